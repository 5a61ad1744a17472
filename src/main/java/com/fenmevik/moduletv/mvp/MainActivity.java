/*
 * Hosts one fragment looked up through ARouter. initView returns the layout id, and initData sets
 * that layout and swaps the fragment routed at "/tv/tv_fragment" into the root container. No
 * dependency-injection component is set up.
 */
package com.fenmevik.moduletv.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.moduletv.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tv_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setContentView(R.layout.tv_activity_main);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The cast assumes the route resolves to a support Fragment. Any other type throws
        // ClassCastException here.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/tv/tv_fragment").navigation();

        // replace removes whatever is already in the container, so running this again leaves a
        // single fragment rather than a stack.
        transaction.replace(R.id.tv_activity_main_rootId, fragment);

        transaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

}
