/*
 * Keeps a foreground media notification in step with the shared AudioPlayer and handles taps on
 * it. The notification is built from RemoteViews, and each of its buttons fires a PendingIntent
 * back to this service, where onStartCommand acts on the view id carried in the extras. Player
 * callbacks either patch the current RemoteViews or drop them so that the next startUpdateNotify
 * rebuilds them, and each change is posted again through startForeground. A null mRemoteViews
 * means the views must be rebuilt on the next post. The cover image loads asynchronously and is
 * applied only if its URL still belongs to the current item.
 */
package cn.torvavel.news.listen;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.torvavel.router.Router;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovel.core.common.glide.GlideApp;

import java.util.List;

public class MediaNotificationService extends Service {

    /**
     * Every post passes this id to startForeground, so each update replaces the same notification
     * instead of adding a new one.
     */
    public static final int FOREGROUND_ID = 20200312;
    private static final String CHANNEL_ID = "audio_media";
    private static final String KEY_CLICK_FROM = "notification_click_from";
    private static final String KEY_CLICK_ID = "notification_click_id";
    private AudioPlayer mAudioPlayer;
    private RemoteViews mRemoteViews;
    private NotificationCompat.Builder mBuilder;
    private NotificationManagerCompat mNotificationManager;
    private NotificationChannel mChannel;
    /**
     * Incremented for each PendingIntent. PendingIntents that differ only in extras count as the
     * same one, so distinct request codes keep each button's own view id.
     */
    private int requestCode = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        mAudioPlayer = AudioPlayer.get();
        // With no inner player, the service stops at once and never calls startForeground.
        if (isReleasePlayer()) {
            stopSelf();
        } else {
            mNotificationManager = NotificationManagerCompat.from(this);
            startUpdateNotify();
            mAudioPlayer.addPlayerCallbacks(mPlayerCallbacks);
            requestPlayApi();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the callbacks added in onCreate so the player no longer calls into this service
        // after it is destroyed.
        mAudioPlayer.removePlayerCallbacks(mPlayerCallbacks);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A released player ignores every command, including button taps.
        if (isReleasePlayer()) {
            return super.onStartCommand(intent, flags, startId);
        }
        if (intent != null) {
            if (intent.getBooleanExtra(KEY_CLICK_FROM, false)) {
                // An intent with the click flag but no view id is treated as a tap on the
                // notification body.
                int id = intent.getIntExtra(KEY_CLICK_ID, R.id.content_layout);
                if (id == R.id.content_layout) {
                    // Body taps that ClickTracker reports as double clicks are dropped, so the
                    // target screen is not opened twice.
                    if (!ClickTracker.isDoubleClick()) {
                        AudioPlayer player = mAudioPlayer;
                        IPlayerBean playerBean = player.getAudioDataByIndex(player.getWindowIndex());
                        // With no resumed activity, the main activity route opens first, then the
                        // item route from the application context. If there is no current item,
                        // the app is simply launched.
                        Activity current = SideFloatHelper.sResumedQueue.peek();
                        if (playerBean != null) {
                            if (current != null) {
                                Utils.gotoRouter(current, playerBean);
                            } else {
                                Router.with(getApplicationContext()).toPath(getApplicationContext().getString(R.string.main_activity_path));
                                Utils.gotoRouter(getApplicationContext(), playerBean);
                            }
                        } else {
                            Utils.startApp(getApplicationContext(), getApplicationContext().getPackageName());
                        }
                        gatherClickEnter();
                    }
                } else if (id == R.id.iv_play) {
                    mAudioPlayer.switchPlayState();
                    gatherPlayPause();
                } else if (id == R.id.iv_next) {
                    // Next does nothing at the end of the list. The event is recorded before the
                    // index moves.
                    if (mAudioPlayer.hasNext()) {
                        gatherClickNext();
                        mAudioPlayer.next();
                        mAudioPlayer.innerPlay();
                    }
                } else if (id == R.id.iv_close) {
                    // Clearing the views posts nothing. Because both callbacks need non-null
                    // views, a closed notification is not rebuilt by later player events.
                    mRemoteViews = null;
                    gatherClickClose();
                    SideFloatHelper.getSideFloat().removeSideFloat();
                }
            }
        } else {
            // A null intent comes from the system restarting the service. With no queued audio the
            // service stops itself.
            List<?> audioList = mAudioPlayer.getAudioDataList();
            if (audioList == null || audioList.isEmpty()) {
                stopSelf();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 播放器回调
     */
    private IPlayer.PlayerCallbacks mPlayerCallbacks = new AbsPlayerCallbacks() {

        @Override
        public void onIndex(int position) {
            // Changing the index rebuilds the views fully, so the title, cover and next button
            // match the new item.
            updateRemoteViews();
            requestPlayApi();
        }

        @Override
        public void onTimelineChanged() {
            updateRemoteViews();
        }

        @Override
        public void onPlayState(boolean play) {
            // Play-state changes only swap the icon on the existing views. When the views are null
            // (closed, or notifications disabled), nothing is posted.
            if (mRemoteViews != null) {
                mRemoteViews.setImageViewResource(R.id.iv_play, play ?
                        R.mipmap.module_media_side_float_pause_icon :
                        R.mipmap.module_media_side_float_play_icon);
                startUpdateNotify();
            }
        }

        // Rebuilds only a notification that is currently shown. Setting the field to null makes
        // createNotification build fresh views.
        private void updateRemoteViews() {
            if (mRemoteViews != null) {
                mRemoteViews = null;
                startUpdateNotify();
            }
        }
    };

    private void startUpdateNotify() {
        if (isReleasePlayer()) {
            return;
        }
        // When notifications are blocked, the views are dropped and the service does not enter the
        // foreground. The next successful post starts from fresh views.
        if (mNotificationManager.areNotificationsEnabled()) {
            startForeground(FOREGROUND_ID, createNotification(getApplicationContext()));
        } else {
            mRemoteViews = null;
        }
    }

    /**
     * 构建通知对象
     *
     * @param context 上下文
     * @return 通知对象
     */
    public Notification createNotification(Context context) {
        // The channel is created once per service instance, at low importance and with lights off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mChannel == null) {
            mChannel = new NotificationChannel(CHANNEL_ID, "新闻播报", NotificationManager.IMPORTANCE_LOW);
            //关闭通知指示灯
            mChannel.enableLights(false);
            getManager(context).createNotificationChannel(mChannel);
        }
        // 创建
        if (mRemoteViews == null) {
            // 通知栏RemoteViews
            mRemoteViews = new RemoteViews(getPackageName(), R.layout.module_media_notification_remote_layout);
            bindRemoteViewsClickPendingIntent(R.id.iv_play);
            bindRemoteViewsClickPendingIntent(R.id.iv_next);
            bindRemoteViewsClickPendingIntent(R.id.iv_close);
            bindRemoteViews();

            mRemoteViews.setImageViewResource(R.id.iv_play, mAudioPlayer.isPlay() ? R.mipmap.module_media_side_float_pause_icon :
                    R.mipmap.module_media_side_float_play_icon);
        }
        // The builder and its body content intent are created once. Later calls reuse it.
        if (mBuilder == null) {
            mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContent(mRemoteViews)
                    .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setContentIntent(buildServicePendingIntent(R.id.content_layout))
                    .setVibrate(new long[]{0});
        }
        // Needed on every call because rebuilt RemoteViews replace the ones the builder was first
        // given.
        mBuilder.setContent(mRemoteViews);
        return mBuilder.build();
    }

    /**
     * 通知栏上点击播放，暂停，下一首，关闭按钮
     * 通过 PendingIntent.getService 回到本 Service，
     * 然后在onStartCommand里面去处理点击事件的逻辑
     *
     * @param viewId view id
     */
    private void bindRemoteViewsClickPendingIntent(@IdRes int viewId) {
        mRemoteViews.setOnClickPendingIntent(viewId, buildServicePendingIntent(viewId));
    }

    /**
     * 创建通知回调
     *
     * @param id view id
     */
    private PendingIntent buildServicePendingIntent(@IdRes int id) {
        Intent intent = new Intent(this, MediaNotificationService.class);
        intent.putExtra(KEY_CLICK_FROM, true);
        intent.putExtra(KEY_CLICK_ID, id);
        // From Android S on, a mutability flag is required. Below S, FLAG_UPDATE_CURRENT refreshes
        // the extras of a matching PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getService(this, requestCode++, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getService(this, requestCode++, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    private void bindRemoteViews() {
        // The next button is disabled at the end of the list, even when it is visible.
        mRemoteViews.setBoolean(R.id.iv_next, "setEnabled", mAudioPlayer.hasNext());
        if (mAudioPlayer.isShowNext()) {
            // Even when next is allowed, a resource flag can hide the button while its divider
            // stays visible.
            boolean canShow = getResources().getBoolean(R.bool.show_next_btn);
            mRemoteViews.setViewVisibility(R.id.iv_next, canShow ? View.VISIBLE : View.GONE);
            mRemoteViews.setViewVisibility(R.id.next_divider, View.VISIBLE);
            IPlayerBean playBean = mAudioPlayer.getAudioDataByIndex(mAudioPlayer.getWindowIndex());
            if (playBean != null) {
                String title = playBean.getList_title();
                if (TextUtils.isEmpty(title)) {
                    // 标题为空时使用默认文案
                    title = getString(R.string.share_default_summary);
                }
                mRemoteViews.setTextViewText(R.id.tv_title, title);
                String url = playBean.urlByIndex();
                if (TextUtils.isEmpty(url)) {
                    mRemoteViews.setImageViewResource(R.id.iv_logo, R.drawable.module_foreground_notification_logo);
                } else {
                    // The image loads asynchronously. Until BitmapTarget receives it, the views
                    // keep whatever logo they already had.
                    GlideApp.with(getApplicationContext()).asBitmap().load(url)
                            .into(new BitmapTarget(url));
                }
            }
        } else {
            mRemoteViews.setViewVisibility(R.id.iv_next, View.GONE);
            mRemoteViews.setViewVisibility(R.id.next_divider, View.GONE);
            mRemoteViews.setTextViewText(R.id.tv_title, getString(R.string.share_default_summary));
            mRemoteViews.setImageViewResource(R.id.iv_logo, R.drawable.module_foreground_notification_logo);
        }
    }

    private static NotificationManager getManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 获取当前播放项
     */
    private <T extends IPlayerBean> void requestPlayApi() {
        mAudioPlayer.getAudioDataByIndex(mAudioPlayer.getWindowIndex());
    }

    /**
     * Checked at the start of onCreate, onStartCommand and startUpdateNotify, so nothing is posted
     * once the inner player is gone.
     */
    public boolean isReleasePlayer() {
        return mAudioPlayer == null || mAudioPlayer.getInnerPlayer() == null;
    }

    private class BitmapTarget extends SimpleTarget<Bitmap> {

        private String mUrl;

        public BitmapTarget(String url) {
            mUrl = url;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            IPlayerBean item = mAudioPlayer.getAudioDataByIndex(mAudioPlayer.getWindowIndex());
            // The URL check stops a late image for an earlier item from replacing the current
            // cover. If the views were cleared in the meantime, the image is discarded.
            if (mRemoteViews != null && item != null && TextUtils.equals(item.urlByIndex(), mUrl)) {
                mRemoteViews.setImageViewBitmap(R.id.iv_logo, resource);
                startUpdateNotify();
            }
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            IPlayerBean item = mAudioPlayer.getAudioDataByIndex(mAudioPlayer.getWindowIndex());
            // On failure the default logo is shown, with the same staleness check as a successful
            // load.
            if (mRemoteViews != null && item != null && TextUtils.equals(item.urlByIndex(), mUrl)) {
                mRemoteViews.setImageViewResource(R.id.iv_logo, R.drawable.module_foreground_notification_logo);
                startUpdateNotify();
            }
        }
    }

    private void clickGather(final String eventCode) {
    }

    private void gatherClickClose() {
        clickGather("A0040");
    }

    private void gatherClickNext() {
        clickGather("A0048");
    }

    private void gatherClickEnter() {
    }

    /**
     * 暂停播放按钮埋点
     */
    private void gatherPlayPause() {
        // This runs after switchPlayState, so it records the state that the tap just produced.
        if (mAudioPlayer.isPlay()) {
            clickGather("A0041");
        } else {
            clickGather("A0042");
        }
    }

}
