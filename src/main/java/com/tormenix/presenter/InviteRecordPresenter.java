/*
 * Presenter for the invite record lists. It pages through invited users or wake-up records from
 * the server, and turns the results or failures into updates of the recycler view and the loading
 * view. getData and getOldData send the same paging parameters to different endpoints.
 * refreshRecyclerView picks which list to read from the response according to the view's type.
 */
package com.tormenix.presenter;

import com.tormenix.Constant.Constants;
import com.tormenix.api.ApiProxy;
import com.tormenix.bean.RecordBean;
import com.tormenix.reqeustparams.RecordParams;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.NetUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.Collection;
import java.util.List;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.activity.InviteRecordOldFragment;

public class InviteRecordPresenter extends IBasePresenter<IBaseView> {
    public void getData(Long id) {
        RecordParams params = new RecordParams();
        // Asks for 20 records starting after the cursor id.
        params.size = 20;
        params.start = id;
        getHttpData(ApiProxy.getApi().getInvitedList(params), 1);
    }

    public void getOldData(Long id) {
        RecordParams params = new RecordParams();
        params.size = 20;
        params.start = id;
        // Uses the same paging and tag as getData, but fetches wake-up records.
        getHttpData(ApiProxy.getApi().getWakeUpList(params), 1);
    }

    public boolean hasMoreData(Collection data) {
        // A page counts as full, so more may follow, when it has at least Constants.pageSize
        // items. Null or short pages end the paging.
        return data != null && data.size() >= Constants.pageSize;
    }

    public void recordDataFail(XRecyclerView xRecyclerView, LoadType havaDone, BaseRecyclerAdapter adapter, LoadingView loadingView, String message) {
        xRecyclerView.stopFlashOrLoad(havaDone, XSBCoreApplication.getInstance().getResources().getString(R.string.news_load_more_error));
        // A full-page error is shown only for the first load into an empty list. Errors during
        // refresh or when loading more only stop the list spinner with an error message.
        if (havaDone == LoadType.LOAD && (adapter.getData() == null || adapter.getData().size() == 0)) {
            if (!NetUtils.isNetworkAvailable(XSBCoreApplication.getInstance())) {
                loadingView.stopLoadingError(R.mipmap.defaultpage_network, XSBCoreApplication.getInstance().getResources().getString(R.string.xsb_core_net_noNet), true);
            } else {
                loadingView.stopLoadingError(R.mipmap.defaultpage_load, message, true);
            }
        }
    }

    public void refreshRecyclerView(RecordBean newsBeanListCallBack, BaseRecyclerAdapter adapter, LoadingView loadingView, XRecyclerView xRecyclerView, LoadType havaDone, String message) {
        // The wake-up list is used when v is an InviteRecordOldFragment, and the invitees list
        // otherwise. A null response gives null data.
        List<RecordBean.InviteesBean> data = newsBeanListCallBack==null?null:(v instanceof InviteRecordOldFragment?newsBeanListCallBack.wake_up_list:newsBeanListCallBack.invitees);
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            // An empty list with no new data shows the empty page. The false flag marks the error
            // view as not retryable, unlike the true used in recordDataFail.
            loadingView.stopLoadingError(R.mipmap.bg_invite_empty, message, false);
        } else {
            xRecyclerView.notifyComplete(havaDone, data, hasMoreData(data));
            loadingView.stopLoading();
        }
    }
}
