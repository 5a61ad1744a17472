/*
 * Screen reached through its route path that shows the tip-submission fragment. initView supplies
 * the layout, and initData sets a fixed toolbar title, then routes to the submit fragment and
 * places it in the container. No components are injected here.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/report/report_submit_activity")
public class FactSubmitActivity extends BaseActivity {
    /**
     * Filled in by FactSubmitActivity_ViewBinding from the toolbar title view.
     */
    @BindView(R2.id.public_toolbar_title)
    TextView title;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_submit_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("我要爆料");

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // navigation returns an Object, so the cast requires the route's target to be a support
        // Fragment. replace drops any fragment already in the container.
        Fragment factSubmitFragment = (Fragment) ARouter.getInstance().build("/report/report_submit_fragment").navigation();
        fragmentTransaction.replace(R.id.containerId, factSubmitFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
