/*
 * Shows the user's courses in a two-column grid with spacing between cells, loaded through the
 * presenter and refreshed by pulling. initView binds the views, adds the listeners and the spacing
 * decoration, then starts the first load. loadData stores the load type in mLoadType before each
 * request. The result callbacks use it to end the right indicator and, on success, to move or
 * reset presenter.offset, the paging position shared with the presenter. Tapping a cell opens the
 * course detail screen with that cell's data.
 */
package com.pribevan.xsb_mine.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsadex.widgetadapter.CourseGridAdapter;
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
import com.pribevan.xsb_mine.binding.FragmentCoursesListBinding;
import com.pribevan.xsb_mine.presenter.CoursesListPresent;
import com.pribevan.xsb_mine.response.MineMyCoursesListResponse;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_mine.utils.MineViewUtils;

public class CoursesListFragment extends BaseFragment<CoursesListPresent> {
    /**
     * Type of the pending request. loadData sets it before calling the presenter, and both result
     * callbacks read it.
     */
    private LoadType mLoadType;
    private FragmentCoursesListBinding mViewBinding;
    private final CourseGridAdapter mAdapter = new CourseGridAdapter();

    private void loadData(LoadType type) {
        this.mLoadType = type;
        // The full-page loading view is shown only for LOAD, not for a pull refresh.
        if (type == LoadType.LOAD) {
            mViewBinding.loadingView.startLoading("正在加载");
        }
        presenter.getCoursesList();
    }

    public static CoursesListFragment newInstance() {
        return new CoursesListFragment();
    }
    @MvpNetResult(isSuccess = false, netRequestCode = 0)
    public void onGetCoursesListFail(String msg, int eCode) {
        LogUtils.logMessage("---------onGetFail------->" + msg + "\n" + eCode);
        // Stops the refresh or load-more indicator that matches mLoadType.
        mViewBinding.rvCoursesList.stopFlashOrLoad(mLoadType);
        // An empty grid gets the full error page with a reload that restarts as LOAD; a grid that
        // already has items keeps them and only shows a toast.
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
    public void onGetCoursesListSuccess(MineMyCoursesListResponse response) {
        LogUtils.logMessage("---------onGetSuccess------->");
        // Keeps presenter.offset in step with the data. A MORE response moves it on by one, a
        // refresh resets it to 0, and LOAD leaves it unchanged.
        switch (mLoadType) {
            case LOAD:
                mViewBinding.loadingView.stopLoading();
                break;
            case MORE:
                presenter.offset++;
                break;
            case FLASH:
                mViewBinding.rvCoursesList.flashComplete();
                presenter.offset = 0;
                break;
            default:
                break;
        }
        // Paging is turned off after every success, and loadMore below is empty.
        mViewBinding.rvCoursesList.setHasMore(false);
        mAdapter.setData(response.getData());
    }

    @Override
    public void initView(View root, CoursesListPresent presenter) {
        mViewBinding = FragmentCoursesListBinding.bind(root.findViewById(R.id.root));
        mViewBinding.rvCoursesList.setAdapter(mAdapter);
        mViewBinding.rvCoursesList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        mViewBinding.rvCoursesList.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                loadData(LoadType.FLASH);
            }

            @Override
            public void loadMore() {
            }
        });
        // Spacing for the two-column grid, converted from dp to pixels.
        mViewBinding.rvCoursesList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Odd adapter positions (the right column, e.g. position 3) get an 11dp right
                // inset. Even positions and NO_POSITION (-1, whose remainder is -1) get none.
                if ((parent.getChildAdapterPosition(view) % 2) > 0)
                    outRect.right = (int) (TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 11,
                            parent.getResources().getDisplayMetrics()) + 0.5);
                // Every cell gets 15dp below it. Adding 0.5 before the int cast rounds to the
                // nearest pixel: at density 1.5, 15dp is 22.5px, 23.0 after the add, so 23.
                outRect.bottom = (int) (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 15,
                        parent.getResources().getDisplayMetrics()) + 0.5);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<GridItemData>() {
            @Override
            public void onItemClick(View itemView, GridItemData data, int position) {
                //跳详情
                Bundle bundle = new Bundle();
                // The course detail screen receives the tapped item under the key "bean".
                bundle.putParcelable("bean", data);
                JumpHelper.startActivity(itemView.getContext(),
                        getString(R.string.FamilyEducationCourseDetailActivity), bundle);
            }
        });
        // Runs last, so the binding and listeners exist when the request and its callbacks use
        // them.
        loadData(LoadType.LOAD);
    }
}
