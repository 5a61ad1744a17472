/*
 * Plays a list of audio items through one SimpleExoPlayer and forwards the player's events to the
 * shared PlayerCallbacks list. The current item's played time is counted in mPlayedTime as the gap
 * between the last counted position and the current one. That counting happens on each one-second
 * tick while playing, on pause, at the end and before every position jump. When the time reaches
 * an ITaskPlayerBean's task duration, its doTask runs once, and a move to another item resets the
 * count. play prepares again after stop and restarts after the end.
 */
package cn.torvavel.news.listen;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 基于 ExoPlayer 的音频列表播放器, 列表下标与传入列表一一对应; 带任务的播放项(ITaskPlayerBean)
 * 播满其任务时长(秒)后完成任务
 */
public class ExoAudioPlayer implements IPlayer {

    private static final long PROGRESS_INTERVAL = 1000;

    private final SimpleExoPlayer mPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * setPlayerCallbacks stores the caller's list itself, so later changes the caller makes to it
     * reach every event loop here.
     */
    private List<PlayerCallbacks> mPlayerCallbacks = new ArrayList<>();
    private long mPlayedTime, mLastPosition; // 当前项已播放的时长, 上次计入时的播放位置
    private boolean mTaskDone; // 当前项的任务已完成

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            countPlayedTime();
            for (PlayerCallbacks callbacks : mPlayerCallbacks) {
                callbacks.onProgress(getCurrentPosition(), getDuration());
            }
            // Rescheduling only while isPlay holds lets the tick chain end by itself on pause or
            // at the end.
            if (isPlay()) mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public ExoAudioPlayer(Context context) {
        mPlayer = new SimpleExoPlayer.Builder(context).build();
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                for (PlayerCallbacks callbacks : mPlayerCallbacks) {
                    callbacks.onBufferingChanged(state == Player.STATE_BUFFERING);
                }
                // 列表播放完毕回到未播放状态
                if (state == Player.STATE_ENDED) {
                    // Counting here catches the last stretch before the end. Clearing
                    // playWhenReady makes isPlay false, so the next play seeks back.
                    countPlayedTime();
                    mPlayer.setPlayWhenReady(false);
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                for (PlayerCallbacks callbacks : mPlayerCallbacks) {
                    callbacks.onPlayState(isPlaying);
                }
                // Removing first keeps a single tick chain, since this runs on every play-state
                // change.
                mHandler.removeCallbacks(mProgressRunnable);
                if (isPlaying) {
                    // 直播从开始收听的位置计, 点播从该项的开头计
                    if (mPlayer.isCurrentWindowLive()) mLastPosition = getCurrentPosition();
                    mHandler.post(mProgressRunnable);
                } else countPlayedTime();
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // 先计入跳转前已播放的时长, 拖动或切换的跳转不计入播放时长
                int oldIndex = oldPosition.windowIndex;
                // The old item is looked up only if its index still fits and the jump was not
                // caused by a removal. Otherwise the time is still added but no task is checked.
                MediaItem oldItem = reason != Player.DISCONTINUITY_REASON_REMOVE && oldIndex >= 0
                        && oldIndex < mPlayer.getMediaItemCount() ? mPlayer.getMediaItemAt(oldIndex) : null;
                countPlayedTime(oldPosition.positionMs, oldItem);
                // Example: counted to 10000, played to 25000, then dragged to 60000. That adds
                // 15000 ms and restarts counting at 60000, so the jump itself adds nothing.
                mLastPosition = newPosition.positionMs;
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                // A new item starts from zero played time with its task not yet done, counting
                // from its current position.
                mPlayedTime = 0;
                mLastPosition = getCurrentPosition();
                mTaskDone = false;
                for (PlayerCallbacks callbacks : mPlayerCallbacks) {
                    callbacks.onIndex(mPlayer.getCurrentWindowIndex());
                }
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                for (PlayerCallbacks callbacks : mPlayerCallbacks) {
                    callbacks.onTimelineChanged();
                }
            }
        });
    }

    /**
     * 计入自上次以来播放的时长, 带任务的当前项播满任务时长后完成任务(每项一次)
     */
    private void countPlayedTime() {
        countPlayedTime(getCurrentPosition(), mPlayer.getCurrentMediaItem());
    }

    private void countPlayedTime(long position, MediaItem item) {
        // Only forward movement counts and a lower position just moves the baseline. With the last
        // position at 5000, now 8000 adds 3000, while now 3000 adds nothing.
        if (position > mLastPosition) mPlayedTime += position - mLastPosition;
        mLastPosition = position;
        Object audio = item == null || item.playbackProperties == null ? null : item.playbackProperties.tag;
        // The task duration is in seconds, so a duration of 30 fires once mPlayedTime reaches
        // 30000 ms. Zero or less means no task, and mTaskDone keeps it to one call per item.
        if (!mTaskDone && audio instanceof ITaskPlayerBean && ((ITaskPlayerBean) audio).getTaskDuration() > 0
                && mPlayedTime >= ((ITaskPlayerBean) audio).getTaskDuration() * 1000) {
            mTaskDone = true;
            ((ITaskPlayerBean) audio).doTask();
        }
    }

    @Override
    public void setPlayerCallbacks(List<PlayerCallbacks> playerCallbacks) {
        mPlayerCallbacks = playerCallbacks;
    }

    private static <T extends IPlayerBean> List<MediaItem> toMediaItems(List<T> audios) {
        List<MediaItem> items = new ArrayList<>();
        for (T audio : audios) {
            String url = audio.getAudio_url();
            // An empty url becomes Uri.EMPTY and a null id becomes the item's index as text, so
            // the third item gets "2". The bean itself is the tag that countPlayedTime reads.
            items.add(new MediaItem.Builder()
                    .setUri(TextUtils.isEmpty(url) ? Uri.EMPTY : Uri.parse(url))
                    .setMediaId(audio.getId() == null ? String.valueOf(items.size()) : audio.getId())
                    .setTag(audio)
                    .build());
        }
        return items;
    }

    @Override
    public <T extends IPlayerBean> void prepare(List<T> audios) {
        mPlayer.setMediaItems(toMediaItems(audios));
        mPlayer.prepare();
    }

    @Override
    public void play() {
        // After stop the player is idle and needs preparing again; after the end it seeks to the
        // current item's default position before playing.
        if (mPlayer.getPlaybackState() == Player.STATE_IDLE) mPlayer.prepare();
        if (mPlayer.getPlaybackState() == Player.STATE_ENDED) mPlayer.seekToDefaultPosition();
        mPlayer.play();
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public void stop() {
        mPlayer.stop();
    }

    @Override
    public void next() {
        if (mPlayer.hasNext()) mPlayer.next();
    }

    @Override
    public void previous() {
        if (mPlayer.hasPrevious()) mPlayer.previous();
    }

    @Override
    public void seekTo(long position) {
        mPlayer.seekTo(position);
    }

    @Override
    public void release() {
        // Ticks are stopped before release so the runnable never reads a released player, and
        // callbacks hear of the release last.
        mHandler.removeCallbacks(mProgressRunnable);
        mPlayer.release();
        for (PlayerCallbacks callbacks : mPlayerCallbacks) {
            callbacks.onPlayerRelease();
        }
    }

    @Override
    public int getWindowIndex() {
        return mPlayer.getCurrentWindowIndex();
    }

    @Override
    public float getProgress() {
        long duration = getDuration();
        // A fraction of the duration: 30000 of 120000 gives 0.25, and the result is 0 while the
        // duration is unknown.
        return duration > 0 ? (float) getCurrentPosition() / duration : 0f;
    }

    @Override
    public long getDuration() {
        long duration = mPlayer.getDuration();
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public boolean isPlay() {
        // Buffering counts as playing here, because only the ended and idle states are excluded.
        return mPlayer.getPlayWhenReady() && mPlayer.getPlaybackState() != Player.STATE_ENDED
                && mPlayer.getPlaybackState() != Player.STATE_IDLE;
    }

    @Override
    public boolean hasPrevious() {
        return mPlayer.hasPrevious();
    }

    @Override
    public boolean hasNext() {
        return mPlayer.hasNext();
    }

    @Override
    public boolean isBuffering() {
        return mPlayer.getPlaybackState() == Player.STATE_BUFFERING;
    }

    @Override
    public void switchPlayState() {
        if (isPlay()) pause();
        else play();
    }

    @Override
    public void seekToIndex(int index) {
        if (index >= 0 && index < mPlayer.getMediaItemCount()) {
            mPlayer.seekToDefaultPosition(index);
        }
    }

    @Override
    public <T extends IPlayerBean> void add(List<T> audios) {
        mPlayer.addMediaItems(toMediaItems(audios));
    }

    @Override
    public <T extends IPlayerBean> void add(int index, T audio) {
        List<T> one = new ArrayList<>();
        one.add(audio);
        mPlayer.addMediaItems(index, toMediaItems(one));
    }
}
