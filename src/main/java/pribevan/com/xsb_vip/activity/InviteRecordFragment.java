/*
 * Invite-record list for the new-friend page. initView sets the header image, attaches a
 * RecordItemAdapter, registers reload, refresh and load-more listeners, and then starts the first
 * load. getData stores the load type and asks the presenter for records, optionally starting from
 * a given time. Results for request code 1 come back to the two annotated methods, which pass the
 * adapter, list, loading view and stored load type to the presenter to update the UI. Paging uses
 * the last item's invite_time as its cursor.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.tormenix.adapter.RecordItemAdapter;
import com.tormenix.bean.RecordBean;
import com.tormenix.bean.RecordBean.InviteesBean;
import com.tormenix.presenter.InviteRecordPresenter;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.ArrayList;
import java.util.List;

import pribevan.com.xsb_vip.R;

public class InviteRecordFragment extends BaseFragment<InviteRecordPresenter> {
    /**
     * The response handlers read this to tell the presenter how the request was made, so getData
     * sets it before sending the request.
     */
    LoadType mLoadType = LoadType.LOAD;
    @BindView(R.id.rv)
    XRecyclerView recyclerView;
    @BindView(R.id.statusView)
    LoadingView loadingView;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    RecordItemAdapter mRecordItemAdapter;

    private RecordBean mockData() {
        RecordBean recordBean = new RecordBean();
        List<InviteesBean> inviteesBeans;
        inviteesBeans = new ArrayList<>();
        inviteesBeans.clear();
        for (int i = 0; i < 3; i++) {
            InviteesBean inviteesBean = new InviteesBean();
            inviteesBean.nick_name = "张三";
            inviteesBean.status = -1;
            inviteesBean.day = 0;
            inviteesBean.phone_number = "13612345678";
            inviteesBean.sort_number = "41654";
            inviteesBean.task_name = "";
            inviteesBean.invite_time = 1681350551000L;
            inviteesBean.integral = 18L;
            inviteesBeans.add(inviteesBean);
        }
        for (int i = 0; i < 8; i++) {
            InviteesBean inviteesBean = new InviteesBean();
            inviteesBean.nick_name = "张三";
            inviteesBean.status = 0;
            inviteesBean.day = 0;
            inviteesBean.phone_number = "13914725833";
            inviteesBean.sort_number = "458931";
            inviteesBean.task_name = "";
            inviteesBean.invite_time = 168135128000L;
            inviteesBeans.add(inviteesBean);
        }
        recordBean.invitees = inviteesBeans;
        return recordBean;
    }

    public void getData(LoadType loadType, Long beginTime) {
        mLoadType = loadType;
        // Only a full load shows loadingView; refresh and load-more do not start it.
        if (loadType == LoadType.LOAD) {
            loadingView.startLoading();
        }
        // beginTime is null for LOAD and FLASH, and the last item's invite_time for MORE.
        presenter.getData(beginTime);
    }

    @Override
    public void onDestroyView() {
        // Stops the loading animation before the view hierarchy is torn down.
        loadingView.stopLoading();
        super.onDestroyView();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void recordDataFail(String error, int code) {
        presenter.recordDataFail(recyclerView, mLoadType, mRecordItemAdapter, loadingView, error);
    }

    @MvpNetResult(netRequestCode = 1)
    public void recordDataSuccess(RecordBean recordBean) {
        // The empty-list message is read from application resources on each success.
        String empty_info = XSBCoreApplication.getInstance().getResources().getString(R.string.member_invite_empty);
        presenter.refreshRecyclerView(recordBean, mRecordItemAdapter, loadingView, recyclerView, mLoadType, empty_info);
    }

    @Override
    public void initView(View view, InviteRecordPresenter presenter) {
        // The reload listener is set only when a presenter exists; it returns true after starting
        // a full load.
        if (presenter != null) loadingView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                getData(LoadType.LOAD, null);
                return true;
            }
        });
        ivInvite.setImageResource(R.mipmap.icon_invite_friend);
        ivInvite.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The adapter must be assigned here before getData and loadMore, both of which use it.
        recyclerView.setAdapter(mRecordItemAdapter = new RecordItemAdapter(R.layout.member_item_record));


        getData(LoadType.LOAD, null);

        recyclerView.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                getData(LoadType.FLASH, null);
            }

            @Override
            public void loadMore() {
                int count = mRecordItemAdapter.getItemCount();
                // An empty list sends no request; with 5 items, the cursor is the invite_time of
                // the item at index 4.
                if (count > 0) {
                    getData(LoadType.MORE, mRecordItemAdapter.getData().get(count - 1).invite_time);
                }
            }
        });

    }


}
