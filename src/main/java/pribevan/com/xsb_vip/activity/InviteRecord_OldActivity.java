/*
 * Lists invite records page by page. getData stores the load type and asks the presenter for a
 * page, and results come back through the two request-code-1 methods. A success goes to
 * refreshRecyclerView, which shows either the empty page or the list with its header image. A
 * failure ends the list indicators, and on a first load it shows an error page with retry.
 * mLoadType is shared between the request and both callbacks.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.tormenix.Constant.Constants;
import com.tormenix.adapter.RecordItemAdapter;
import com.tormenix.bean.RecordBean;
import com.tormenix.presenter.InviteRecordPresenter;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.utils.NetUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.R2;

public class InviteRecord_OldActivity extends BaseActivity<InviteRecordPresenter> {
    
    @BindView(R2.id.iv_invite_firend)
    ImageView topView;
    @BindView(R2.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R2.id.loadingView)
    LoadingView loadingView;
    RecordItemAdapter mRecordItemAdapter;
    LoadType mLoadType = LoadType.LOAD;
    
    private void refreshRecyclerView(RecordBean recordBean) {

        // The empty page appears only when nothing is listed yet and the response has no invitees.
        // An empty page on an already filled list still falls through to notifyComplete. The false
        // argument shows the empty page without a retry option.
        if (mRecordItemAdapter.getItemCount() == 0 &&
                (recordBean == null || recordBean.invitees == null || recordBean.invitees.size() == 0)) {//数据为空
            topView.setVisibility(View.GONE);
            loadingView.stopLoadingError(R.mipmap.bg_invite_empty,
                    getString(R.string.member_invite_empty), false);
            return;
        }


        topView.setVisibility(View.VISIBLE);
        // Falling through with no items reaches here, so recordBean may be null and a null list
        // is passed on.
        List<RecordBean.InviteesBean> invitees = recordBean == null ? null : recordBean.invitees;
        // hasMoreData decides whether the list keeps offering load-more after this page.
        recyclerView.notifyComplete(mLoadType, invitees, hasMoreData(invitees));

        loadingView.stopLoading();
    }

    public void getData(LoadType loadType, Long last) {
        this.mLoadType = loadType;
        if (mLoadType == LoadType.LOAD) loadingView.startLoading();
        presenter.getData(last);
    }

    /**
     * 判断集合是否还有更多数据
     * @param list 判断的集合
     * @return
     */
    public boolean hasMoreData(Collection list) {
        // A page at least Constants.pageSize long counts as possibly followed by more, and a
        // shorter or null page ends paging. The ten items built in test report more only if
        // pageSize is 10 or less.
        return list != null && list.size()>= Constants.pageSize;
    }

    /**
     * 销毁 停掉可能存在的动画
     */
    @Override
    protected void onDestroy() {
        loadingView.stopLoading();
        super.onDestroy();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void recordDataFail(String errorText, int code) {
        // Refresh and load-more failures end the list's indicator with an error text. The
        // full-screen branch below runs only for a first load.
        if (mLoadType != LoadType.LOAD) recyclerView.stopFlashOrLoad(mLoadType, getString(R.string.news_load_more_error));
        // The header image is hidden on every failure. For a first load the error page below
        // allows reload, and its image and text depend on NetUtils.isNetworkAvailable.
        topView.setVisibility(View.GONE);
        //根据mLoadType判断怎么处理
        if (mLoadType == LoadType.LOAD) {
            //全屏请求失败时处理
            if (!NetUtils.isNetworkAvailable(this))
                loadingView.stopLoadingError(R.mipmap.defaultpage_network, getString(R.string.xsb_core_net_noNet), true);
            else
                loadingView.stopLoadingError(R.mipmap.defaultpage_load, getString(R.string.xsb_core_net_timeOut), true);
        }
        // These two error codes also close the activity, after the error display has been set.
        if(code == 50500 || code == 50201)
            finish();
    }

    @MvpNetResult(netRequestCode = 1)
    public void recordDataSuccess(RecordBean recordBean) {
        refreshRecyclerView(recordBean);
    }

    /**
     * Feeds ten locally built invitees through the same path as a successful response, ending the
     * current list indicator first.
     */
    public void test() {
        RecordBean recordBean = new RecordBean();
        List<RecordBean.InviteesBean> invites = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            RecordBean.InviteesBean inviteesBean = new RecordBean.InviteesBean();
            inviteesBean.phone_number = "18500000000";
            inviteesBean.invite_time = 10000l;
            inviteesBean.nick_name = "路飞" + i;
            invites.add(inviteesBean);
        }

        recordBean.invitees = invites;
        recyclerView.stopFlashOrLoad(mLoadType);
        refreshRecyclerView(recordBean);
    }

    @Override
    public void initView(InviteRecordPresenter presenter) {

        if (presenter != null) {
            loadingView.setListener(new LoadingView.ReloadListener() {
                @Override
                public boolean reLoad(View v) {
                    getData(LoadType.LOAD, null);
                    return true;
                }
            });
        }

        if (titleView != null) {
            // titleView comes from the base activity; its divider line is hidden only when a title
            // bar was set up.
            titleView.getView_line().setVisibility(View.GONE);
        }

        // The list gets a vertical linear layout manager before the adapter and the first request.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mRecordItemAdapter = new RecordItemAdapter(R.layout.member_item_record));
        getData(LoadType.LOAD, null);
        recyclerView.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void loadMore() {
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
}
