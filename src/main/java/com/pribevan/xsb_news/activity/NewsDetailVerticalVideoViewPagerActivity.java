/*
 * Hosts the vertical-video pager fragment in R.id.fl_VerticalContent, choosing how to build it
 * from the launch intent's data path. It switches swipe-back on or off on every touch and passes
 * the login result back to that fragment.
 */
package com.pribevan.xsb_news.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.fragment.NewsDetailVerticalVideoViewPagerFragment;

/**
 * news_activity_news_detail_vertical_video_viewpager
 */
public class NewsDetailVerticalVideoViewPagerActivity extends BaseActivity<IBasePresenter> {

    /**
     * Null until initView runs, which is why onActivityResult checks it.
     */
    private NewsDetailVerticalVideoViewPagerFragment fragment;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //触摸点在屏幕底部30dp以内时禁用侧滑返回
        float touchY = ev.getY();
        // Threshold in pixels: on a 2000 px screen where 30 dp is 90 px it is 1910, so a touch at
        // y 1950 disables swipe-back and one at 1000 enables it; it is recomputed per event, so
        // the latest event decides.
        float height = DensityUtil.getScreenHeight(this) - DensityUtil.dip2px(this, 30.0F);
        setSwipeBack(touchY < height);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initView(IBasePresenter presenter) {
        // Requires the intent to carry a data URI; only its path is compared with the string
        // resource.
        String configID = getIntent().getData().getPath();
        String webChannelsVideoPath = getResources().getString(R.string.news_type_webChannelsVideo);
        if (TextUtils.equals(webChannelsVideoPath, configID)) {
            fragment = NewsDetailVerticalVideoViewPagerFragment.getInstance(null, getIntent().getDataString(), true);
        } else {
            fragment = new NewsDetailVerticalVideoViewPagerFragment();
        }
        // A freshly constructed fragment has no arguments bundle, so the flag is written only when
        // the fragment was given one.
        if (fragment.getArguments() != null)
            fragment.getArguments().putBoolean("isMainActivity", false);
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_VerticalContent, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to UMengTools first, whatever the request code.
        UMengTools.onActivityResult(this, requestCode, resultCode, data);
        //登录跳转时的 请求码 和 登录成功后的回调
        if (XSBCoreApplication.getInstance().isLogin() && requestCode == 10090 && fragment != null) {
            fragment.loginForLikeCallback();
        }
    }


    @Override
    public boolean isAudioFloatDisable() {
        return true;//视频新闻沉浸式详情页，禁用音频悬浮球
    }
}
