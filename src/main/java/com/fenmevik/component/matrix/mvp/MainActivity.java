/*
 * Hosts the town grid in a plain activity. initView returns 0 and initData sets the layout itself,
 * then asks ARouter for the fragment registered at /matrix/fragment_matrix and places it in the
 * root container.
 */
package com.fenmevik.component.matrix.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.matrix.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity{

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.matrix_activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // navigation() returns Object, so this cast only works if the route resolves to a
        // support-library Fragment; no id is attached here.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/matrix/fragment_matrix").navigation();

        transaction.replace(R.id.tv_activity_main_rootId, fragment);
        // commit() schedules the replace to run later on the main thread rather than running it
        // immediately.
        transaction.commit();
    }
}
