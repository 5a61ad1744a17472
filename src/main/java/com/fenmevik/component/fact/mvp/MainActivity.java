/*
 * Host screen for the fact module. It inflates fact_activity_main and fills its container with the
 * Fragment that ARouter resolves for /report/report_list_fragment. A click on the bound text view
 * opens /report/report_submit_activity.
 */
package com.fenmevik.component.fact.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_main;
    }

    /**
     * Empty, so this activity injects nothing from the AppComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // navigation() returns Object, so the cast relies on the route being registered as a
        // Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_list_fragment").navigation() ;


        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.fact_activity_main_containId,fragment);
        transaction.commit();
    }

    /**
     * The annotation uses the R2 id because R fields in library modules are not constants, while
     * the switch compares against the runtime R id.
     */
    @OnClick(R2.id.fact_activity_main_textviewId)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.fact_activity_main_textviewId:

                ARouter.getInstance().build("/report/report_submit_activity")
                        .navigation() ;
                break;
        }
    }




}
