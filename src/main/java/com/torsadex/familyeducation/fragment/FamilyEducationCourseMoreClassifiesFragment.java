/*
 * Shows the child categories of an already known category as tabs, reusing the parent fragment's
 * pager setup without a network request. loadData is overridden to feed courseClassify.children
 * into getTabsSuccess as a synthetic response.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;

import com.torsadex.familyeducation.bean.CourseClassify;
import com.torsadex.familyeducation.response.CourseCategoriesResponse;
import com.pribevan.mvp.presenter.IBasePresenter;

public class FamilyEducationCourseMoreClassifiesFragment extends FamilyEducationCourseFragment {
   CourseClassify courseClassify;

    @Override
    public void initView(View view, IBasePresenter presenter) {
        // The argument must be read before super.initView, because that method ends by calling
        // loadData.
        if (getArguments() != null) {
            courseClassify = (CourseClassify) getArguments().getSerializable("CourseClassify_KEY");
        }
        super.initView(view, presenter);
    }

    @Override
    public void loadData() {
        // With no category argument nothing is loaded, and the loading view is left as initView
        // set it up.
        if (courseClassify != null) {
            CourseCategoriesResponse courseCategoriesResponse = new CourseCategoriesResponse();
            courseCategoriesResponse.tasks = courseClassify.children;
            super.getTabsSuccess(courseCategoriesResponse);
        }
    }
}
