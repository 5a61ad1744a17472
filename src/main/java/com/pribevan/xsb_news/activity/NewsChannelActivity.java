/*
 * Shows one news channel page. initView builds a NewsTab from the launching intent's name, code
 * and id extras, then puts either a local-number tab fragment or a regular tab fragment into
 * fl_content, chosen by the intent data path. For channels whose id starts with "difanghao" it
 * also keeps a statistics builder, which onResume and onPause use to send a page event and the
 * time spent between them. The title bar's right button opens a share dialog with the share URL of
 * whichever fragment was added.
 */
package com.pribevan.xsb_news.activity;

import android.text.TextUtils;
import android.view.View;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.fragment.HomeNewsTabFragment;
import com.pribevan.xsb_news.fragment.HomeNewsTabLocalNumberFragment;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_statistics.SWBuilder;

/**
 * 频道详情界面
 */
public class NewsChannelActivity extends BaseActivity {
    /**
     * Intent keys read through JumpUtils.getString in initView; any screen that opens this one
     * must use the same strings.
     */
    public static final String nav_parameterCodeKey = "code";
    public static final String nav_parameterIDKey = "id";
    public static final String titleKey = "name";
    public static final String isDestroyVideoWhenDestroyKey = "isDestroyVideoWhenDestroy";
    HomeNewsTabFragment homeNewsTabFragment;
    HomeNewsTabLocalNumberFragment localNumberFragment;
    UMengToolsInit.ShareBean shareBean;
    /**
     * Time of the last onResume in milliseconds, which onPause uses to report the stay duration;
     * it is only set when builder exists.
     */
    long start;
    /**
     * Non-null only for "difanghao" channels, so it is also the switch for all duration tracking
     * in onResume and onPause.
     */
    SWBuilder builder;
    /**
     * Channel title, kept for the share dialog.
     */
    String name;
    @Override
    public void initView(IBasePresenter presenter) {
        // Full data URI, later passed to Utils.getGazeControlFlag to decide whether the share
        // button is shown.
        String url = getIntent().getDataString();
        NewsTab newsTab = new NewsTab();
        newsTab.tab_type = 2;
        name = newsTab.name = JumpUtils.getString(titleKey, getIntent());
        newsTab.code = JumpUtils.getString(nav_parameterCodeKey, getIntent());

        //栏目统计依赖参数
        newsTab.nav_parameter = JumpUtils.getString(nav_parameterIDKey,getIntent());
        //统计 地方号首页停留 A0010
        if(!TextUtils.isEmpty(newsTab.nav_parameter)&&newsTab.nav_parameter.startsWith("difanghao"))
            builder = Utils.buildStatBuilder("地方号页面","A0010","PageStay","地方号首页");

        if (getIntent().getData() != null) {
            String link = getIntent().getData().getPath();
            // Only an intent URI whose path equals news_localNumberPath, ignoring case, gets the
            // local-number fragment; any other path, or no data at all, goes to addNormalFragment.
            if(getString(R.string.news_localNumberPath).equalsIgnoreCase(link)){
                localNumberFragment=HomeNewsTabLocalNumberFragment.getInstance(newsTab, true, true);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_content, localNumberFragment).commitAllowingStateLoss();
                // A missing extra defaults to true.
                localNumberFragment.setIsDestroyVideoWhenDestroy(getIntent().getBooleanExtra(isDestroyVideoWhenDestroyKey,true));
            }else {
                addNormalFragment(newsTab);
            }
        } else {
            addNormalFragment(newsTab);
        }
        // 界面初始化
        if (titleView != null) {
            titleView.setTitle(name);
            //分享按钮控制逻辑
            Utils.setVisibilityIfChanged(titleView.getTv_right_one(), Utils.getGazeControlFlag(url, 0) == 0 ? View.GONE : View.VISIBLE);
            titleView.setTitle(newsTab.name);

            ShareUtils.setTitleRightDrawable(titleView, R.drawable.app_navigation_icon_share);
        }
    }

    /**
     * The factory call is cast to HomeNewsTabFragment, so NewsJumpUtils.createTabFragment must
     * return that type for these arguments; the fragment's own title bar is hidden because the
     * activity already shows one.
     */
    public void addNormalFragment(NewsTab newsTab) {
        homeNewsTabFragment = (HomeNewsTabFragment) NewsJumpUtils.createTabFragment(newsTab, 1);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, homeNewsTabFragment).commitAllowingStateLoss();
        homeNewsTabFragment.setTitleViewGone(true);

        homeNewsTabFragment.setIsDestroyVideoWhenDestroy(getIntent().getBooleanExtra(isDestroyVideoWhenDestroyKey,true));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the time since the matching onResume, so each visible period between resume and
        // pause sends its own duration.
        if(builder!=null)Utils.sendDurationEvent(builder,start);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer restarts and a page event is sent on every resume, not just the first.
        if(builder!=null){
            start=System.currentTimeMillis();
            Utils.sendEvent(builder);
        }
    }

    @Override
    protected void onRightOneClick(View view) {
        // initView sets only one of the two fragments, so this order picks whichever exists; if
        // that fragment's tab is still null, no dialog is shown.
        if (homeNewsTabFragment != null) {
            if (homeNewsTabFragment.getTab() != null) {
                shareBean = new UMengToolsInit.ShareBean(name, homeNewsTabFragment.getTab().share_url, null, null);
                ShareUtils.showShareDialog(this, shareBean, null);
            }
        } else if (localNumberFragment != null) {
            if (localNumberFragment.getTab() != null) {
                shareBean = new UMengToolsInit.ShareBean(name, localNumberFragment.getTab().share_url, null, null);
                ShareUtils.showShareDialog(this, shareBean, null);
            }
        }
    }
}
