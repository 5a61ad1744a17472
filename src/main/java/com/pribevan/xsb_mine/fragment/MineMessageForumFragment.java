/*
 * Shows a paged list of association messages fetched through MineMessagePresenter. initView
 * attaches an AssociateAdapter, wires refresh and load-more, and starts the first load. loadData
 * stores the load type and asks the presenter for a page, and the reply arrives in the handlers
 * marked with netRequestCode 5. Tapping an item opens its url or a point detail route depending on
 * its message_type, and a login reloads the list.
 */
package com.pribevan.xsb_mine.fragment;

import static com.pribevan.view.xrecyclerview.LoadType.FLASH;
import static com.pribevan.view.xrecyclerview.LoadType.LOAD;
import static com.pribevan.view.xrecyclerview.LoadType.MORE;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.adapter.AssociateAdapter;
import com.pribevan.xsb_mine.bean.AssociateBean;
import com.pribevan.xsb_mine.presenter.MineMessagePresenter;
import com.pribevan.xsb_mine.response.AssociateResponse;
import com.pribevan.xsb_mine.utils.MineViewUtils;

import java.util.List;

public class MineMessageForumFragment extends BaseFragment<MineMessagePresenter> {
    @BindView(R2.id.rv_data)
    XRecyclerView rv_data;
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;
    LoadType mLoadType;
    AssociateAdapter mAssociateListAdapter;

    @Override
    public void initView(View rootView, MineMessagePresenter presenter) {
        // Assigned inline so the adapter field exists before the load-more callback and the click
        // listener use it.
        rv_data.setAdapter(mAssociateListAdapter = new AssociateAdapter());
        rv_data.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                loadData(3, FLASH, null);
            }

            @Override
            public void loadMore() {
                // The created_at of the last item is the paging cursor; with no items nothing is
                // requested.
                int itemCount = mAssociateListAdapter.getItemCount();
                if (itemCount > 0) {
                    AssociateBean lastItem = mAssociateListAdapter.getData().get(itemCount - 1);
                    loadData(3, MORE, lastItem.created_at);
                }
            }
        });
        //点击事件反馈
        mAssociateListAdapter.setOnItemClickListener(new OnItemClickListener<AssociateBean>() {
            @Override
            public void onItemClick(View view, AssociateBean item, int position) {
                // Types 1, 2, 11, 12 and 15 open item.url, or show a toast that the original post
                // was deleted when the url is empty. Type 16 opens the point detail route, and any
                // other type does nothing.
                switch (item.message_type) {
                    case 1:
                    case 2:
                    case 11:
                    case 12:
                    case 15:
                        if (TextUtils.isEmpty(item.url)) ToastUtils.showTextToast(getContext(), "原贴已被删除");
                        else JumpUtils.activityJump(view.getContext(), item.url);
                        break;
                    case 16:
                        JumpUtils.activityJump(getActivity(), "/member/PointDetailActivity");
                        break;
                    default:
                        break;
                }

            }
        });
        loadData(3, LOAD, null);
    }

    private void loadData(int messageType, LoadType loadType, Long sort_number) {
        String loading = getString(R.string.xsb_mine_loading);
        // Stored before the request so the success and failure handlers know which load finished;
        // only LOAD shows the loading view.
        mLoadType = loadType;
        if (loadType == LOAD) lv_loading.startLoading(loading);
        presenter.getAssociateList(sort_number);
    }

    /**
     * Paired with getAssociateListFailed through the shared netRequestCode 5.
     */
    @MvpNetResult(netRequestCode = 5)
    public void geAssociateListSuccess(AssociateResponse associateResponse) {
        List<AssociateBean> associateList = associateResponse.message_list;
        getListSuccess(3, associateList);
    }

    private void getListSuccess(int messageType, List lastData) {
        // The empty page appears only when both the adapter and the new page are empty; an empty
        // refresh while items are shown goes to notifyComplete.
        if (mAssociateListAdapter.getItemCount() == 0 && (lastData == null || lastData.size() == 0)) {
            MineViewUtils.showLoadError(lv_loading, 0, R.mipmap.defaultpage_news, "暂无" + getString(R.string.xsb_mine_message_association), null, null);
        } else {
            // Whether more pages follow is judged by MineViewUtils.isFullPage on the returned
            // list.
            rv_data.notifyComplete(mLoadType, lastData, MineViewUtils.isFullPage(lastData));
            lv_loading.stopLoading();
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 5)
    public void getAssociateListFailed(String message, int netCode) {
        getListFailed(3, message, netCode);
    }

    protected void getListFailed(int messageType, String message, int netCode) {
        rv_data.stopFlashOrLoad(mLoadType);
        // Retry reloads from scratch with LOAD and returns true.
        MineViewUtils.showLoadError(lv_loading, netCode, R.mipmap.defaultpage_news, message, null, new LoadingView.ReloadListener() {

            @Override
            public boolean reLoad(View v) {
                loadData(messageType, LOAD, null);
                return true;
            }
        });
    }

    /**
     * 登录成功
     */
    @Override
    public void afterSingleLogin() {
        // The adapter is null until initView has run, so a login before that skips the reload.
        if (mAssociateListAdapter != null) {
            loadData(3, LOAD, null);
        }
    }
}
