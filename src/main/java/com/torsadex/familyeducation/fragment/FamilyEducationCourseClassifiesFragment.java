/*
 * Shows one page of courses or classrooms as a two-column grid, fetched page by page from the API
 * and filled into an adapter that matches the mode. initView reads the fragment arguments once,
 * picks course or class mode, and builds a single GetCourseListRequest that later calls reuse by
 * changing only its offset. loadData, loadMore and onFlash all go through getNetData, and each
 * result comes back to onGetListSuccess or onGetListFail with the same LoadType. The isLoadData
 * flag makes a LOAD run only once per view, so repeated requests from outside, such as page
 * selection in the parent pager, do nothing.
 */
package com.torsadex.familyeducation.fragment;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.torsadex.familyeducation.FamilyEductionUtils;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.torsadex.familyeducation.api.Api;
import com.torsadex.familyeducation.api.ApiUtils;
import com.torsadex.familyeducation.bean.CourseClassify;
import com.torsadex.familyeducation.request.GetCourseListRequest;
import com.torsadex.familyeducation.response.GetCourseResponse;
import com.torsadex.widgetadapter.ClassGridAdapter;
import com.torsadex.widgetadapter.CourseGridAdapter;
import com.torsadex.widgetadapter.TorsaDexBaseAdapter;
import com.torsadex.widgetadapter.TorsaDexBaseViewHolder;
import com.torsadex.widgetadapter.bean.GridItemData;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;

public class FamilyEducationCourseClassifiesFragment extends BaseFragment<IBasePresenter> implements XRecyclerView.XRecyclerViewListener {
     Api api = ApiUtils.instance.getApi();
    public static final String FRAGMENT_TYPE_KEY = "FRAGMENT_TYPE_KEY";
    /**
     * Set once a LOAD has been issued. It is cleared only by the reload button and by
     * onDestroyView.
     */
    public boolean isLoadData;
    /**
     * Course mode when true, class mode when false. It picks the adapter, the layout, the API call
     * and the empty-state message.
     */
    boolean isCurrentCourse = true;
    @BindView(R2.id.loadingView)
    LoadingView loadingView;
    CourseClassify courseClassify;
    GetCourseListRequest request;
    BaseRecyclerAdapter<GridItemData, TorsaDexBaseViewHolder> gridAdapter;
    boolean loadDataInitView;
    String categoryId;
    int fragmentType;
    String teacherId;
    String sort;
    /**
     * A value of -1 means the argument was absent, and the padding from the layout is kept.
     */
    int paddingTop = -1;

    @BindView(R2.id.xrl_content)
    XRecyclerView xrl_content;

    @Override
    public void initView(View view, IBasePresenter presenter) {
        isCurrentCourse = FamilyEductionUtils.isNotClassActivity(getActivity());
        if (getArguments() != null) {
            courseClassify = (CourseClassify) getArguments().getSerializable("CourseClassify_KEY");
            categoryId = getArguments().getString("categoryId");
            loadDataInitView = getArguments().getBoolean("loadDataInitView");
            paddingTop = getArguments().getInt("paddingTop", -1);
            fragmentType = getArguments().getInt(FRAGMENT_TYPE_KEY, 0);
            teacherId = getArguments().getString("teacherId");
            sort = getArguments().getString("sort");
            // Type 1 forces course mode and type 2 forces class mode. An explicit
            // "isCurrentCourse" argument, checked next, overrides both of these and the activity
            // default.
            if (fragmentType == 1) {
                isCurrentCourse = true;
            } else if (fragmentType == 2) {
                isCurrentCourse = false;
            }
            if (getArguments().containsKey("isCurrentCourse")) {
                isCurrentCourse = getArguments().getBoolean("isCurrentCourse");
            }
        }
        if (paddingTop != -1) {
            xrl_content.setPadding(xrl_content.getPaddingLeft(), paddingTop, xrl_content.getPaddingRight(), xrl_content.getPaddingBottom());
        }
        // A CourseClassify argument takes precedence over the plain categoryId string.
        request = new GetCourseListRequest(courseClassify == null ? categoryId : courseClassify.id);
        request.teacherid = teacherId;
        // Types 1 and 2 never send a sort order, even when a "sort" argument was given.
        request.sort = fragmentType == 1 || fragmentType == 2 ? null : sort;
        gridAdapter = isCurrentCourse ? new CourseGridAdapter() : new ClassGridAdapter();
        gridAdapter.setLayout(isCurrentCourse ? TorsaDexBaseAdapter.layoutNormalCourseGrid : TorsaDexBaseAdapter.layoutNormalClassGrid);
        xrl_content.setAdapter(gridAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        xrl_content.setLayoutManager(gridLayoutManager);
        loadingView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                isLoadData = false;
                loadData(LoadType.LOAD);
                return true;
            }
        });
        xrl_content.setXRecyclerViewListener(this);
        // Types 1 and 2 always load at once. Other pages load only when asked by loadDataInitView
        // or by a later outside call to loadData.
        if (loadDataInitView || fragmentType == 1 || fragmentType == 2)
            loadData(LoadType.LOAD);

    }

    public void loadData(LoadType type) {
        // For MORE, the offset is the number of items already shown; for example, after 20 items
        // the next page asks from offset 20. LOAD and FLASH restart at 0, and MORE on a null list
        // also uses 0.
        request.offset = type == LoadType.MORE ? gridAdapter.getData() == null ? 0 : gridAdapter.getData().size() : 0;
        if (type == LoadType.LOAD) {
            // Only the first LOAD shows the spinner and fetches. Later LOAD calls just keep the
            // flag set, while FLASH and MORE always fetch.
            if (!isLoadData) {
                loadingView.startLoading();
                getNetData(type);
            }
            isLoadData = true;
        } else {
            getNetData(type);
        }
    }

    public void getNetData(LoadType type) {
        // Course mode uses getMyCourses for type 1, otherwise fetchCourses with no teacherId or
        // getCourses with one. Class mode uses getMyClassrooms for type 2, otherwise
        // getClassroomList.
        getHttpData(isCurrentCourse ? fragmentType == 1 ? api.getMyCourses(request) :
                TextUtils.isEmpty(teacherId) ? api.fetchCourses(request)
                 :api.getCourses(request) : fragmentType == 2 ? api.getMyClassrooms(request) : api.getClassroomList(request), type, 0);
    }

    @Override
    public void loadMore() {
        loadData(LoadType.MORE);
    }

    @MvpNetResult
    public void onGetListSuccess(GetCourseResponse response, LoadType loadType) {
        loadingView.stopLoading();
        // The third argument comes from isCollectionSizeAtLeast, comparing the page against the
        // server's paging limit. A response without a paging block passes -1.
        xrl_content.notifyComplete(loadType, response.data, FamilyEductionUtils.isCollectionSizeAtLeast(response.data, response.paging == null ? -1 : response.paging.limit));
        // The empty state needs both an empty response and an empty grid. An empty MORE page after
        // existing items therefore leaves the grid in place.
        if ((response.data == null || response.data.size() == 0) && (gridAdapter.getData() == null || gridAdapter.getData().size() == 0)) {
            // The message and image are chosen by fragment type first, then by course or class
            // mode.
            Pair<String, Integer> pair = fragmentType == 1 ? new Pair<>("你还没有加入过课程", R.mipmap.course_empty_collection) :
                    fragmentType == 2 ? new Pair<>("你还没有加入过班级", R.mipmap.class_course_empty_collection_mine) :
                            isCurrentCourse ? new Pair<>("备课中，敬请期待", R.mipmap.course_empty_collection) :
                                    new Pair<>("班级筹备中，敬请期待", R.mipmap.class_course_empty_collection_mine);
            FamilyEductionUtils.showLoadError(loadingView, pair.first, pair.second);
        }
    }

    @MvpNetResult(isSuccess = false)
    public void onGetListFail(String msg, int errorCode, LoadType loadType) {
        loadingView.stopLoading();
        ToastUtils.showTextToast(getContext(), msg);
        // The full-page error replaces the grid only on a first LOAD, or on a FLASH while nothing
        // is shown.
        if (loadType == LoadType.LOAD || (loadType == LoadType.FLASH && (gridAdapter.getData() == null || gridAdapter.getData().size() == 0))) {
            FamilyEductionUtils.showLoadErrorWithImage(loadingView, msg, errorCode, true);
        }
        // FLASH and MORE failures also end the pull or footer state with a load-more error text.
        if (loadType == LoadType.FLASH || loadType == LoadType.MORE) {
            xrl_content.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
        }
    }

    @Override
    public void onFlash() {
        loadData(LoadType.FLASH);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag lets a recreated view fetch again on its first LOAD.
        isLoadData = false;
    }

    public void setIsHuiTan(boolean isHuiTan) {
        if (xrl_content != null)
            xrl_content.setIsHuiTan(isHuiTan);
    }
}
