/*
 * Hosts one MineFragment in R.id.fl_mine and reuses one the fragment manager already holds, such
 * as after recreation, instead of adding a second. commitAllowingStateLoss lets the add go through
 * even after state was saved.
 */
package com.pribevan.xsb_mine.activity;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.fragment.MineFragment;

public class MineMainActivity extends BaseActivity {
    MineFragment mineFragment;

    @Override
    public void initView(IBasePresenter iBasePresenter) {
        mineFragment=(MineFragment) getSupportFragmentManager().findFragmentById(R.id.fl_mine);
        if (mineFragment != null) {
            return;
        }
        mineFragment=new MineFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_mine, mineFragment).commitAllowingStateLoss();
    }
}
