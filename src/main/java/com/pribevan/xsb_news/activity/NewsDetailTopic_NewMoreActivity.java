/*
 * Shows a topic's groups as tabs over a ViewPager and opens at the group index taken from the
 * intent. initView either uses a complete article passed in the intent or fetches one by id
 * through NetGo. Both paths reach initDataWithArticle, which builds the share data, the header and
 * the pager from the shared article field. After a successful collection request, the article's
 * followed state is set as the result for the screen that opened this one.
 */
package com.pribevan.xsb_news.activity;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pribevan.NetGo;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.adapter.NewsTopicTabAdapter;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.request.GetNewsDetailRequest;

/**
 * 专题》》》更多：按分组以 ViewPager 和 tab 展示
 */
public class NewsDetailTopic_NewMoreActivity extends NewsDetailTopic_NewActivity<NewsDetailPresenter> {
    /**
     * Required binding; it is set by NewsDetailTopic_NewMoreActivity_ViewBinding.
     */
    @BindView(R.id.mvp_news)
    public ViewPager mvp_news;
    @BindView(R.id.vtl_vTab)
    ViewPagerTabLayout vtl_vTab;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    /**
     * Optional binding, so it may be null in a layout without a loading view; callers check for
     * that.
     */
    @BindView(R.id.lv_loading)
    @Nullable
    LoadingView lv_loading;
    /**
     * Index of the group shown first. initView resolves it and falls back to 0.
     */
    int currentPositin;

    /**
     * Requires article to be non-null. It runs either straight from initView or from the fetch's
     * success callback.
     */
    public void initDataWithArticle() {//初始化有数据的界面
        initShareBean(article);
        displayHeaderData(article);
        initViewPager();
    }

    public void initViewPager() {
        // One page per entry of article.subject_groups.
        NewsTopicTabAdapter adapter = new NewsTopicTabAdapter(getSupportFragmentManager(), article.subject_groups);
        mvp_news.setAdapter(adapter);
        // ViewPager clamps an index past the last group to the last page, so an oversized position
        // still opens a valid tab.
        mvp_news.setCurrentItem(currentPositin);//默认显示最初点击的哪个分组
        vtl_vTab.setupWithViewPager(mvp_news);
    }

    public void loadNewsDetail(final LoadType loadType) {
        // Only LOAD shows the progress dialog; other load types fetch without it.
        if (loadType == LoadType.LOAD) showProgressDialog("正在加载...");
        // On success the fetched article replaces the field and the screen is rebuilt. On failure
        // the dialog is closed and the presenter shows the error using the bottom bar and the
        // loading view. Both lambdas return null to satisfy the callback type.
        NetGo.go(NewsApplication.getApi().getNewsDetail(mRequest), response -> {
            article = response.article;
            initDataWithArticle();
            disMissProgress();
            return null;
        }, (s, errorType) -> {
            disMissProgress();
            NewsDetailPresenter.getNewsDetailFail(ll_bottom, lv_loading, errorType, s, articleId, this, false);
            return null;
        });
    }

    /**
     * Routed as the failure of request code 2, the same code the success handler below uses.
     */
    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    public void newsCollectionFail(String errorMsg, int resulCode) {
        super.newsCollectionFail(errorMsg, resulCode);
    }

    @Override
    @MvpNetResult(netRequestCode = 2)
    public void newsCollectionSuccess(BaseResponse baseResponse) {
        super.newsCollectionSuccess(baseResponse);
        Intent intent = new Intent();
        // Sent as 1 or 0 and read after the superclass handler has run, so the previous screen
        // gets the collection state as it stands after that handler.
        intent.putExtra("followed", article.followed ? 1 : 0);//要返回前一个页面的当前新闻收藏状态
        setResult(RESULT_OK, intent);
    }

    /**
     * The flag replaces all scroll flags of the collapsing toolbar; passing 0, for example, keeps
     * the app bar from scrolling.
     */
    public void setAppBarCanScroll(int flag) {
        AppBarLayout.LayoutParams rlp = (AppBarLayout.LayoutParams) toolbar_layout.getLayoutParams();
        rlp.setScrollFlags(flag);
        // The params are set again so that the changed flags take effect.
        toolbar_layout.setLayoutParams(rlp);
    }

    @Override
    public void initView(NewsDetailPresenter newsDetailPresenter) {
        Intent intent = getIntent();
        article = (NewsDetailBean) intent.getParcelableExtra("articleKey");
        // The index is read from "newsBeanKey", then from "position". If both give -1 it becomes
        // 0; an intent with neither extra opens the first group.
        currentPositin = JumpUtils.getInt("newsBeanKey", intent);
        if (currentPositin == -1) currentPositin = JumpUtils.getInt("position", intent);
        if (currentPositin == -1) currentPositin = 0;
        if (article != null) {//有完整信息可以直接显示界面
            articleId = article.id;
            mRequest = new GetNewsDetailRequest(articleId);
            initDataWithArticle();
        } else {
            articleId = JumpUtils.getString("id", intent);
            mRequest = new GetNewsDetailRequest(articleId);
            // Tapping the loading view repeats the fetch; the listener returns false.
            if (lv_loading != null) lv_loading.setListener(view -> {
                loadNewsDetail(LoadType.LOAD);
                return false;
            });
            loadNewsDetail(LoadType.LOAD);
        }
        // Runs in both branches. In the fetch branch it runs before the asynchronous response
        // arrives.
        initSameData();

    }
}
