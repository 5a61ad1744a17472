/*
 * Keeps a floating play/pause button on whichever page is in front. Lifecycle callbacks,
 * registered once per Application, keep resumed activities in a static deque with the newest
 * first. On resume they attach the single shared SideFloat when AudioPlayer has an inner player.
 * SideFloat holds at most one ImageView in one activity at a time, moving it on each attach and
 * dropping it when that activity is destroyed or removeSideFloat runs. init must run before the
 * deque fills, and tryAttachToResumedActivity covers a playlist that appears after the page
 * resumed.
 */
package cn.torvavel.news.listen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * @description 音频悬浮球: 播放列表存在时挂在当前可见的页面上, 显示并切换播放状态;
 * 页面实现 {@link AudioFloatMaskInterface} 并返回 true 时不显示.
 */
public final class SideFloatHelper {

    /**
     * 已 resume 的页面, 最近 resume 的在队首
     */
    public static final Deque<Activity> sResumedQueue = new ArrayDeque<>();

    private static final SideFloat sSideFloat = new SideFloat();
    private static Application sApplication;

    private SideFloatHelper() {
    }

    public static void init(Context context) {
        // once per application (a test run starts a new one each time): the pages of an earlier one are gone
        Application application = (Application) context.getApplicationContext();
        if (sApplication == application) return;
        sApplication = application;
        sResumedQueue.clear();
        application.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                        // Removing before pushing keeps each activity in the deque only once and
                        // moves a re-resumed one to the front.
                        sResumedQueue.remove(activity);
                        sResumedQueue.push(activity);
                        if (AudioPlayer.get().getInnerPlayer() != null) sSideFloat.attach(activity);
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        // A paused page leaves the deque but keeps the button until another page
                        // takes it or the page is destroyed.
                        sResumedQueue.remove(activity);
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        sResumedQueue.remove(activity);
                        sSideFloat.detach(activity);
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }
                });
    }

    public static SideFloat getSideFloat() {
        return sSideFloat;
    }

    /**
     * 有播放列表后挂到当前页面
     */
    public static void tryAttachToResumedActivity() {
        // peek gives null when no page is resumed, and then nothing is attached.
        Activity current = sResumedQueue.peek();
        if (current != null) sSideFloat.attach(current);
    }

    public static final class SideFloat {
        private ImageView mView;
        private Activity mActivity;

        SideFloat() {
        }

        void attach(Activity activity) {
            if (activity instanceof AudioFloatMaskInterface
                    && ((AudioFloatMaskInterface) activity).isAudioFloatDisable()) {
                // A page that hides the button takes it away from whichever page holds it now.
                detach(mActivity);
                return;
            }
            // Attaching again to the current holder only refreshes the icon instead of adding a
            // second view.
            if (mActivity == activity && mView != null) {
                unfoldFloat();
                return;
            }
            detach(mActivity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // By now the old view is gone, so without a content view no page holds the button.
            if (content == null) return;
            mView = new ImageView(activity);
            // 44 dp in pixels, so 132 at density 3.0; the button sits at the right edge, centred
            // vertically.
            int size = (int) (44 * activity.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that ClickTracker counts as rapid are dropped before the play state
                    // switches.
                    if (ClickTracker.isDoubleClick()) return;
                    AudioPlayer.get().switchPlayState();
                    unfoldFloat();
                }
            });
            content.addView(mView, params);
            mActivity = activity;
            unfoldFloat();
        }

        void detach(Activity activity) {
            // Calls for any page other than the holder are ignored, so destroying another page
            // leaves the button in place.
            if (activity == null || activity != mActivity) return;
            if (mView != null && mView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
            mView = null;
            mActivity = null;
        }

        /**
         * 展开悬浮球并按播放状态更新图标
         */
        public void unfoldFloat() {
            if (mView == null) return;
            mView.setVisibility(View.VISIBLE);
            mView.setImageResource(AudioPlayer.get().isPlay()
                    ? R.mipmap.module_media_side_float_pause_icon
                    : R.mipmap.module_media_side_float_play_icon);
        }

        /**
         * 当前播放项是否在缓冲
         */
        public boolean isLoading() {
            IPlayer player = AudioPlayer.get().getPlayer();
            return player != null && player.isBuffering();
        }

        /**
         * 关闭悬浮球并结束播放
         */
        public void removeSideFloat() {
            detach(mActivity);
            AudioPlayer.get().release();
        }
    }
}
