/*
 * Hosts the TV screen. The activity inflates its layout, then looks up the fragment registered at
 * "/tv/tv_fragment" through ARouter and places it into the container view. It does no dependency
 * injection of its own.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.moduletv.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Registering this path lets the screen be opened by ARouter path instead of by class.
 */
@Route(path = "/tv/tv_activity")
public class TvActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tv_activity_tv;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The route resolves to TvFragment. navigation() returns Object, so the result has to be
        // cast.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/tv/tv_fragment").navigation();
        // replace swaps out whatever is already in the container, so running initData again does
        // not stack a second fragment on top.
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }
}
