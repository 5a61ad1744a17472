/*
 * Shows a paged invite record list. Pages are fetched through the presenter's getOldData, and each
 * result is handed back to the presenter to fill the list and the loading view. getData stores the
 * load type in mLoadType, and both result methods, matched by request code 1, pass that stored
 * type on. Each response is therefore handled according to the most recent getData call. Paging
 * uses the invite_time of the last shown item as its cursor.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.tormenix.adapter.RecordItemAdapter;
import com.tormenix.bean.RecordBean;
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
import pribevan.com.xsb_vip.R2;

public class InviteRecordOldFragment extends BaseFragment<InviteRecordPresenter> {

    @BindView(R2.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R2.id.loadingView)
    LoadingView loadingView;
    @BindView(R2.id.iv_invite_firend)
    ImageView ivInvite;
    RecordItemAdapter mRecordItemAdapter;
    LoadType mLoadType = LoadType.LOAD;

    /**
     * Builds a fixed RecordBean whose wake_up_list holds eleven invitees. Three have status -1,
     * day 6 and integral 16, and eight have status 0 and day 0.
     */
    private RecordBean mockData() {

        RecordBean recordBean = new RecordBean();


        List<RecordBean.InviteesBean> list = new ArrayList<>();
        list.clear();

        for (int i = 0; i < 3; i++) {
            RecordBean.InviteesBean invite = new RecordBean.InviteesBean();
            invite.nick_name = "张三";
            invite.status = -1;
            invite.day = 6;
            invite.phone_number = "13612345678";
            invite.sort_number = "41654";
            invite.task_name = "";
            invite.invite_time = 1681350551000l;
            invite.integral = 16l;
            list.add(invite);
        }

        for (int i = 0; i < 8; i++) {
            RecordBean.InviteesBean invite = new RecordBean.InviteesBean();
            invite.nick_name = "张三";
            invite.status = 0;
            invite.day = 0;
            invite.phone_number = "13900000000";
            invite.sort_number = "458931";
            invite.task_name = "";
            invite.invite_time = 168135128000l;
            list.add(invite);
        }
        recordBean.wake_up_list = list;
        return recordBean;
    }

    public void getData(LoadType loadType, Long last) {
        this.mLoadType = loadType;
        // Only a first load starts the full-screen loading animation; refresh and load-more leave
        // the loading view alone.
        if (mLoadType == LoadType.LOAD) loadingView.startLoading();
        presenter.getOldData(last);
    }

    @Override
    public void initView(View rootView, InviteRecordPresenter presenter) {
        // The reload listener is attached only when a presenter exists, because reLoad goes
        // through getData, which calls the presenter.
        if (presenter != null)
            loadingView.setListener(new LoadingView.ReloadListener() {
                @Override
                public boolean reLoad(View v) {
                    getData(LoadType.LOAD, null);
                    return true;
                }
            });


        ivInvite.setImageResource(R.mipmap.wake_up_logo);
        ivInvite.setScaleType(ImageView.ScaleType.FIT_CENTER);

        recyclerView.setAdapter(mRecordItemAdapter = new RecordItemAdapter(R.layout.member_item_record));
        // The first page is requested with a null cursor before the scroll listener is attached.
        getData(LoadType.LOAD, null);
        recyclerView.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void loadMore() {
                // An empty adapter sends no request because there is no last invite_time to page
                // from. With 20 items, item 19's invite_time is sent as the cursor.
                int itemCount = mRecordItemAdapter.getItemCount();
                if (itemCount > 0)
                    getData(LoadType.MORE, mRecordItemAdapter.getData().get(itemCount - 1).invite_time);
            }

            @Override
            public void onFlash() {
                getData(LoadType.FLASH, null);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops the loading animation before the view hierarchy is torn down.
        loadingView.stopLoading();
        super.onDestroyView();
    }

    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void recordDataFail(String errorText, int code) {
        presenter.recordDataFail(recyclerView, mLoadType, mRecordItemAdapter, loadingView, errorText);
    }

    @MvpNetResult(netRequestCode = 1)
    public void recordDataSuccess(RecordBean recordBean) {
        // The empty-state text comes from the application resources. It is passed with the stored
        // load type so the presenter can decide how to show an empty result.
        String emptyText = XSBCoreApplication.getInstance().getResources().getString(R.string.member_wakeup_empty);
        presenter.refreshRecyclerView(recordBean, mRecordItemAdapter,
                loadingView, recyclerView, mLoadType, emptyText);
    }


}
