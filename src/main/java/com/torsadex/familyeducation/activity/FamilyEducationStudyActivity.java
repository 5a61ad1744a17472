/*
 * Hosts the online study screen. initView looks up the FamilyEducationStudyFragment registered
 * under R.id.fragment_study and keeps it in studyFragment.
 */
package com.torsadex.familyeducation.activity;

import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.fragment.FamilyEducationStudyFragment;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;

public class FamilyEducationStudyActivity extends BaseActivity<IBasePresenter> {

    FamilyEducationStudyFragment studyFragment;

    @Override
    public void initView(IBasePresenter presenter) {

        studyFragment = (FamilyEducationStudyFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_study);

    }
}
