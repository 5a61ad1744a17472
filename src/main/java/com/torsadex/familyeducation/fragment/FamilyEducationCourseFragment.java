/*
 * Fetches the list of course or classroom categories, then builds a ViewPager with one child
 * fragment per category and tabs above it. The activity type chooses between the course and
 * classroom endpoints, and later the empty message as well. A page-change listener asks the
 * selected child grid to load. This listener is invoked by hand for page 0 after the tabs arrive,
 * because setting an adapter is not a page change. The reload button repeats the category request
 * through loadData, which subclasses may override.
 */
package com.torsadex.familyeducation.fragment;

import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torsadex.familyeducation.FamilyEductionUtils;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.torsadex.familyeducation.activity.FamilyEducationClassActivity;
import com.torsadex.familyeducation.activity.FamilyEducationCourseActivity;
import com.torsadex.familyeducation.adapter.FamilyEducationCoursePagerAdapter;
import com.torsadex.familyeducation.api.Api;
import com.torsadex.familyeducation.api.ApiUtils;
import com.torsadex.familyeducation.response.CourseCategoriesResponse;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;

public class FamilyEducationCourseFragment extends BaseFragment<IBasePresenter> {
    FamilyEducationCoursePagerAdapter pagerAdapter;
    Api api = ApiUtils.instance.getApi();

    @BindView(R2.id.tab_classify)
    public ViewPagerTabLayout tab_classify;

    @BindView(R2.id.vp_parent)
    public ViewPager vp_parent;

    @BindView(R2.id.loadingView)
    LoadingView loadingView;

    /**
     * Kept as a field so getTabsSuccess can call onPageSelected(0) directly.
     */
    ViewPager.SimpleOnPageChangeListener simpleOnPageChangeListener;

    @Override
    public void initView(View view, IBasePresenter presenter) {
        pagerAdapter = new FamilyEducationCoursePagerAdapter(getChildFragmentManager());
        loadingView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                loadData();
                return true;
            }
        });
        // Each selection asks the child to LOAD. The child's own isLoadData flag turns every
        // selection after the first into a no-op, and a child not yet added is skipped.
        vp_parent.addOnPageChangeListener(simpleOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Fragment fragment = pagerAdapter.getFragmentAt(position);
                if (fragment instanceof FamilyEducationCourseClassifiesFragment) {
                    FamilyEducationCourseClassifiesFragment f = (FamilyEducationCourseClassifiesFragment) fragment;
                    if (f.isAdded())
                        f.loadData(LoadType.LOAD);
                }
            }
        });
        loadData();
    }

    public void loadData() {
        loadingView.startLoading();
        getHttpData(FamilyEductionUtils.isNotClassActivity(getActivity()) ? api.getCourseCategories() : api.getClassroomCategories(), 0);
    }

    @MvpNetResult
    public void getTabsSuccess(CourseCategoriesResponse response) {
        loadingView.stopLoading();
        // The categories are given to the adapter before it is attached, so the pager builds its
        // pages from them.
        pagerAdapter.setClassifies(response.tasks);
        vp_parent.setAdapter(pagerAdapter);
        if (!Utils.isEmpty(response.tasks)) {
            // The offscreen limit equals the number of categories, so every category page stays
            // alive. For example, 5 categories give a limit of 5. A null or empty list keeps the
            // pager's default.
            vp_parent.setOffscreenPageLimit(response.tasks.size());
        }
        tab_classify.setupWithViewPager(vp_parent);
        // Posting defers the first page's load until after this pass, when its fragment may
        // already be added.
        vp_parent.post(new Runnable() {
            @Override
            public void run() {
                simpleOnPageChangeListener.onPageSelected(0);
            }
        });
        if (response.tasks == null || response.tasks.size() == 0) {
            Pair<String, Integer> pair = getEmptyMsg();
            FamilyEductionUtils.showLoadError(loadingView, pair.first, pair.second);
        }
        // The tab strip is hidden for zero or one category and shown for two or more.
        tab_classify.setVisibility(response.tasks == null || response.tasks.size() == 0 || response.tasks.size() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the empty-state text and image from the hosting activity's class, with a generic
     * message for any other host.
     */
    public Pair<String, Integer> getEmptyMsg() {
        String msg;
        int resId;
        if (getActivity() instanceof FamilyEducationClassActivity) {
            msg = "班级筹备中，敬请期待";
            resId = R.mipmap.class_course_empty_collection;
        } else if (getActivity() instanceof FamilyEducationCourseActivity) {
            msg = "备课中，敬请期待";
            resId = R.mipmap.course_empty_collection;
        } else {
            msg = "暂时还没有数据，敬请期待";
            resId = R.mipmap.course_empty_collection;
        }
        return new Pair<>(msg, resId);
    }

    @MvpNetResult(isSuccess = false)
    public void getTabFail(String msg, int errorCode) {
        FamilyEductionUtils.showLoadErrorWithImage(loadingView, msg, errorCode, true);
    }
}
