/*
 * Hosts the news navigation fragment as the main screen. On Lollipop and newer it sets up explode
 * enter and exit transitions before the base activity is created. initData then looks up the
 * fragment by its router path and swaps it into the fragment_lay container. Resource lookups pass
 * through AutoSize, so density is adapted each time resources are fetched.
 */
package com.fenmevik.component.newstwo.main;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.transition.Explode;
import android.view.Window;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.autosize.AutoSizeCompat;

public class MainActivity extends BaseActivity {

    private Fragment newsHomeFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Content transitions exist only from API 21, and a window feature has to be requested
        // before content is added, which is why this block precedes super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstance) {
        return R.layout.newstwo_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The router builds the fragment registered under this path, and the field keeps that same
        // instance after it is placed in the container.
        newsHomeFragment = (Fragment) ARouter.getInstance().build("/news/news_navigation_fragment").navigation();
        transaction.replace(R.id.fragment_lay,  newsHomeFragment);
        transaction.commit();
    }


    @Override
    public Resources getResources() {
        // Density is converted on the base resources before they are returned, so every caller of
        // getResources gets the adapted metrics.
        AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        return super.getResources();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
