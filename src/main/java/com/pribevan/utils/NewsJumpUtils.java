/*
 * Builds navigation for news items and tabs. openNews turns a NewsBean into a destination and
 * extras through NewsCommonUtils, starts it from whatever container it is given, then marks the
 * item read and greys its title. Tab helpers derive a tab's jump target and create the matching
 * tab fragment, with its arguments filled in. The intent helpers read a NewsBean back out of
 * extras, and read live-show parameters that lead back into openNews.
 */
package com.pribevan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_news.NewsTabFragmentFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.fragment.HomeNewsTabFragment;
import com.pribevan.xsb_news.fragment.HomeNewsWebTabFragment;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news.fragment.NewsTabWebFragment;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.Objects;

/**
 * 新闻相关intent工具
 */
public class NewsJumpUtils {

    /**
     * Extra and argument keys shared between the screens that send and receive these intents.
     */
    public static final String KEY_STRING = "STRING_KEY";
    public static final String KEY_INT = "INT_KEY";
    public static final String KEY_TYPE = "TYPE_KEY";
    public static final String KEY_STRING_ARRAY = "STRING_ARRAY_KEY";
    public static final String KEY_STRING_ARRAY_LIST = "STRING_ARRAY_LIST_KEY";
    public static final String KEY_STRING_SAVE_IMG = "STRING_SAVE_IMG_KEY";
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_PARENT_ID = "parent_id";
    public static final String KEY_ID = "id";
    public static final String KEY_FROM_CHANNEL = "from_channel";
    public static final String KEY_NEWS_BEAN = "news_bean";
    //是否点击评论跳转
    public final static String KEY_SCROLL_TO_COMMENT = "isScrollToComment_Key";
    public static final String KEY_LIVE_SHOW_TYPE = "live_show_type";
    /**
     * handleLiveShowIntent acts only when this extra reads "1".
     */
    public static final String KEY_FLAG = "faeccdddbdd";
    /**
     * Request code passed on every jump that openNews starts.
     */
    public static final int REQUEST_CODE_JUMP = 10101;

    public static void highlightReadTitle(View v, NewsBean bean) {
        // Does nothing when the view has no tv_title child or that child is not a TextView.
        View titleTV = v.findViewById(R.id.tv_title);
        if (titleTV instanceof TextView) {
            ((TextView) titleTV).setTextColor(v.getContext().getResources().getColor(R.color.news_listTitleTextColor_hasRead));
        }
    }

    /**
     * 获取newsTab对应的跳转参数
     */
    public static String getJumpTarget(NewsTab tab) {
        // A null tab, or one without nav_parameter, gives an empty string, never null.
        if (tab == null || TextUtils.isEmpty(tab.nav_parameter)) {
            return "";
        }
        String target = tab.nav_parameter;
        // A web tab returns the whole parameter unchanged; in the non-web http case, a target
        // whose query has id=7 gives "7".
        if (isWebTab(tab)) return target;
        // For a non-web http link the id query parameter, or else channelId, is returned; with
        // neither, the tab's own id (a channel tab's id is its channel id).
        if (target.startsWith("http")) {
            Uri uri = Uri.parse(target);
            String id = uri.getQueryParameter("id");
            if (id == null) {
                id = uri.getQueryParameter("channelId");
            }
            return id == null ? tab.id : id;
        }
        // Targets that do not start with "http" are returned unchanged.
        return tab.nav_parameter;
    }

    /**
     * 通过intent获取newsBean
     */
    public static NewsBean getNewsBeanFromIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            if (bundle.containsKey(KEY_NEWS_BEAN)) {
                // The bundle needs NewsBean's class loader set before unparcelling, otherwise it
                // may fail to resolve the class.
                bundle.setClassLoader(NewsBean.class.getClassLoader());
                NewsBean bean = bundle.getParcelable(KEY_NEWS_BEAN);
                return bean;
            }
        }
        return null;
    }

    public static boolean handleLiveShowIntent(Object container, Intent intent, String id) {
        // Needs a data URI and an id; "q" must be non-empty, the live show type must be "0" and
        // the flag must be "1".
        if (intent == null || TextUtils.isEmpty(id) || intent.getData() == null) {
            return false;
        }
        String query = JumpUtils.getString("q", intent);
        String type = JumpUtils.getString(NewsJumpUtils.KEY_LIVE_SHOW_TYPE, intent);
        String flag = JumpUtils.getString(NewsJumpUtils.KEY_FLAG, intent);
        if ("0".equals(type) && !TextUtils.isEmpty(query)
                && !TextUtils.isEmpty(id) && "1".equals(flag)) {
            NewsBean newsBean = new NewsBean();
            newsBean.live_show_type = 0;
            newsBean.id = id;
            // The bean carries only the type, id and url, and the same container is passed on so
            // that openNews picks the right jump overload.
            newsBean.url = JumpUtils.getString(null, intent);
            NewsJumpUtils.openNews(newsBean, container, null);
            return true;
        }
        return false;
    }

    public static NewsTabFragment createTabFragment(NewsTab tab, int rootType) {
        // A null tab gives a null fragment.
        NewsTabFragment fragment = null;
        if (tab != null) {
            if (isWebTab(tab)) {
                // rootType 0 picks the plain tab fragments; any other value picks the Home
                // variants and sets tab_type to 2 on the caller's tab object before it is stored
                // in the arguments.
                if (rootType == 0) {
                    fragment = new NewsTabWebFragment();
                } else {
                    tab.tab_type = 2;
                    fragment = new HomeNewsWebTabFragment();
                }
            } else {
                if (rootType == 0) {
                    fragment = new NewsTabFragment();
                } else {
                    tab.tab_type = 2;
                    fragment = new HomeNewsTabFragment<>();
                }
            }
            Bundle args = fragment.getArguments();
            if (args == null) args = new Bundle();
            args.putParcelable("NewsTab", tab);
            // Matching is by exact simple class name, so the two non-web fragments get 1025 and
            // the two web fragments get 1024.
            if (Objects.equals(fragment.getClass().getSimpleName(), NewsTabFragment.class.getSimpleName())) {
                args.putInt(NewsTabFragmentFactory.hzSdkKey, 1025);
            } else if (Objects.equals(fragment.getClass().getSimpleName(), HomeNewsTabFragment.class.getSimpleName())) {
                args.putInt(NewsTabFragmentFactory.hzSdkKey, 1025);
            } else {
                args.putInt(NewsTabFragmentFactory.hzSdkKey, 1024);
            }
            fragment.setArguments(args);
        }
        return fragment;
    }

    public static boolean isWebTab(NewsTab tab) {
        return NewsTabFragmentFactory.isExternalLinkTab(tab);
    }

    public static void jumpToNewsFromContext(NewsBean bean, Context context) {
        openNews(bean, context, null);
    }

    public static void jumpToNewsFromFragment(NewsBean bean, Fragment fragment) {
        openNews(bean, fragment, null);
    }

    public static void openNews(NewsBean bean, Object container, View v) {
        // list_type 112 returns at once, with no jump and no title highlight.
        if (bean == null) return;
        if (bean.list_type == 112) return;
        if (!TextUtils.isEmpty(bean.url)) {
            Pair<Bundle, String> jumpParam = NewsCommonUtils.getNewsJump(bean);
            String dest = jumpParam.second;
            Bundle extras = jumpParam.first;
            // Fragment is checked first, and Activity before Context, because an Activity is also
            // a Context and would otherwise take the plain Context overload. Any other container
            // starts no jump but the bean is still marked read.
            if (container instanceof Fragment) {
                JumpUtils.activityJump((Fragment) container, dest, extras, REQUEST_CODE_JUMP);
            } else if (container instanceof Activity) {
                JumpUtils.activityJump((Activity) container, dest, extras, REQUEST_CODE_JUMP);
            } else if (container instanceof Context) {
                JumpUtils.activityJump((Context) container, dest, extras, REQUEST_CODE_JUMP);
            }
            bean.mark_read = 1;
        }
        // The title is greyed even when url is empty and no jump happened.
        if (v != null) {
            highlightReadTitle(v, bean);
        }
    }
}
