/*
 * Base for fragments that show one paged list with pull-to-refresh and load-more. initView wires
 * the adapter and the refresh and load-more callbacks, then starts the first load. Every request
 * goes through loadData(LoadType, Long), which records the kind of load in mLoadType and passes
 * the actual request to the subclass's loadData(Long). The subclass reports the outcome through
 * getListSuccess or getListFailed. These read mLoadType to tell the list which load finished, and
 * show data, an empty page or an error page in the LoadingView.
 */
package com.pribevan.xsb_mine.fragment;

import static com.pribevan.view.xrecyclerview.LoadType.FLASH;
import static com.pribevan.view.xrecyclerview.LoadType.LOAD;
import static com.pribevan.view.xrecyclerview.LoadType.MORE;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;

import java.util.List;

/**
 * @ FileName:com.pribevan.xsb_mine.fragment.MineListFragment
 * @ description: 带上下拉刷新和加载更多列表BaseFragment
 */
public abstract class MineListFragment<P extends IBasePresenter> extends BaseFragment<P> implements OnItemClickListener {
    @BindView(R2.id.rv_data)
    protected XRecyclerView mXrvData;
    @BindView(R2.id.lv_loading)
    protected LoadingView mLoadingView;
    public BaseRecyclerAdapter mAdapter;
    protected LoadType mLoadType;
    /**
     * Index that deleteItemSuccess removes, so it has to be set before a delete result arrives.
     */
    protected int mItemPosition;

    /**
     * 返回adapter
     *
     * @return
     */
    protected abstract BaseRecyclerAdapter getAdapter();

    protected abstract int getEmptyIcon();

    protected abstract int getEmptyTitleRes();

    protected abstract int getEmptyActionRes();

    /**
     * Receives null for a first load or refresh, the last item's sort number when paging news or
     * comments, and 0 for other paging.
     */
    protected abstract void loadData(Long sortNumber);

    @Override
    public void initView(View view, P presenter) {

        //设置adapter
        mAdapter = getAdapter();
        mXrvData.setAdapter(mAdapter);
        //设置单击监听
        mAdapter.setOnItemClickListener(this);

        mXrvData.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                onRefreshEvent();
                loadData(FLASH, null);
            }

            @Override
            public void loadMore() {
                // With an empty list nothing happens: no request and no onLoadMoreEvent, so
                // load-more needs a loaded first page.
                int mItemCount = mAdapter.getItemCount();
                if (mItemCount > 0) {
                    onLoadMoreEvent();
                    Object lastData = mAdapter.getData().get(mItemCount - 1);
                    // sort_number is parsed as a decimal long, and a non-numeric value makes
                    // parseLong throw NumberFormatException inside this callback.
                    if (lastData instanceof NewsBean) {
                        //新闻
                        NewsBean newsBean = (NewsBean) lastData;
                        // News items carrying a forum bean, like items of any other type further
                        // down, page with 0 and set MORE directly instead of passing a sort
                        // number.
                        if (newsBean.getNews_forum_bean() != null) {
                            mLoadType = MORE;
                            loadData(0l);
                        } else
                            loadData(MORE, Long.parseLong(newsBean.sort_number));
                    } else if (lastData instanceof NewsCommentBean) {
                        //评论
                        loadData(MORE, Long.parseLong(((NewsCommentBean) lastData).sort_number));
                    } else {
                        mLoadType = MORE;
                        loadData(0l);
                    }
                }
            }
        });

        // The first load uses LOAD, which shows the loading view.
        loadData(LOAD, null);
    }

    /**
     * 下拉刷新事件
     */
    protected void onRefreshEvent() {

    }

    /**
     * 加载更多
     */
    protected void onLoadMoreEvent() {

    }

    //获取列表成功
    protected void getListSuccess(List list, boolean isFullPage) {
        // An empty result counts as empty only for LOAD or FLASH. A refresh returning 0 items
        // clears the old items and shows the empty page, while an empty MORE page goes to
        // notifyComplete like any other page.
        if (mLoadType != MORE && (list == null || list.size() == 0)) {
            mXrvData.stopFlashOrLoad(mLoadType);
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mLoadingView.setVisibility(View.VISIBLE);
            showEmptyOrError();
        } else {
            mXrvData.notifyComplete(mLoadType, list, isFullPage);
            disMissProgress();
        }
    }

    //获取列表失败
    protected void getListFailed(String error, int netCode) {
        // The retry listener reloads with LOAD and returns true.
        mXrvData.stopFlashOrLoad(mLoadType);
        MineViewUtils.showLoadError(mLoadingView, netCode, getEmptyIcon(), error, null, new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                loadData(LOAD, null);
                return true;
            }
        });
    }

    //删除数据成功
    protected void deleteItemSuccess(String message) {
        // remove(int) drops the item at mItemPosition; a position outside the list throws
        // IndexOutOfBoundsException.
        mAdapter.getData().remove(mItemPosition);
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getItemCount() == 0) {
            mLoadingView.setVisibility(View.VISIBLE);
            showEmptyOrError();
        }
        ToastUtils.showTextToast(getContext(), message);
    }

    protected void deleteItemFailed(String error) {
        ToastUtils.showTextToast(getContext(), error);
    }

    //显示空页面 或错误页面
    protected void showEmptyOrError() {
        // Resource ids of 0 become null text, and netCode 0 is passed. The action button opens the
        // main activity route and returns false, unlike the retry listener in getListFailed.
        MineViewUtils.showLoadError(mLoadingView, 0, getEmptyIcon(), getEmptyTitleRes() == 0 ? null : getString(getEmptyTitleRes()),
                getEmptyActionRes() == 0 ? null : getString(getEmptyActionRes()), new LoadingView.ReloadListener() {
                    @Override
                    public boolean reLoad(View v) {
                        JumpHelper.startActivity(MineListFragment.this, getString(R.string.main_activity_path_withParams));
                        return false;
                    }
                });
    }

    public void clearAdapter() {
        // Guarded so that calling this before initView has assigned the adapter does nothing.
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mLoadingView.setVisibility(View.VISIBLE);
            showEmptyOrError();
        }
    }

    /**
     * item 点击跳转详情
     *
     * @param view
     * @param item
     * @param position
     */
    @Override
    public void onItemClick(View view, Object item, int position) {
        // Only NewsBean items react, and onNewsClicked runs before the jump so subclasses can act
        // first.
        if (item instanceof NewsBean) {
            NewsBean newsBean = (NewsBean) item;
            onNewsClicked(view, newsBean);
            //点击去往资讯
            CommonUtils.jumpToNews(newsBean, getMyContext());
        }
    }

    protected void onNewsClicked(View view, NewsBean newsBean) {

    }

    @Override
    public void disMissProgress() {
        mLoadingView.stopLoading();
    }

    @Override
    public void showProgressDialog(String msg) {
        mLoadingView.startLoading(msg);
    }

    /**
     * 按加载类型拉取数据
     *
     * @param loadType
     * @param sortNumber
     */
    protected void loadData(LoadType loadType, Long sortNumber) {
        // Recorded before the request so the result handlers see the load type; only LOAD shows
        // the progress text.
        mLoadType = loadType;
        if (mLoadType == LOAD) showProgressDialog(getString(R.string.xsb_mine_loading));
        loadData(sortNumber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the returning activity reported RESULT_OK for request code 50101 and
        // the user is logged in.
        if (resultCode == Activity.RESULT_OK && requestCode == 50101) {
            if (XSBCoreApplication.getInstance().isLogin()) {
                loadData(FLASH, null);//拉取数据
            }
        }
    }
}
