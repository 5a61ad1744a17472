/*
 * Builds the home screen's bottom tab bar from a server config and handles the first-install
 * agreement dialog. For each tab bean, createTabGroup inflates a tab view and parses the bean's
 * url. It matches the url path against route strings from resources to pick and configure a
 * content fragment, then stores the fragment, the path and some positions as view tags for other
 * code to read. It then sets the tab's gravity and padding and calls initTabView, which applies
 * colors from parseTabColor and loads icons through loadTabImages. Icon loading waits on Glide
 * futures, so each call blocks its thread until the images are fetched or fail.
 * showFirstInstallDialog, once the agreement is accepted, saves the first-install flag and opens
 * the main activity after a delay.
 */
package com.pribevan.xsb_main.mainHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormenix.xsb_richEditText.fragment.ForumVideoTabFragment;
import com.torsadex.familyeducation.fragment.FamilyEducationFragment;
import com.pribevan.community.fragment.CommunityVideoGridFragment;
import com.pribevan.community.fragment.CommunityVideoViewPagerFragment;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.news_title.MainTabBean;
import com.pribevan.mvp.news_title.NewsTitleUtils;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.subordinate.fragment.SubordinateFragment;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.Utils;
import com.pribevan.xsb.loginregister.activity.FirstOpenAppWebActivity;
import com.pribevan.xsb.loginregister.utils.DialogUtil;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_local.fragment.LocalFragment;
import com.pribevan.xsb_main.R;
import com.pribevan.xsb_main.XSBApplication;
import com.pribevan.xsb_main.bean.HomeConfigResponse;
import com.pribevan.xsb_main.maintab.MainTabView;
import com.pribevan.xsb_main.maintab.MainTabViewGroup;
import com.pribevan.xsb_mine.fragment.MineFragment;
import com.pribevan.xsb_news.fragment.HomeNewsTabLocalNumberFragment;
import com.pribevan.xsb_news.fragment.NewsDetailVerticalVideoViewPagerFragment;
import com.pribevan.xsb_news.fragment.NewsDoubleColumnsFragment;
import com.pribevan.xsb_news.fragment.NewsFragment;
import com.pribevan.xsb_news.fragment.NewsLiveTabFragment;
import com.pribevan.xsb_news.fragment.NewsQuKanTabFragment;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_service.fragment.ServiceFragment;
import com.pribevan.xsb_splash.activity.GuideActivity;
import com.pribevan.xsb_splash.activity.SplashActivity;
import com.selrovel.core.common.glide.GlideApp;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/*
* 创建主页tab工具类
* */
public class CreateHomeTab {
    /**
     * Query parameter name read by the two community video branches; its value is passed on as-is
     * and may be null when the url lacks it.
     */
    public static final String FORUM_ID_PARAM = "forumId";
    /**
     * Colors that fail to parse come back as opaque black, so a bad config still gives a drawable
     * tab; icons are applied after the layout is set up.
     */
    public static void initTabView(MainTabView bottom_tab, MainTabBean mainTabBean) {
        bottom_tab.initLayout(mainTabBean.tabName, parseTabColor(mainTabBean.tabColor_select), parseTabColor(mainTabBean.tabColor_default), mainTabBean.tabType);
        loadTabImages(bottom_tab, mainTabBean);
    }


    /*
    * 创建tabGroup
    * */
    public static MainTabViewGroup createTabGroup(HomeConfigResponse mainTabResponse) {
        // The application context is used for inflation and resources because no Activity is
        // passed in.
        Context context = XSBCoreApplication.getInstance();
        // Inflated with no parent, so the returned group is detached and the caller must add it to
        // a layout.
        MainTabViewGroup mainTabViewGroup = (MainTabViewGroup) LayoutInflater.from(context).inflate(R.layout.main_home_radio_group, null, false);
        List<MainTabBean> mainTabBeans = mainTabResponse.config_json;
        int length = Utils.size(mainTabBeans);
        for (int i = 0; i < length; i++) {
            MainTabBean mainTabBean = mainTabBeans.get(i);
            // Inflating against the group without attaching yields the group's layout params type,
            // which the later cast to LinearLayout.LayoutParams relies on.
            MainTabView bottom_tab = (MainTabView) LayoutInflater.from(context).inflate(R.layout.main_home_tab, mainTabViewGroup, false);
            //建立跳转映射关系
            bottom_tab.setTag(R.id.tag_item_position, mainTabBean);//设置tab位置
            //路由地址
            String path = null;
            BaseTitleFragment fragment = null;
            // Only the path chooses the branch, compared case-insensitively with route strings
            // from resources; the query parameters then configure the chosen fragment.
            Uri uri = Uri.parse(mainTabBean.url);
            path = uri.getPath();
            //首页新闻
            if (XSBCoreApplication.getInstance().getString(R.string.news_fragment_route).equalsIgnoreCase(path)) {
                fragment = new NewsFragment();
                fragment.setTitleBottomContent(XSBCoreApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.news_fragment_tab_height));
                //设置tag
                mainTabViewGroup.setTag(R.id.id_newsFragmentPosition, i);
            }
            //地方号
            else if (XSBCoreApplication.getInstance().getString(R.string.NewsLocalActivity).equalsIgnoreCase(path)) {
                fragment = new LocalFragment();
            }
            //都市微拍视频
            else if (XSBCoreApplication.getInstance().getString(R.string.news_CommunityVideoActivity).equalsIgnoreCase(path)) {
                String forumId = uri.getQueryParameter(FORUM_ID_PARAM);
                CommunityVideoViewPagerFragment communityVideoViewPagerFragment = new CommunityVideoViewPagerFragment();
                communityVideoViewPagerFragment.setForum_id(forumId);
                fragment = communityVideoViewPagerFragment;
            }

            //下属频道
            else if (XSBCoreApplication.getInstance().getString(R.string.NewsSubordinateActivity).equalsIgnoreCase(path)) {
                fragment = new SubordinateFragment();
            }

            //cms的频道详情
            else if (XSBCoreApplication.getInstance().getString(R.string.news_channelPath).equalsIgnoreCase(path)) {
                String id = uri.getQueryParameter("id");
                String code = uri.getQueryParameter("code");
                // The channel id goes into nav_parameter and the code into code, with tab_type 2
                // and the bean's title as name.
                fragment = NewsJumpUtils.createTabFragment(
                        buildNewsTab(code, id, mainTabBean.title_name, 2), 1);
            }
            //地方号
            else if (XSBCoreApplication.getInstance().getString(R.string.news_localNumberPath).equalsIgnoreCase(path)) {
                NewsTab newsTab = new NewsTab();
                newsTab.tab_type = 2;//普通的频道
                // Here nav_parameter holds the whole url, query included, not just an id.
                newsTab.nav_parameter = mainTabBean.url;
                fragment = HomeNewsTabLocalNumberFragment.getInstance(newsTab, true,false);
            }

            //服务
            else if (XSBCoreApplication.getInstance().getString(R.string.service_activity_path).equalsIgnoreCase(path)) {
                //设置tag
                mainTabViewGroup.setTag(R.id.id_serviceFragmentPosition, i);
                fragment = new ServiceFragment();
            }

            //个人中心
            else if (XSBCoreApplication.getInstance().getString(R.string.xsb_mine_Fragment).equalsIgnoreCase(path)) {
                //设置id
                bottom_tab.setId(R.id.main_tab_mine);
                // The status bar flag is read from resources and written onto the bean, so later
                // readers of the bean see it.
                mainTabBean.isStatusBarDark = XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.isMineStatusBarDark);
                fragment = new MineFragment();
            }
            //视频列表
            else if (XSBCoreApplication.getInstance().getString(R.string.news_CommunityVideoListActivity).equalsIgnoreCase(path)) {
                String forumId = uri.getQueryParameter(FORUM_ID_PARAM);
                NewsTab newsTab = new NewsTab();
                newsTab.tab_type = 2;
                fragment = CommunityVideoGridFragment.getInstance(newsTab, forumId, true, true);
            }

            //直播
            else if (XSBCoreApplication.getInstance().getString(R.string.news_NewsChannelLiveActivity).equalsIgnoreCase(path)) {
                String newsColumnID = uri.getQueryParameter("id");
                NewsTab newsTab = new NewsTab();
                newsTab.tab_type = 2;
                fragment = NewsLiveTabFragment.getInstance(newsTab, newsColumnID, true, true);
            }
            //家庭教育
            else if (XSBCoreApplication.getInstance().getString(R.string.FamilyEducationStudyActivity).equalsIgnoreCase(path)) {
                //设置id
                bottom_tab.setId(R.id.main_tab_torsaDex);
                mainTabBean.isStatusBarDark = XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.isTorsaDexStatusBarDark);
                fragment = new FamilyEducationFragment();

            } else if (XSBCoreApplication.getInstance().getString(R.string.news_type_webChannelsVideo).equalsIgnoreCase(path)) {
                NewsTab newsTab = new NewsTab();
                newsTab.tab_type = 2;//普通的频道
                fragment = NewsDetailVerticalVideoViewPagerFragment.getInstance(newsTab, mainTabBean.url, true);
            }
            //趣看视频频道
            else if (XSBCoreApplication.getInstance().getString(R.string.news_channelQuKanPath).equalsIgnoreCase(path)) {
                String columnId = uri.getQueryParameter("channelId");
                // Type is 2 only when the "type" parameter is exactly "2"; a missing or other
                // value such as "3" gives 1.
                int type = TextUtils.equals(uri.getQueryParameter("type"), "2") ? 2 : 1;
                NewsQuKanTabFragment newsQuKanFragment = NewsQuKanTabFragment.getInstance(columnId, type, true);
                // Creating a Bundle when getInstance set no arguments keeps the putString below
                // from failing on null.
                if (newsQuKanFragment.getArguments() == null) {
                    newsQuKanFragment.setArguments(new Bundle());
                }
                // taskId is stored even when absent, as a null string.
                newsQuKanFragment.getArguments().putString("taskId", uri.getQueryParameter("taskId"));
                fragment = newsQuKanFragment;
            }
            //发帖
            else if (XSBCoreApplication.getInstance().getString(R.string.are_router_post_forum).equalsIgnoreCase(path)) {
                // No fragment is made for the post route; the stored path becomes the full url and
                // the tab gets no fragment tag.
                path = mainTabBean.url;
                LogUtils.log("----------发帖--->" + path);
            }
            //视频广场
            else if (XSBCoreApplication.getInstance().getString(R.string.are_router_video_forum_Tab_home).equalsIgnoreCase(path)
                    || XSBCoreApplication.getInstance().getString(R.string.are_router_video_forum_Tab_videoCategory).equalsIgnoreCase(path)
                    || XSBCoreApplication.getInstance().getString(R.string.are_router_video_forum_detail_videoSubject).equalsIgnoreCase(path)
            ) {
                // Three routes share this fragment; the false flag passed in its arguments is
                // keyed SHOW_BACK_IMG.
                ForumVideoTabFragment forumVideoFragment = new ForumVideoTabFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOW_BACK_IMG", false);
                forumVideoFragment.setArguments(bundle);
                fragment = forumVideoFragment;
            }
            //双栏列表
            else if (XSBCoreApplication.getInstance().getString(R.string.news_NewsDoubleColumnsFragment).equalsIgnoreCase(path)) {
                NewsTab newsTab = new NewsTab();
                newsTab.tab_type = 2;//普通的频道
                // The id is looked up as "id", then "channelId", then "channel_id", and the first
                // non-empty one wins; for "?channelId=5&channel_id=7" the id is "5".
                String id = uri.getQueryParameter("id");
                if (TextUtils.isEmpty(id)) {
                    id = uri.getQueryParameter("channelId");
                }
                if (TextUtils.isEmpty(id)) {
                    id = uri.getQueryParameter("channel_id");
                }
                String code = uri.getQueryParameter("code");
                newsTab.nav_parameter = id;
                newsTab.code = code;
                fragment = NewsDoubleColumnsFragment.getInstance(newsTab, true);
            }

            //其他fragment
            else {
                //shopping_main
                int isShopping = mainTabBean.isShopping;
                // The shopping tag is set only when isShopping is exactly 1; other values leave
                // the tag unset.
                if (isShopping == 1) {
                    bottom_tab.setTag(R.id.mainTabTag_path_isShopping, isShopping);
                }
                // For unmatched routes the stored path is the whole url, not just its path part.
                path = mainTabBean.url;
                //标题没有，提前设置标题
                if (TextUtils.isEmpty(mainTabBean.title_name)) {
                    // A missing title is filled from the "name" query parameter, which changes the
                    // bean itself.
                    mainTabBean.title_name = uri.getQueryParameter("name");
                }
                // The full url becomes nav_parameter and nav_type is set to "link", so the
                // fragment is built from the link as a whole.
                NewsTab newsTab = buildNewsTab(null, mainTabBean.url,
                        mainTabBean.title_name, 2);
                newsTab.nav_type = "link";
                if (TextUtils.equals(mainTabBean.url, XSBCoreApplication.getInstance().getResources().getString(R.string.main_tab_service_url))) {
                    //设置tag
                    mainTabViewGroup.setTag(R.id.id_serviceFragmentPosition, i);
                }
                fragment = NewsJumpUtils.createTabFragment(newsTab, 1);
            }

            if (fragment != null) {
                // Registers the bean-to-fragment pair in the NewsTitleUtils singleton so other
                // code can find a tab's fragment.
                NewsTitleUtils.getInstance().put(mainTabBean, fragment);
                // Bottom padding keeps content clear of the tab bar unless the fragment asks for
                // zero through getPaddingBottom_zero.
                fragment.setPaddingBottom(fragment.getPaddingBottom_zero()?0:(int) XSBCoreApplication.getInstance().getResources().getDimension(R.dimen.main_content_paddingBottom));//底部tab部分
                // The untagged setTag slot holds the fragment, separate from the keyed tags used
                // for positions and paths.
                bottom_tab.setTag(fragment);
            }
            // The path tag is set on every tab, including those that got no fragment.
            bottom_tab.setTag(R.id.mainTabTag_path, path);
            mainTabViewGroup.addView(bottom_tab);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottom_tab.getLayoutParams();
            // tabType 1 gets bottom gravity and 52 raw pixels of bottom padding; tabType 0 gets
            // 3dp on top and a dimension below; any other type keeps the inflated params and
            // padding.
            if (mainTabBean.tabType == 1) {
                layoutParams.gravity = Gravity.BOTTOM;
                bottom_tab.setPadding(0, 0, 0, 52);
            } else if (mainTabBean.tabType == 0) {
                layoutParams.gravity = Gravity.BOTTOM;
                bottom_tab.setPadding(0, DensityUtil.dip2px(bottom_tab.getContext(), 3.0F), 0, (int) (XSBCoreApplication.getInstance().getResources().getDimension(R.dimen.mainTab_textMarginBottom)));
            }
            // Setting the params back makes the view lay out again with the changed gravity.
            bottom_tab.setLayoutParams(layoutParams);
            // Runs after the tab is added to the group and waits on any image loads before the
            // next tab is built.
            initTabView(bottom_tab, mainTabBean);

            // The subordinate fragment gets the tab's text view so it can change the tab label
            // itself.
            if (fragment instanceof SubordinateFragment) {
                ((SubordinateFragment) fragment).setMainTabText(bottom_tab.getRtv_TabText());
            }
        }
        // The group holds one tab per config bean, in config order.
        return mainTabViewGroup;
    }

    /**
     * Nothing is loaded when both image urls are empty; if only one is set, only that drawable is
     * replaced.
     */
    public static void loadTabImages(MainTabView bottom_tab, MainTabBean mainTabBean) {
        if (TextUtils.isEmpty(mainTabBean.tabImg_select) && TextUtils.isEmpty(mainTabBean.tabImg_default))
            return;
        if (!TextUtils.isEmpty(mainTabBean.tabImg_select)) {
            // submit() starts the load and get() waits for the result; on interruption or load
            // failure the error is printed and the tab keeps its existing drawable.
            Future<Drawable> futureTask = GlideApp.with(XSBCoreApplication.getInstance()).asDrawable().load(mainTabBean.tabImg_select).submit();
            if (futureTask != null) {
                try {
                    Drawable drawable = futureTask.get();
                    // Bounds are set to the drawable's minimum size because a drawable with empty
                    // bounds draws nothing.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    bottom_tab.setSelectDrawable(drawable);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(mainTabBean.tabImg_default)) {
            Future<Drawable> futureTask = GlideApp.with(XSBCoreApplication.getInstance()).asDrawable().load(mainTabBean.tabImg_default).submit();
            try {
                Drawable drawable = futureTask.get();
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                bottom_tab.setDefaultDrawable(drawable);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Accepts "#" hex strings or a JSON object with a, r, g and b keys; any parse failure leaves
     * the opaque black default.
     */
    public static int parseTabColor(String color) {
        int mColor = 0xff000000;
        try {
            if (!TextUtils.isEmpty(color)) {
                if (color.startsWith("#")) {

                    // In the short form each hex digit is doubled to give the channel value:
                    // "#F80" becomes r=0xFF, g=0x88, b=0x00.
                    // Strings of 4 to 6 characters read only the first three digits.
                    if (color.length() < 7) {
                        // Multiplying a hex digit by 17 (0x11) repeats it, so 0xF gives 255 and
                        // 0x8 gives 136; a string shorter than four characters such as "#F" makes
                        // substring throw, which returns black.
                        mColor = Color.argb(0xff, (int) Long.parseLong(color.substring(1, 2), 16) * 17,
                                (int) Long.parseLong(color.substring(2, 3), 16) * 17,
                                (int) Long.parseLong(color.substring(3, 4), 16) * 17);
                    } else {
                        // Seven or more characters go to Color.parseColor, so "#FF8800" and
                        // "#80FF8800" parse, while a length like eight characters throws and
                        // returns black.
                        mColor = Color.parseColor(color);
                    }
                } else {//解析为json格式
                    // A missing key makes getInteger return null, and unboxing it throws, so
                    // {"r":16,"g":32,"b":48} without "a" gives black.
                    JSONObject jsonObject = JSON.parseObject(color);
                    mColor = Color.argb(jsonObject.getInteger("a"), jsonObject.getInteger("r"), jsonObject.getInteger("g"), jsonObject.getInteger("b"));
                }
            }
        } catch (Exception e) {
            // 解析失败时使用默认黑色
        }
        return mColor;
    }

    /**
     * Copies the four arguments into a new NewsTab without checks; nulls pass through.
     */
    public static NewsTab buildNewsTab(String code, String nav_parameter, String name, int tab_type) {
        NewsTab newsTab = new NewsTab();
        newsTab.tab_type = tab_type;
        newsTab.code = code;
        newsTab. name = name;
        newsTab. nav_parameter= nav_parameter;
        return  newsTab;
    }


    /**
     * 第一次安装app显示的对话框
     */
    public static void showFirstInstallDialog() {
        // The activity is captured when the dialog is shown, and the delayed jump and finish below
        // act on it even if another activity comes to the front later.
        Activity activity = AppManager.getAppManager().currentActivity();
        DialogUtil.createAgreementDialogWithFlag(activity, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the app check fails, the click ends here and the first-install flag stays
                // unsaved.
                if (!((XSBApplication) XSBCoreApplication.getInstance()).checkRulerApp(activity)) {

                    return;
                }
//        true：表示是第一次安装app
                SPUtil.get().put("isFirstInstallKey", false);
                XSBCoreApplication.getInstance().doSomething(1000);
                // A Handler made without a Looper runs on the thread that creates it, here the
                // click's UI thread; the delay is 500 ms from FirstOpenAppWebActivity and 1700 ms
                // from anywhere else.
                new Handler().postDelayed(() -> {
                    // From GuideActivity no jump is made, so that screen stays where it is.
                    if (!(activity instanceof GuideActivity)) {
                        JumpUtils.activityJump(activity, R.string.MainActivity);
                        // Only the splash and first-open web screens are finished, so Back from
                        // the main activity does not return to them.
                        if (activity instanceof SplashActivity ||
                                activity instanceof FirstOpenAppWebActivity) {//此处区分是splash界面的跳转还是FirstOpenAppWebActivity跳转进来的
                            activity.finish();
                        }
                    }
                }, activity instanceof FirstOpenAppWebActivity ? 500L : 1700L);
            }
        }, false);
    }
}
