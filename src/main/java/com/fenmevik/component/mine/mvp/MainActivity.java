/*
 * Activity that hosts the mine fragment. It sets explode enter and exit transitions, then initData
 * gets the fragment from ARouter by path, with need_back_icon set to true, and puts it in the
 * mine_rootId container. Pressing back closes the activity at once.
 */
package com.fenmevik.component.mine.mvp;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.transition.Explode;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 描述      : 个人中心
 */
@Route(path = "/mine/mine_activity")
public class MainActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate; the transition APIs exist only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());

        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        // navigation() returns Object, so this cast relies on the route resolving to a support
        // Fragment.
        Fragment mFragment = (Fragment) ARouter
                .getInstance()
                .build("/mine/mine_fragment")
                .withBoolean("need_back_icon", true)
                .navigation();
        t.replace(R.id.mine_rootId, mFragment);
        t.addToBackStack(null);
        t.commit();

    }

    @Override
    public void onBackPressed() {
        // The transaction is on the back stack, so the default handling would pop the fragment
        // first and leave the container empty; finishing skips that step.
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
