/*
 * Shows either a category course list or a general course list inside the fl_fragment container,
 * chosen by the intent extras. A non-empty categoryId selects the category fragment with its
 * arguments; otherwise the course fragment gets the id extra.
 */
package com.torsadex.familyeducation.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.fragment.FamilyEducationCourseClassifiesFragment;
import com.torsadex.familyeducation.fragment.FamilyEducationCourseFragment;
import com.torsadex.widgetadapter.bean.TorsaDexBaseGridData;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;

public class FamilyEducationCourseActivity extends BaseActivity<IBasePresenter> {

    TorsaDexBaseGridData baseGridData;

    public String id;
    String categoryId;

    @Override
    public void initView(IBasePresenter iBasePresenter) {
        baseGridData = getIntent().getParcelableExtra("bean");
        id = JumpUtils.getString("id", getIntent());
        categoryId = JumpUtils.getString("categoryId", getIntent());
        // TextUtils.isEmpty is true for both null and "", so either case falls through to the
        // general course list.
        if (!TextUtils.isEmpty(categoryId)) {
            Fragment classifiesFragment = new FamilyEducationCourseClassifiesFragment();
            Bundle bundle = new Bundle();
            // Flag and sort key are read by the category fragment; "-createdTime" is passed as-is.
            bundle.putBoolean("loadDataInitView", true);
            bundle.putString("categoryId", categoryId);
            bundle.putString("sort", "-createdTime");
            classifiesFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the commit go through even if the activity's state has
            // already been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, classifiesFragment).commitAllowingStateLoss();
        } else {
            Fragment familyEducationCourseFragment = new FamilyEducationCourseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            familyEducationCourseFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, familyEducationCourseFragment).commitAllowingStateLoss();
        }
    }
}
