/*
 * Hosts a NewsDoubleColumnsFragment for one column, built from intent extras, and lets this
 * activity's own title bar share that column. initView builds a NewsTab from the name, code and id
 * extras, adds the fragment to fl_content and configures it; a tap on the right title button later
 * reads the fragment's tab to build the share.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;

import com.pribevan.mvp.BaseVBActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.databinding.NewsActivityNewsDoubleColumnsBinding;
import com.pribevan.xsb_news.fragment.NewsDoubleColumnsFragment;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news_common.bean.NewsTab;

/**
 * 栏目聚合页面
 *
 */
public class NewsDoubleColumnsActivity extends BaseVBActivity<NewsActivityNewsDoubleColumnsBinding> {
    NewsDoubleColumnsFragment doubleColumnsFragment;
    String name;
    UMengToolsInit.ShareBean shareBean;

    @Override
    protected void onRightOneClick(View view) {
        // Sharing does nothing if the fragment or its tab is null; the bean is rebuilt on each tap
        // from the stored name and the tab's share_url.
        NewsTabFragment tabFragment = doubleColumnsFragment;
        if (tabFragment != null&&tabFragment.getTab()!=null) {
            NewsTab newsTab =  doubleColumnsFragment.getTab();
            shareBean = new UMengToolsInit.ShareBean(name,newsTab.share_url,null,null);
            ShareUtils.showShareDialog(this,shareBean,null);
        }
    }
    @Override
    public void initView(NewsActivityNewsDoubleColumnsBinding binding){
        getIntent().getDataString();
        //获取NewsTab
        NewsTab newsTab = new NewsTab();
        newsTab.tab_type = 2;
        // The name is also kept in a field so it can serve as the share title.
        name = newsTab.name = JumpUtils.getString("name", getIntent());
        newsTab.code = JumpUtils.getString("code", getIntent());
        newsTab.nav_parameter = JumpUtils.getString("id", getIntent());
        doubleColumnsFragment = NewsDoubleColumnsFragment.getInstance(newsTab, true);
        // The commit is scheduled rather than run at once, and allows state loss, so it does not
        // throw if the activity's state was already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, doubleColumnsFragment).commitAllowingStateLoss();
        //页面销毁时是否同时销毁视频
        doubleColumnsFragment.setIsDestroyVideoWhenDestroy(getIntent().getBooleanExtra("isDestroyVideoWhenDestroy", true));
        //标题栏由当前页面管理，所以这里让Fragment不显示标题栏
        doubleColumnsFragment.setTitleViewGone(true);
        // Without a title view, neither the title nor the share icon is set.
        if(titleView != null) {
            Utils.setVisibilityIfChanged(titleView.getTv_right_one(), View.GONE);
            this.titleView.setTitle(newsTab.name);
            ShareUtils.setTitleRightDrawable(this.titleView, R.drawable.app_navigation_icon_share);
        }
    }
}
