/*
 * Shows the user's classes in a two-column grid fetched through the presenter, with a full-page
 * loading view for the first load and pull-to-refresh afterwards. initView binds the views, wires
 * the refresh and item-click listeners and starts the first load. loadData records the load type
 * in mLoadType before each request, so the success and failure callbacks know whether to stop the
 * loading view or the refresh indicator. Tapping a cell opens the class detail screen with that
 * cell's data in a Bundle.
 */
package com.pribevan.xsb_mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torsadex.widgetadapter.ClassGridAdapter;
import com.torsadex.widgetadapter.bean.GridItemData;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.binding.FragmentClassListBinding;
import com.pribevan.xsb_mine.presenter.ClassListPresent;
import com.pribevan.xsb_mine.response.MineMyClassesListResponse;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_mine.utils.MineViewUtils;

public class ClassListFragment  extends BaseFragment<ClassListPresent> {
    private final ClassGridAdapter mAdapter = new ClassGridAdapter();
    private FragmentClassListBinding mViewBinding;
    /**
     * Type of the request in flight. loadData sets it before the presenter is called, and both
     * result callbacks read it.
     */
    private LoadType mLoadType;

    private void loadData(LoadType type) {
        this.mLoadType = type;
        // Only the initial load or a retry covers the page with the loading view; a refresh relies
        // on the list's own pull indicator.
        if (type == LoadType.LOAD) {
            mViewBinding.loadingView.startLoading("正在加载");
        }
        presenter.getClassesList();
    }

    public static ClassListFragment newInstance() {
        return new ClassListFragment();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 0)
    public void onGetCoursesListFail(String msg, int eCode) {
        LogUtils.logMessage("---------onGetFail------->" + msg);
        // Ends whichever indicator the failed request started, as chosen by mLoadType.
        mViewBinding.rvClassList.stopFlashOrLoad(mLoadType);
        // With nothing shown yet, the error replaces the page and offers a reload that restarts as
        // LOAD; if items are already listed they stay, and only a toast shows the message.
        if (mAdapter.getItemCount() == 0)
            MineViewUtils.showLoadError(mViewBinding.loadingView, eCode, R.mipmap.defaultpage_broke_news, msg, "重新加载", new LoadingView.ReloadListener() {
                @Override
                public boolean reLoad(View v) {
                    loadData(LoadType.LOAD);
                    return true;
                }
            });
        else {
            ToastUtils.showTopTextToast(requireContext(), msg);
        }
    }

    @MvpNetResult(isSuccess = true, netRequestCode = 0)
    public void onGetCoursesListSuccess(MineMyClassesListResponse response) {
        LogUtils.logMessage("---------onGetSuccess------->");
        switch (mLoadType) {
            case LOAD:
                mViewBinding.loadingView.stopLoading();
                break;
            case FLASH:
                mViewBinding.rvClassList.flashComplete();
                break;
            default:
                break;
        }
        // The list arrives whole, so paging is switched off on every success, and loadMore below
        // does nothing.
        mViewBinding.rvClassList.setHasMore(false);
        mAdapter.setData(response.getData());
    }

    @Override
    public void initView(View root, ClassListPresent presenter) {
        mViewBinding = FragmentClassListBinding.bind(root.findViewById(R.id.root));
        mViewBinding.rvClassList.setAdapter(mAdapter);
        // A span count of 2 gives two cells per row.
        mViewBinding.rvClassList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        mViewBinding.rvClassList.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                loadData(LoadType.FLASH);
            }

            @Override
            public void loadMore() {
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<GridItemData>() {
            @Override
            public void onItemClick(View itemView, GridItemData data, int position) {
                //跳详情
                Bundle bundle = new Bundle();
                // The detail screen receives the clicked item under the key "bean".
                bundle.putParcelable("bean", data);
                JumpHelper.startActivity(itemView.getContext(),
                        getString(R.string.FamilyEducationClassDetailActivity), bundle);
            }
        });
        // The first request runs only after the binding and listeners exist, because loadData and
        // the callbacks use mViewBinding.
        loadData(LoadType.LOAD);
    }
}
