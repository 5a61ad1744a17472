/*
 * Shows a paged list of horizontal news items for an article id and type taken from the intent,
 * with sharing from the title bar. loadData records the load type and asks the presenter for a
 * page; the outcome comes back through getListSuccess or getListFail, which hand the items to the
 * recycler view using the recorded type. Refresh and the loading view's reload start from the top,
 * while load-more passes the last item's sort_number as a cursor. The share fields come from each
 * successful response.
 */
package com.pribevan.xsb_news.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.presenter.NewsHorizontalListPresenter;
import com.pribevan.xsb_news.response.NewsHorizontalListResponse;
import com.pribevan.xsb_news_common.adapter.NewsHorizontalListAdapter;
import com.pribevan.xsb_news_common.bean.NewsHorizontalListBean;

import java.util.Collection;
import java.util.List;

/**
 * 新闻横版列表页面
 */
public class NewsHorizontalListActivity extends BaseActivity<NewsHorizontalListPresenter> {
    /**
     * A page shorter than this is taken as the last one.
     */
    public static int PAGE_SIZE = 20;//每页的数据量
    @BindView(R2.id.rv_horizontal)
    XRecyclerView mRvHorizontal;
    NewsHorizontalListAdapter mHorizontalListAdapter;
    @BindView(R2.id.lv_loading)
    LoadingView mLvLoading;
    Long mArticleId;
    String mShareTitle, mShareUrl;
    String mShareIcon;
    int mType;
    /**
     * Type of the latest request, read when its result arrives.
     */
    LoadType mLoadType;
    UMengToolsInit.ShareBean shareBean;

    //获取列表数据失败
    @MvpNetResult(isSuccess = false)
    private void getListFail(final String errorMsg, final int errCode) {
        // Shows the error text and code in the loading view, whose reload listener restarts with a
        // full load.
        Utils.showLoadingStateWithText(mLvLoading, errorMsg, errCode);
    }

    //获取列表数据成功
    @MvpNetResult
    private void getListSuccess(final NewsHorizontalListResponse response) {
        if (response != null) {
            mShareUrl = response.share_url;
            mShareTitle = response.share_title;
            mShareIcon = response.share_icon;
            shareBean = null;
            List<NewsHorizontalListBean> bannerList = response.article_banner_list;
            // The share fields are replaced on every successful response, and a share bean built
            // earlier is dropped so the next tap rebuilds it.
            mRvHorizontal.notifyComplete(mLoadType, bannerList, hasMoreData(bannerList));
        }
        // Stops the loading view even when the response is null.
        mLvLoading.stopLoading();
    }

    /**
     * 是否有更多数据
     */
    private boolean hasMoreData(Collection dataList) {
        // A full page means there may be more: 20 items gives true, while 19 items or a null list
        // gives false.
        return dataList != null && dataList.size() >= PAGE_SIZE;
    }

    private void loadData(LoadType loadType, Long sortNumber) {
        mLoadType = loadType;
        // Only the first load and reloads show the loading view; refresh and load-more do not.
        if (loadType == LoadType.LOAD) {
            mLvLoading.startLoading("正在加载");
        }
        presenter.getHorizontalMessageList(mType, mArticleId, sortNumber);
    }

    @Override
    protected void onRightOneClick(View view) {
        // The share bean is built on tap and reused until new data is loaded.
        if (shareBean == null) {
            shareBean = new UMengToolsInit.ShareBean(mShareTitle, mShareUrl, mShareIcon, null);
        }
        ShareUtils.showShareDialog(this, shareBean, null);
    }

    @Override
    public void initView(NewsHorizontalListPresenter presenter) {
        Intent intent = getIntent();
        ShareUtils.setTitleRightDrawable(titleView, R.drawable.app_navigation_icon_share);
        Utils.setVisibilityIfChanged(titleView.getTv_right_one(), View.VISIBLE);
        // The article id arrives as an int and is boxed into a Long for the presenter request.
        mArticleId = Long.valueOf(JumpUtils.getInt("articleId", intent));
        mType = JumpUtils.getInt("type", intent);
        mHorizontalListAdapter = new NewsHorizontalListAdapter(R.layout.news_item_horizontal).setDisplayMode(mType);
        mRvHorizontal.setAdapter(mHorizontalListAdapter);
        mRvHorizontal.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                loadData(LoadType.FLASH, null);
            }

            @Override
            public void loadMore() {
                int size = mHorizontalListAdapter.getItemCount();
                // With an empty adapter there is no cursor, so load-more sends no request.
                if (size > 0) {
                    NewsHorizontalListBean newsHorizontalListBean = mHorizontalListAdapter.getData().get(size - 1);
                    loadData(LoadType.MORE, newsHorizontalListBean.sort_number);
                }
            }
        });
        mHorizontalListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object model, int position) {
                // Clicks on anything other than a NewsHorizontalListBean are ignored, and a bean
                // opens its url.
                if (model instanceof NewsHorizontalListBean) {
                    JumpUtils.activityJump(view.getContext(), ((NewsHorizontalListBean) model).url);
                }
            }
        });
        mLvLoading.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                loadData(LoadType.LOAD, null);
                return true;
            }
        });
        loadData(LoadType.LOAD, null);
    }
}
