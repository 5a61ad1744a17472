/*
 * Splash screen that waits SPLASH_TIME milliseconds and then does one of two things. On the first
 * launch it shows the guide fragment; on later launches it routes to the main activity with
 * ARouter and finishes. The first-launch check is a boolean in the app_config preferences, set to
 * true before the guide appears, so later launches skip the guide even if it was left early.
 * onDestroy removes the pending delayed step.
 */
package com.fenmevik.component.app.mvp.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.mvp.splash.fragment.GuideFragment;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.fenmevik.xihu.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 启动页: 停留 SPLASH_TIME 毫秒后, 第一次打开时进入引导页 (GuideFragment, 最后一页进入首页), 否则直接进入首页
 */
@Route(path = RouterHub.APP_SPLASH_ACTIVITY)
public class SplashActivity3 extends BaseActivity {
    public static final long SPLASH_TIME = 2000;
    private static final String SP_NAME = "app_config";
    private static final String KEY_GUIDE_SHOWN = "guide_shown";

    /**
     * Handler() binds to the looper of the thread that creates the activity, which is the main
     * thread.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The method reference keeps the activity reachable until the delay ends or onDestroy
        // clears it.
        mHandler.postDelayed(this::next, SPLASH_TIME);
    }

    private void next() {
        // Stops the step from running if the user left the screen during the delay.
        if (isFinishing()) {
            return;
        }
        SharedPreferences sp = getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        if (!sp.getBoolean(KEY_GUIDE_SHOWN, false)) {
            // apply writes to disk in the background; the flag is set before the guide is shown.
            sp.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply();
            // commitAllowingStateLoss lets this go through even if the activity state was saved
            // before the delay ended.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.splash_container, GuideFragment.newInstance())
                    .commitAllowingStateLoss();
        } else {
            // CLEAR_TOP closes activities above an existing main activity in the task instead of
            // stacking another copy.
            ARouter.getInstance().build(RouterHub.APP_MAIN_ACTIVITY)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out)
                    .navigation(this);
            // Finishing removes the splash so Back from the main screen does not return to it.
            finish();
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message, including the delayed next(), so it cannot
        // fire after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
