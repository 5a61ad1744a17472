/*
 * Hosts a topic container screen. The activity is reached through the router path on its class,
 * inflates newstwo_sns_activity and fills mine_rootId with a fragment fetched by route. On
 * Lollipop and later it plays an explode transition on enter and exit, and the back key closes the
 * whole activity.
 */
package com.fenmevik.component.newstwo.mvp.sns;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.transition.Explode;
import android.view.KeyEvent;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news/sns_home_activity")
public class SnsActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestFeature is only allowed before the window's content is set, so this block has to
        // stay ahead of super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置允许使用transitions
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_sns_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is looked up by route path, so the cast assumes that path resolves to a
        // support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/sns/sns_topic_container_fragment").navigation();
        ft.replace(R.id.mine_rootId, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity at once instead of first popping the fragment entry added in
        // initData.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
