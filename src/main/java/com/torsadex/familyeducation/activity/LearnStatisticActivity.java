/*
 * Hosts the study statistics fragment and passes it the flag and list that the activity was
 * started with.
 */
package com.torsadex.familyeducation.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.fragment.StudyStatisticFragment;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;

import java.util.ArrayList;

public class LearnStatisticActivity extends BaseActivity<IBasePresenter> {
    /**
     * 初始化view的各种操作请写在这里！
     */
    @Override
    public void initView(IBasePresenter presenter) {
        Fragment statisticFragment = new StudyStatisticFragment();
        ArrayList list = new ArrayList<>();
        boolean isWeek = false;
        Intent intent = getIntent();
        if (intent != null) {
            // The whiteList extra is held as isWeek and passed on under the same key; it defaults
            // to false, as it also does when there is no intent.
            isWeek = intent.getBooleanExtra("whiteList", false);
            list = intent.getParcelableArrayListExtra("creditList");
            // A missing list becomes empty, so the fragment always receives a non-null list.
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("whiteList", isWeek);
        bundle.putParcelableArrayList("creditList", list);
        statisticFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, at the cost of the transaction not being restored with that state.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_fragment, statisticFragment)
                .commitAllowingStateLoss();
    }
}
