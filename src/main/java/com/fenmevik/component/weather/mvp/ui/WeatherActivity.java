/*
 * Hosts the weather fragment: it sets the toolbar title and back action, and on first creation it
 * looks up the fragment by its route and places it in the container.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.weather.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 天气页 (顶栏的天气角标点进来), 装着 /weather/weather_fragment
 */
@Route(path = "/weather/weather_activity", name = "天气")
public class WeatherActivity extends BaseActivity {

    /**
     * Left empty because the activity needs no injection; the fragment does its own setup.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.weather_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("天气");
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard that restored fragment for a new one.
        if (savedInstanceState == null) {
            // The route lookup returns a plain Object, so it is cast to a support Fragment before
            // the transaction.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/weather/weather_fragment").navigation();
            getSupportFragmentManager().beginTransaction().replace(R.id.weather_container, fragment).commit();
        }
    }
}
