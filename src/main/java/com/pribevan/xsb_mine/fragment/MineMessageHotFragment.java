/*
 * Shows a paged list of hot push notifications in a recycler view, with a loading view for first
 * load, errors and the empty state. initView builds the adapter and listeners and starts the first
 * load. loadData records the load type in mLoadType and asks the presenter for a page. The
 * presenter's answer comes back through the methods tagged with request code 4, and they consult
 * mLoadType to finish the matching refresh, page or full load.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;

import butterknife.BindView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.adapter.PushNotifyAdapter;
import com.pribevan.xsb_mine.bean.PushNotifiesBean;
import com.pribevan.xsb_mine.presenter.MineMessagePresenter;
import com.pribevan.xsb_mine.response.HotResponse;
import com.pribevan.xsb_mine.utils.MineViewUtils;

import java.util.List;

/**
 * @desc 描述：最新热点
 */
public class MineMessageHotFragment extends BaseFragment<MineMessagePresenter> {
    @BindView(R2.id.rv_data)
    XRecyclerView rv_data;
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;

    PushNotifyAdapter mHotListAdapter;
    /**
     * The kind of the latest request; the result handlers read it, so only the most recent type is
     * remembered.
     */
    LoadType mLoadType;

    @Override
    public void initView(View view, MineMessagePresenter mPresenter) {
        rv_data.setXsb_view_xRecyclerView_load_more_no(XSBCoreApplication.getInstance().getString(R.string.mineMessageHotFragment_recyclerViewEnd));
        rv_data.setAdapter(mHotListAdapter = new PushNotifyAdapter(R.layout.xsb_mine_item_hot));
        rv_data.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                loadData(0, LoadType.FLASH, null);
            }

            @Override
            public void loadMore() {
                // Paging is keyed by the last loaded item: its sort_number is the cursor, so more
                // is requested only once the list holds at least one item.
                int itemCount = mHotListAdapter.getItemCount();
                if (itemCount > 0) {
                    PushNotifiesBean pushNotifiesBean = mHotListAdapter.getData().get(itemCount - 1);
                    loadData(0, LoadType.MORE, pushNotifiesBean.sort_number);
                }
            }
        });
        mHotListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                if (data instanceof PushNotifiesBean) {
                    JumpUtils.activityJump(view.getContext(), ((PushNotifiesBean) data).url);
                }
            }
        });
        // The first load uses LOAD, the only type that shows the loading view's spinner.
        loadData(0, LoadType.LOAD, null);
    }

    private void loadData(int source, LoadType type, Long sort_number) {
        String waitTip = getString(R.string.xsb_mine_loading);
        mLoadType = type;
        if (mLoadType == LoadType.LOAD) {
            lv_loading.startLoading(waitTip);
        }
        // A null sort_number asks for the first page, as for LOAD and FLASH.
        presenter.getHotList(sort_number);
    }

    protected void getListFailed(int source, String msg, int code) {
        // Ends whatever refresh or load-more is pending before showing the error.
        rv_data.stopFlashOrLoad(mLoadType);
        LoadingView.ReloadListener listener = new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                // Retry always restarts from the first page with a full LOAD, whatever type
                // failed.
                loadData(source, LoadType.LOAD, null);
                return true;
            }
        };
        MineViewUtils.showLoadError(lv_loading, code, R.mipmap.defaultpage_news, msg, null, listener);
    }

    /**
     * netRequestCode 4 ties this handler and the failure one below to the presenter's hot-list
     * request.
     */
    @MvpNetResult(netRequestCode = 4)
    public void getHotListSuccess(HotResponse response) {
        getListSuccess(0, response.push_notifies);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 4)
    public void getHotListFailed(String msg, int code) {
        getListFailed(0, msg, code);
    }

    private void getListSuccess(int source,List hotList) {
        // The empty state appears only when nothing is shown yet and the page is empty; an empty
        // later page falls through to notifyComplete instead.
        if (mHotListAdapter.getItemCount() == 0 && (hotList == null || hotList.size() == 0) ) {
            MineViewUtils.showLoadError(lv_loading, 0, R.mipmap.defaultpage_news, "暂无" + getString(R.string.xsb_mine_message_hot), null, null);
            return;
        }
        // isFullPage tells the list whether another page may exist.
        rv_data.notifyComplete(mLoadType,hotList,MineViewUtils.isFullPage(hotList));
        lv_loading.stopLoading();
    }

    @Override
    public void afterSingleLogin() {
        // A null adapter means initView has not run yet, so there is nothing to reload.
        if (mHotListAdapter != null) {
            loadData(0, LoadType.LOAD, null);
        }
    }
}
