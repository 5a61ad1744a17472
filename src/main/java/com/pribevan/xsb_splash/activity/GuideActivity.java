/*
 * Shows the app's onboarding screen: a pager of guide pages filled by GuideAdapter, drawn under a
 * transparent or translucent status bar. The activity adds itself to the shared AppManager on
 * create and removes itself on destroy. When the first-install flag is set, it schedules one
 * deferred call into the core application singleton.
 */
package com.pribevan.xsb_splash.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_splash.adapter.GuideAdapter;
import com.pribevan.xsb_splash.databinding.ActivityGuideBinding;

public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // The flag defaults to true when it is absent, so a fresh install runs the delayed call.
        // The 100 ms delay posts it to this thread's looper, so it runs after onCreate returns.
        if (SPUtil.get().getBoolean("isFirstInstallKey", true)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    XSBCoreApplication.getInstance().doSomething(1003);
                }
            }, 100);
        }
        // Lollipop and up get a transparent status bar with the content laid out beneath it. Older
        // versions fall back to the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //状态栏布局
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        ActivityGuideBinding activityGuideBinding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(activityGuideBinding.getRoot());
        GuideAdapter adapter = new GuideAdapter(this);
        // The limit equals the page count, so every guide page stays built while offscreen.
        activityGuideBinding.imagePager.setOffscreenPageLimit(adapter.getItemCount());
        activityGuideBinding.imagePager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so AppManager's list does not keep a finished
        // activity.
        AppManager.getAppManager().finishActivity(this);
    }
}
