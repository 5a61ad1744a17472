/*
 * Screen at route "/tv/tv_broadcast_activity" that shows a fixed title above the broadcast
 * fragment. initView supplies the layout, and then initData sets the title and places the fragment
 * routed at "/tv/tv_broadcast_fragment" into the container.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/tv/tv_broadcast_activity")
public class BroadcastActivity extends BaseActivity {

    @BindView(R2.id.title)
    TextView title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.broadcast_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // title must already be bound to the layout by the time initData runs, or this line throws
        // NullPointerException.
        title.setText("广播");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The cast requires the route to resolve to a support Fragment, otherwise
        // ClassCastException is thrown.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/tv/tv_broadcast_fragment").navigation();

        transaction.replace(R.id.containerId, fragment);

        transaction.commit();

    }

    /**
     * Left empty, so no injected dependencies are available in this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
