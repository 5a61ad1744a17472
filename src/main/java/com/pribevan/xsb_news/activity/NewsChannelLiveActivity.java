/*
 * Shows a live channel page. initView builds a NewsTab from the intent's name, code and id extras,
 * adds a NewsLiveTabFragment for it to fl_content, and sets up the title bar. The right button
 * shares the URL of that fragment's tab.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.fragment.NewsLiveTabFragment;
import com.pribevan.xsb_news_common.bean.NewsTab;

/**
 * 频道直播详情界面
 */
public class NewsChannelLiveActivity extends BaseActivity {
    public static final String nav_parameterCodeKey = "code";
    public static final String nav_parameterIDKey = "id";
    public static final String titleKey = "name";
    public static final String isDestroyVideoWhenDestroyKey = "isDestroyVideoWhenDestroy";
    NewsLiveTabFragment liveTabFragment;
    UMengToolsInit.ShareBean shareBean;
    /**
     * Title shown in the bar and reused as the share title.
     */
    String name;
    @Override
    public void initView(IBasePresenter presenter) {
        String url = getIntent().getDataString();
        // Logs the incoming data URI, which may be null when the intent carries none.
        LogUtils.log("-----initView----------->"+url);

        NewsTab newsTab = new NewsTab();
        newsTab.tab_type = 2;
        name =   newsTab.name = JumpUtils.getString(titleKey, getIntent());
        newsTab.code = JumpUtils.getString(nav_parameterCodeKey, getIntent());
        newsTab.id = JumpUtils.getString(nav_parameterIDKey,getIntent());

        // The id extra is passed both inside newsTab and as a separate argument.
        liveTabFragment = NewsLiveTabFragment.getInstance(newsTab,newsTab.id,false,true);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, liveTabFragment).commitAllowingStateLoss();
        // An absent extra counts as true.
        liveTabFragment.setIsDestroyVideoWhenDestroy(getIntent().getBooleanExtra(isDestroyVideoWhenDestroyKey,true));
        // 界面初始化
        if (titleView != null) {
            titleView.setTitle(newsTab.name);
            //分享按钮控制逻辑
            Utils.setVisibilityIfChanged(titleView.getTv_right_one(), Utils.getGazeControlFlag(url, 0) == 0 ? View.GONE : View.VISIBLE);
            ShareUtils.setTitleRightDrawable(titleView, R.drawable.app_navigation_icon_share);
        }
    }

    @Override
    protected void onRightOneClick(View view) {
        // Relies on initView having created liveTabFragment; a null tab only means no dialog
        // appears.
        if (liveTabFragment.getTab()!= null) {
            shareBean = new UMengToolsInit.ShareBean(name, liveTabFragment.getTab().share_url, null, null);
            ShareUtils.showShareDialog(this, shareBean, null);
        }
    }
}
