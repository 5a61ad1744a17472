/*
 * Routed activity that only hosts the activity-and-report list fragment. It supplies its layout,
 * then in initData asks the router for the fragment registered at the list path and places it in
 * containerId with a single replace transaction.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news/news_activity_and_factlist_activity")
public class ActivityAndFacListActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_fact_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment newsHomeFragment = (Fragment) ARouter.getInstance().build("/news/news_activity_and_factlist_fragment").navigation();

        // Using replace rather than add means any fragment already in containerId is removed
        // first, so the container never holds two copies.
        transaction.replace(R.id.containerId ,newsHomeFragment);
        transaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
