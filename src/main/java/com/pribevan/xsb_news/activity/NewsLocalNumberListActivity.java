/*
 * Shows local-number categories as ViewPager pages under a tab strip, and reports page-stay and
 * back-click statistics. initView starts the loading view, makes its reload call getData, and
 * sends the first request through the presenter. The result arrives in getMoreLocalNumberSuccess
 * or getMoreLocalNumberFail, which the MvpNetResult annotation selects. On success, the tab style
 * is chosen by whether any category has a background image. The matching ViewStub is then inflated
 * and tied to the pager, and the pager moves to the category passed in the intent. onResume and
 * onPause bracket the time sent with builder.
 */
package com.pribevan.xsb_news.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.adapter.NewsLocalNumberListPagerAdapter;
import com.pribevan.xsb_news.presenter.NewsLocalNumberDetailPresenter;
import com.pribevan.xsb_news.response.NewsMoreLocalNumberResponse;
import com.pribevan.xsb_news_common.bean.NewsMoreLocalNumberBean;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

/**
 * 说明：更多地方号界面
 */

public class NewsLocalNumberListActivity extends BaseActivity<NewsLocalNumberDetailPresenter> {
    /**
     * mvp_news and lv_loading are bound as optional, so they stay null when the layout lacks those
     * ids, and every use checks for null.
     */
    @BindView(R2.id.mvp_news)
    @Nullable
    ViewPager mvp_news;

    @BindView(R2.id.lv_loading)
    @Nullable
    LoadingView lv_loading;
    @BindView(R2.id.vs_tabImgBg)
    ViewStub vs_tabImgBg;                      //带背景图的tab
    @BindView(R2.id.vs_tabNoImgBg)
    ViewStub vs_tabNoImgBg;                    //不带背景图的tab

    /**
     * moreLocalNumberBean comes from the intent; its index in the loaded list, found by indexOf
     * and so by the bean's equals, picks the starting page.
     */
    NewsMoreLocalNumberBean moreLocalNumberBean;    //地方号的一个分类
    NewsLocalNumberListPagerAdapter pagerAdapter;

    /**
     * 是否有分类带背景图，为true时使用带背景图的tab样式
     */
    boolean hasTitleImg;

    /**
     * 该界面统计相关
     */
    long start;
    /**
     * The same builder is sent as an event on each resume and is reused with start on each pause
     * to report the elapsed stay.
     */
    SWBuilder builder = Utils.buildStatBuilder("\u5730\u65b9\u53f7\u5217\u8868\u9875", "A0010",
            "PageStay", "\u5730\u65b9\u53f7\u5217\u8868\u9875");

    public void getData() {
        presenter.getMoreLocalNumber();
    }

    /*
    * 请求地方号列表以及地方号的类别失败
    * */
    @MvpNetResult(isSuccess = false)
    public void getMoreLocalNumberFail(String message, int netRequestCode) {
        // The message and request code go to the loading view, whose reload listener set in
        // initView calls getData again.
        Utils.showLoadingStateWithText(lv_loading, message, netRequestCode);
    }

    /**
     * 请求地方号列表以及地方号的类别成功
     */
    @MvpNetResult
    public void getMoreLocalNumberSuccess(NewsMoreLocalNumberResponse ml) {
        // If any of these views is missing, no pager or tabs are set up, but the loading view is
        // still stopped below.
        if (mvp_news != null &&
                vs_tabImgBg != null &&
                vs_tabNoImgBg != null) {

            // getLocalStyle must run before the adapter and the tab are built, because both read
            // hasTitleImg.
            getLocalStyle(ml);

            //viewpage页装配适配器
            pagerAdapter = new NewsLocalNumberListPagerAdapter(getSupportFragmentManager());
            pagerAdapter.isSecondary = hasTitleImg;
            pagerAdapter.setData(ml.local_number_classfications);
            mvp_news.setAdapter(pagerAdapter);
            // Only one of the two stubs is inflated; the other stays unexpanded in the layout.
            ViewPagerTabLayout vtl_vTab = hasTitleImg ? (ViewPagerTabLayout) vs_tabImgBg.inflate() : (ViewPagerTabLayout) vs_tabNoImgBg.inflate();
            vtl_vTab.setupWithViewPager(mvp_news);

            // With zero or one category the tab strip is hidden; Utils.size counts a null list as
            // zero.
            Utils.setVisibilityIfChanged(vtl_vTab, Utils.size(ml.local_number_classfications) > 1 ? View.VISIBLE : View.GONE);
            // For example, if the intent's bean equals the third category, position is 2 and the
            // pager opens there. If the bean is absent or the list is null, position is -1 and the
            // pager stays on its first page.
            int position = ml.local_number_classfications != null ? ml.local_number_classfications.indexOf(moreLocalNumberBean) : -1;
            if (position != -1) {
                mvp_news.setCurrentItem(position);
            }
        }
        if (lv_loading != null) lv_loading.stopLoading();
    }

    /**
     * 有分类带背景图时使用带图片的地方号列表样式
     *
     * @param ml
     */
    private void getLocalStyle(NewsMoreLocalNumberResponse ml) {
        // hasTitleImg is only ever set to true here and never reset. The loop stops at the first
        // category with a non-empty background_url, and a null list leaves the flag false.
        if (ml.local_number_classfications != null) {
            for (NewsMoreLocalNumberBean lnc : ml.local_number_classfications) {
                if (!TextUtils.isEmpty(lnc.background_url)) {
                    hasTitleImg = true;
                    break;
                }
            }
        }
    }

    @Override
    protected void onLeftOneClick(View leftOne) {
        super.onLeftOneClick(leftOne);
        SWUtil.track(SWBuilder.create("\u70b9\u51fb\u8fd4\u56de", "130006", null, "\u5730\u65b9\u53f7\u5217\u8868\u9875")
                .addParam("clickTabName", "\u8fd4\u56de"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends the time since start, which onResume sets, so each span from resume to pause is
        // reported once.
        Utils.sendDurationEvent(builder, start);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start is reset before the event is sent, so the next duration is measured from this
        // resume.
        start = System.currentTimeMillis();
        Utils.sendEvent(builder);
    }

    @Override
    public void initView(NewsLocalNumberDetailPresenter p) {
        //频道id
        getIntent().getStringExtra("NewsLocalNumberChannelActivityKey");
        //地方号的一个分类
        moreLocalNumberBean = getIntent().getParcelableExtra("NewsLocalNumberChannelPositionActivityKey");

        String title = getString(R.string.NewsLocalNumberListActivityTitle);
        if (!TextUtils.isEmpty(title)) {
            if (titleView != null) {
                titleView.setTitle(title);
            }
        }

        // Reload repeats getData, so a retry goes through the same success and failure handlers as
        // the first request.
        if (this.lv_loading != null) {
            this.lv_loading.startLoading("\u6b63\u5728\u52a0\u8f7d");
            this.lv_loading.setListener(new LoadingView.ReloadListener() {
                @Override
                public boolean reLoad(View view) {
                    getData();
                    return true;
                }
            });
        }
        // The first request is sent only after the loading view has its text and reload listener,
        // so a failure arriving later can be shown with a retry.
        getData();
    }

    /**
     * 跳转到地方号的搜索框界面
     */
    @Override
    protected void onRightOneClick(View rightOne) {
        JumpUtils.activityJump(this, R.string.news_NewsLocalNumberSearchActivity);
    }
}
