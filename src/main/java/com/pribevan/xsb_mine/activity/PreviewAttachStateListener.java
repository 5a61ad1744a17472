/*
 * Ties the preview pager's window attachment to playback. On attach it schedules
 * DelayedPageSelectTask so the current page's selection logic runs once the pager is in a window.
 * On detach it releases the video on the current page and on the last video page.
 */
package com.pribevan.xsb_mine.activity;

import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pribevan.video.VideoPlayerView;

class PreviewAttachStateListener implements View.OnAttachStateChangeListener {
    final MineBrokeNewsDetailPreviewActivity activity;
    final ViewPager.SimpleOnPageChangeListener pageListener;

    PreviewAttachStateListener(MineBrokeNewsDetailPreviewActivity activity, ViewPager.SimpleOnPageChangeListener pageChangeListener) {
        this.activity = activity;
        this.pageListener = pageChangeListener;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // The 500 ms delay runs on the looper of the thread that delivered the attach event.
        new Handler().postDelayed(new DelayedPageSelectTask(this), 500);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        VideoPlayerView videoView = activity.getVideoView(activity.mvp_viewPager.getCurrentItem());
        if (videoView != null) videoView.release();
        // Also releases the last video page, which may differ from the current item.
        videoView = activity.getVideoView(activity.beforePos);
        if (videoView != null) videoView.release();
    }
}
