/*
 * Turns a NewsTab channel description into the fragment that shows it. A tab whose name matches
 * the agent-name resource is handled first. Next, an http nav_parameter is parsed: its path is
 * first offered to the application listener for interception, then compared case-insensitively
 * with a series of path resources, each of which builds a specialized fragment from the tab and
 * the URL's query parameters. Anything unmatched falls back to NewsJumpUtils.createTabFragment.
 * Helper methods build bare tabs, classify link tabs, jump to non-http paths and store a flag in
 * fragment arguments under hzSdkKey.
 */
package com.pribevan.xsb_news;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.pribevan.application.NewsApplication;
import com.pribevan.community.fragment.CommunityVideoGridFragment;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.fragment.HomeNewsTabLocalNumberFragment;
import com.pribevan.xsb_news.fragment.NewsDoubleColumnsFragment;
import com.pribevan.xsb_news.fragment.NewsLiveTabFragment;
import com.pribevan.xsb_news.fragment.NewsLocalTabFragment;
import com.pribevan.xsb_news.fragment.NewsQuKanTabFragment;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news.newsAgent.NewsAgentTabFragment;
import com.pribevan.xsb_news.newsOtherSdkFragment.NewsOtherSdkTabFragment;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.bean.NewsTab;

/**
 * <p>新闻频道--频道fragment工厂</p>
 */
public class NewsTabFragmentFactory {
    /**
     * Bundle key under which setHzSdkFlag stores its flag in a fragment's arguments.
     */
    public static String hzSdkKey = "NEED_HZ_SDK_KEY";

    public static final int hzFlag1022 = 1022;
    public static final int hzFlag1023 = 1023;
    public static final int hzFlag1024 = 1024;
    public static final int hzFlag1025 = 1025;
    public static final int hzFlag1026 = 1026;
    public static final int hzFlag1027 = 1027;
    public static final int hzFlag1028 = 1028;
    public static final int hzFlag1029 = 1029;
    public static final int hzFlag1030 = 1030;
    public static final int hzFlag1031 = 1031;
    public static final int hzFlag1032 = 1032;

    /**
     * 生产频道fragment实体
     *
     * @param tab 频道实体
     * @return fragment
     */
    public static NewsTabFragment createFragment(NewsTab tab) {
        // Same as the two-argument form with no tab response.
        return createFragment(tab, null);
    }

    /**
     * 生产频道fragment实体
     *
     * @param tab          频道实体
     * @param tabResponse  对应的接口返回值，可以为null
     * @return fragment
     */
    public static NewsTabFragment createFragment(NewsTab tab, NewsListResponse tabResponse) {

        // A null tab skips every special case and goes straight to the fallback.
        if (tab != null) {
            // Only a non-empty tab name equal to the agent-name string resource selects the agent
            // fragment.
            if (TextUtils.equals(XSBCoreApplication.getInstance().getString(R.string.newsTab_use_newsAgentName), tab.name) && !TextUtils.isEmpty(tab.name)) {
                NewsAgentTabFragment fragment = new NewsAgentTabFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("NewsTab", tab);
                setHzSdkFlag(fragment, hzFlag1024);
                fragment.setArguments(bundle);
                return fragment;
            }
            if (!TextUtils.isEmpty(tab.nav_parameter) && tab.nav_parameter.startsWith("http")) {
                Uri uri = Uri.parse(tab.nav_parameter);
                String path = uri.getPath();
                // The listener may be null. When it is set and claims the path, interception wins
                // over every built-in path match below.
                if (NewsApplication.getListener() != null && NewsApplication.getListener().shouldIntercept(path)) {
                    NewsOtherSdkTabFragment fragment = new NewsOtherSdkTabFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("NewsTab", tab);
                    bundle.putString("args_tab_path", path);
                    // This 0 does not last: arguments are set on the next line, so setHzSdkFlag
                    // finds them and overwrites the key with hzFlag1024.
                    bundle.putInt(hzSdkKey, 0);
                    fragment.setArguments(bundle);
                    setHzSdkFlag(fragment, hzFlag1024);
                    return fragment;
                }

                // Uri.getPath can return null. equalsIgnoreCase(null) is false, so a URL without a
                // path falls through every branch to the fallback.
                if (XSBCoreApplication.getInstance().getString(R.string.news_CommunityVideoListActivity).equalsIgnoreCase(path)) {
                    CommunityVideoGridFragment instance = CommunityVideoGridFragment.getInstance(
                            tab, uri.getQueryParameter("forumId"), false, false);
                    setHzSdkFlag(instance, hzFlag1024);
                    return instance;
                } else if (XSBCoreApplication.getInstance().getString(R.string.news_NewsChannelLiveActivity).equalsIgnoreCase(path)) {
                    NewsLiveTabFragment instance = NewsLiveTabFragment.getInstance(
                            tab, uri.getQueryParameter("id"), false, false);
                    setHzSdkFlag(instance, hzFlag1024);
                    return instance;
                } else if (XSBCoreApplication.getInstance().getString(R.string.news_localNumberPath).equalsIgnoreCase(path)) {
                    HomeNewsTabLocalNumberFragment instance = HomeNewsTabLocalNumberFragment.getInstance(
                            tab, false, true);
                    setHzSdkFlag(instance, hzFlag1024);
                    return instance;
                } else if (XSBCoreApplication.getInstance().getString(R.string.news_channelPath).equalsIgnoreCase(path)) {
                    // Builds a fresh tab of tab_type 2 whose code and nav_parameter come from the
                    // query and whose name comes from the original tab. For "?code=c1&id=7" that
                    // gives code "c1" and nav_parameter "7". The original tab's nav_type is also
                    // overwritten with "channel".
                    String name = uri.getQueryParameter("name");
                    String code = uri.getQueryParameter("code");
                    String parameter = uri.getQueryParameter("id");

                    NewsTab hzTab = new NewsTab();
                    hzTab.tab_type = 2;
                    hzTab.code = code;
                    hzTab.nav_parameter = parameter;
                    hzTab.name = tab.name;
                    tab.nav_type= "channel";
                    hzTab.nav_type = "channel";
                    hzTab.enabled = tab.enabled;

                    NewsTabFragment tabFragment = NewsJumpUtils.createTabFragment(hzTab,0);
                    setHzSdkFlag(tabFragment, hzFlag1024);
                    return tabFragment;
                } else if (XSBCoreApplication.getInstance().getString(R.string.news_channelQuKanPath).equalsIgnoreCase(path)) {
                    // The channelId query parameter wins; when it is absent or empty, the tab's
                    // own id is used instead.
                    String id = uri.getQueryParameter("channelId");
                    if (TextUtils.isEmpty(id)) {
                        id = tab.id;
                    }
                    String type = uri.getQueryParameter("type");
                    // A type of exactly "2" selects list type 2; any other value, including a
                    // missing one, keeps 1.
                    int customListType = 1;
                    if (TextUtils.equals(type, "2")) {
                        customListType = 2;
                    }
                    String taskId = uri.getQueryParameter("taskId");
                    NewsQuKanTabFragment instance = NewsQuKanTabFragment.getInstance(id, customListType, false);
                    // Whether or not getInstance already set arguments, taskId and the NewsTab end
                    // up in them. The else branch rebuilds the whole set, with loading deferred
                    // through loadData false.
                    Bundle arguments = instance.getArguments();
                    if (arguments != null) {
                        arguments.putString("taskId", taskId);
                        arguments.putParcelable("NewsTab", tab);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("args_id", id);
                        bundle.putInt("args_type", customListType);
                        bundle.putBoolean("loadData", false);
                        bundle.putParcelable("NewsTab", tab);
                        bundle.putString("taskId", taskId);
                        instance.setArguments(bundle);
                    }
                    setHzSdkFlag(instance, hzFlag1024);
                    return instance;
                } else if (XSBCoreApplication.getInstance().getString(R.string.NewsLocalActivity).equalsIgnoreCase(path)) {
                    // This branch and the next build the same local fragment from the query's id
                    // and name; they differ only in isLocalFragmentKey, true here and false there.
                    String id = uri.getQueryParameter("id");
                    String name = uri.getQueryParameter("name");
                    NewsLocalTabFragment instance = new NewsLocalTabFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("name", name);
                    bundle.putParcelable("NewsTab", tab);
                    instance.setArguments(bundle);
                    bundle.putBoolean("isLocalFragmentKey", true);
                    setHzSdkFlag(instance, hzFlag1024);
                    return instance;
                } else if (XSBCoreApplication.getInstance().getString(R.string.NewsSubordinateActivity).equalsIgnoreCase(path)) {
                    String id = uri.getQueryParameter("id");
                    String name = uri.getQueryParameter("name");
                    NewsLocalTabFragment instance = new NewsLocalTabFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("name", name);
                    bundle.putParcelable("NewsTab", tab);
                    bundle.putBoolean("isLocalFragmentKey", false);
                    instance.setArguments(bundle);
                    setHzSdkFlag(instance, hzFlag1024);
                    return instance;
                } else if (XSBCoreApplication.getInstance().getString(R.string.news_NewsDoubleColumnsFragment).equalsIgnoreCase(path)) {
                    // Mirrors the channel-path branch but uses tab_type 0 and returns a
                    // double-column fragment built from the new tab.
                    String name = uri.getQueryParameter("name");
                    String code = uri.getQueryParameter("code");
                    String parameter = uri.getQueryParameter("id");
                    NewsTab hzTab = new NewsTab();
                    hzTab.tab_type = 0;
                    hzTab.code = code;
                    hzTab.nav_parameter = parameter;
                    hzTab.name = tab.name;
                    tab.nav_type= "channel";
                    hzTab.nav_type = "channel";
                    hzTab.enabled = tab.enabled;
                    NewsDoubleColumnsFragment instance = NewsDoubleColumnsFragment.getInstance(hzTab, false);
                    setHzSdkFlag(instance, hzFlag1024);
                    return instance;
                }
            }
        }

        // Reached for a null tab, a non-http or empty nav_parameter, a path the listener does not
        // intercept and no resource matches, or a name that does not match the agent resource.
        return NewsJumpUtils.createTabFragment(tab,0);

    }

    /**
     * 返回tab
     *
     * @param code   频道code
     * @param id     频道参数
     * @param name   频道名称
     * @param isRoot 频道类型
     * @return
     */
    public static NewsTab createTab(String code, String id, String name, int isRoot) {
        // Builds a bare tab: isRoot is stored as tab_type and id as nav_parameter, with no
        // nav_type set.
        NewsTab tab = new NewsTab();
        tab.tab_type = isRoot;
        tab.code = code;
        tab.name = name;
        tab.nav_parameter = id;
        return tab;
    }

    /**
     * 是否是链接
     *
     * @param tab
     */
    public static boolean isExternalLinkTab(NewsTab tab) {
        // tab must be non-null, because nav_parameter is read without a check. An empty
        // nav_parameter is never a link.
        if (TextUtils.isEmpty(tab.nav_parameter)) {
            return false;
        } else {
            Uri uri = Uri.parse(tab.nav_parameter);
            String path = uri.getPath();
            // Paths handled in-app by createFragment return false even when nav_type is "link".
            if (XSBCoreApplication.getInstance().getString(R.string.news_CommunityVideoListActivity).equalsIgnoreCase(path)) {
                return false;
            } else if (XSBCoreApplication.getInstance().getString(R.string.news_NewsChannelLiveActivity).equalsIgnoreCase(path)) {
                return false;
            } else if (XSBCoreApplication.getInstance().getString(R.string.news_localNumberPath).equalsIgnoreCase(path)) {
                return false;
            } else if (XSBCoreApplication.getInstance().getString(R.string.news_channelPath).equalsIgnoreCase(path)) {
                return false;
            } else if (XSBCoreApplication.getInstance().getString(R.string.news_channelQuKanPath).equalsIgnoreCase(path)) {
                return false;
            } else if (XSBCoreApplication.getInstance().getString(R.string.news_NewsDoubleColumnsFragment).equalsIgnoreCase(path)) {
                return false;
            }
            // Any other path is a link only when nav_type is "link" or "paper". For example, an
            // unmatched path with nav_type "channel" gives false.
            return "link".equals(tab.nav_type) || "paper".equals(tab.nav_type);
        }
    }

    /**
     * 选中当前tab时候，判断如果需要跳转则跳转到对应界面
     *
     * @param target 最终要跳转至的页面
     * @param path   目标地址
     */
    public static void jumpToActivity(Object target, String path) {
        LogUtils.log("------jumpToActivityWhenSelect--------->" + path);
        // path must be non-null. http URLs are not jumped to, and only Fragment or Activity
        // targets are handled; any other target is ignored.
        if (!path.startsWith("http")) {
            if (target instanceof Fragment) {
                JumpUtils.activityJump((Fragment) target, path);
            } else if (target instanceof Activity) {
                JumpUtils.activityJump((Activity) target, path);
            }
        }
    }

    /**
     * 保存需要特殊处理的某个页面标志值
     *
     * @param fragment 当前fragment
     * @param flag     页面标志值
     */
    public static void setHzSdkFlag(NewsTabFragment fragment, int flag) {
        // A null fragment is a no-op.
        if (fragment == null) {
            return;
        }
        // An existing arguments Bundle gets the key added, replacing any earlier flag value.
        // Otherwise a new Bundle holding only the flag is installed.
        if (fragment.getArguments() != null) {
            fragment.getArguments().putInt(hzSdkKey, flag);
        } else {
            Bundle arguments = new Bundle();
            arguments.putInt(hzSdkKey, flag);
            fragment.setArguments(arguments);
        }
    }

    public static boolean isNeedHzSdk(NewsTabFragment fragment) {
        return false;
    }


}
