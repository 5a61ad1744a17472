/*
 * Routed activity that hosts the report-and-activity tab fragment. Its layout comes from initView,
 * and initData fetches the fragment from the router by path and replaces the contents of
 * activity_fact_activity_containerId with it in one committed transaction.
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

@Route(path = "/news/news_activity_and_fact_activity")
public class ActivityAndFactActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_and_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The router creates the fragment for this path here; the cast expects the route target to
        // be a support Fragment.
        Fragment newsHomeFragment = (Fragment) ARouter.getInstance()
                .build("/news/news_activity_and_fact_fragment")
                .navigation();
        transaction.replace(R.id.activity_fact_activity_containerId ,newsHomeFragment);
        transaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
