/*
 * Shows a paged list of the user's invitation records in an XRecyclerView, with a LoadingView over
 * it. initView builds the request and adapter, starts the first load and wires refresh and
 * load-more. All loads go through loadData, which differ only in LoadType and in the cursor kept
 * in request.start. Results arrive through the MvpNetResult methods: success passes the page to
 * the list, and failure shows an error with a reload action. The right title button opens an edit
 * screen with type 3, and a successful return refreshes the list and hides the button.
 */
package com.pribevan.xsb_mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.adapter.InvitationAdapter;
import com.pribevan.xsb_mine.bean.MineInvitationMeListItemBean;
import com.pribevan.xsb_mine.request.MyInvitationListRequest;
import com.pribevan.xsb_mine.response.MineInvitationMeListResponse;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.utils.ServiceHolder;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * @Package: com.pribevan.xsb_mine.activity
 * @Description: 邀请我的列表记录页
 */
public class MineInvitationMeListActivity extends BaseActivity {
    @BindView(R2.id.crv_list)
    XRecyclerView crv_list;
    @BindView(R2.id.loadingView)
    LoadingView loadingView;
    MyInvitationListRequest request;
    InvitationAdapter adapter;
    /**
     * Stays false unless the application tag for R.id.wakeup_switch holds Boolean true; with
     * back_ref_user_uid it decides whether the right title button shows.
     */
    boolean showInviteOldFriendsFragment=false;

    @Override
    public void initView(IBasePresenter iBasePresenter) {
        // The instanceof check guards the cast, so a tag that is not a Boolean leaves the flag
        // false.
        if (XSBCoreApplication.getInstance().getTag(R.id.wakeup_switch,false) instanceof Boolean){
            showInviteOldFriendsFragment= (boolean) XSBCoreApplication.getInstance().getTag(R.id.wakeup_switch,false);
        }

        request = new MyInvitationListRequest();
        adapter=new InvitationAdapter(R.layout.xsb_mine_item_mine_invitation_me_list);
        crv_list.setAdapter(adapter);
        // A logged-out user closes the page; otherwise the first page loads with the loading view
        // shown.
        if (!XSBCoreApplication.getInstance().isLogin()) finish();
        else loadData(LoadType.LOAD);
        crv_list.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void loadMore() {
                // The next page starts from the sort_number of the last item already in the
                // adapter.
                request.start = adapter.getData().get(adapter.getData().size() - 1).sort_number;
                loadData(LoadType.MORE);
            }

            @Override
            public void onFlash() {
                // Clearing the cursor makes the refresh fetch from the first page again.
                request.start = null;
                loadData(LoadType.FLASH);
            }
        });
        Account account = XSBCoreApplication.getInstance().getAccount();
        // The button shows only when back_ref_user_uid is empty and the switch is on; e.g. an
        // empty uid with the switch on gives VISIBLE, and any non-empty uid gives GONE.
        NewsCommonUtils.setVisibility(titleView.getTv_right_one(), !TextUtils.isEmpty(account.back_ref_user_uid) || !showInviteOldFriendsFragment
                ? View.GONE : View.VISIBLE);

    }

    @MvpNetResult
    public void getListSuccess(MineInvitationMeListResponse body,  LoadType loadType) {
        loadingView.stopLoading();
        // inviter_list and has_more go to the list together, so it can append or replace by
        // loadType and decide whether more can load.
        crv_list.notifyComplete(loadType, body.inviter_list, body.has_more);
    }

    @MvpNetResult(isSuccess = false)
    public void getListFail(String msg, int code , LoadType loadType) {
        // Stops the spinner of the load type that failed before the error is shown on the loading
        // view.
        crv_list.stopFlashOrLoad(loadType,getString(R.string.news_load_more_error));
        MineViewUtils.showLoadError(loadingView, code, R.mipmap.defaultpage_load, msg,null,
                new LoadingView.ReloadListener() {
                    @Override
                    public boolean reLoad(View view) {
                        // Reload always restarts from the first page, since LOAD clears
                        // request.start.
                        loadData(LoadType.LOAD);
                        return true;
                    }
                });
    }

    public void loadData(LoadType loadType) {
        // Only the first load resets the cursor and shows the full-screen loading view; MORE keeps
        // the cursor set in loadMore, and FLASH relies on onFlash having cleared it.
        if (loadType == LoadType.LOAD) {
            request.start = null;
            loadingView.startLoading();
        }
        CreateTaskFactory.createTask(this, loadType, ServiceHolder.getService().getMyInviterList(request), 0);
    }


    @Override
    protected void onRightOneClick(View view) {
        Bundle bundle=new Bundle();
        // The 2000 request code must match the check in onActivityResult.
        bundle.putInt("type",3);
        JumpHelper.startActivityForResult(this,getString(R.string.xsb_mine_activity_MineEditInfoActivity),bundle,2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            if (requestCode==2000){
                // After a successful edit the list refreshes and the cached account gets a
                // non-empty back_ref_user_uid, so the check in initView keeps the button hidden on
                // later visits.
                crv_list.startFlashing(false);

                Account account = XSBCoreApplication.getInstance().getAccount();
                account.back_ref_user_uid="back_ref_user_uid";
                XSBCoreApplication.getInstance().setAccount(account);
                NewsCommonUtils.setVisibility(titleView.getTv_right_one(),View.GONE);
            }
        }
    }
}
