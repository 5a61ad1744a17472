/*
 * Process-wide facade that forwards playback commands to the current IPlayer. It builds an
 * ExoAudioPlayer on demand from a list of IPlayerBean items, or takes an external player through
 * setPlayer. It keeps the queue, the shared callback list and audio focus across player swaps, and
 * starts or stops MediaNotificationService together with the player. release saves the index and
 * position so the kept queue can be rebuilt later, and init must run before anything that uses the
 * context.
 */
package cn.torvavel.news.listen;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 播放器
 */
public class AudioPlayer {

    /**
     * Holder idiom: the instance is created the first time get touches this class, not when
     * AudioPlayer loads.
     */
    private static class Single {
        static AudioPlayer sInstance = new AudioPlayer();
    }

    public static void init(Context context) {
        // Only the application context is stored, so the static field does not keep an Activity
        // alive.
        sContext = context.getApplicationContext();
    }

    private static Context sContext;

    public static AudioPlayer get() {
        return Single.sInstance;
    }

    /**
     * True only while the active player is the built-in Exo one; PlayerChangedCallback reports
     * this value whenever the player may have changed type.
     */
    public boolean isShowNext() {
        return mPlayer instanceof ExoAudioPlayer;
    }

    private <T extends IPlayerBean> void prepare(List<T> urls) {
        // An existing Exo player is reused; a new one is built when there is none or the current
        // one is an external IPlayer, and the shared callback list is passed to it.
        if (mPlayer == null || !(mPlayer instanceof ExoAudioPlayer)) {
            ExoAudioPlayer player = new ExoAudioPlayer(sContext);
            mPlayer = player;
            player.setPlayerCallbacks(mPlayerCallbacksList);

            if (mPlayerChangedCallback != null)
                mPlayerChangedCallback.onChanged(isShowNext());
        }
        mPlayer.prepare(urls);
    }

    public interface PlayerChangedCallback {
        void onChanged(boolean isShowNext);
    }

    /**
     * Holds the very list given to setUrls or add, not a copy; setPlayer clears it, and then
     * tryRestorePlay has nothing to rebuild from.
     */
    private List mAudioDataList; // 保留上次添加到播放器中的列表
    private IPlayer mPlayer; // 上次实例出来的播放器，直到被清除掉。懒加载
    private PlayerChangedCallback mPlayerChangedCallback;
    private List<IPlayer.PlayerCallbacks> mPlayerCallbacksList = new ArrayList<>();
    private long mCurrentPosition; // 记录播放位置，播放器释放后用于恢复播放
    private int mWindowIndex; // 保存播放到哪一个
    private AudioManager mAudioManager; // 音频管理系统
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener; // 系统焦点监听

    // 释放焦点
    private void abandonAudioFocus() {
        try {
            if (mAudioManager != null && mOnAudioFocusListener != null) {
                mAudioManager.abandonAudioFocus(mOnAudioFocusListener);
            }
        } catch (Exception ignore) {
        }
    }

    public void setPlayerChangedCallback(PlayerChangedCallback playerChangedCallback) {
        mPlayerChangedCallback = playerChangedCallback;
    }

    public AudioPlayer addPlayerCallbacks(IPlayer.PlayerCallbacks playerCallbacks) {
        mPlayerCallbacksList.add(playerCallbacks);
        return this;
    }

    public AudioPlayer removePlayerCallbacks(IPlayer.PlayerCallbacks playerCallbacks) {
        if (mPlayerCallbacksList != null)
            mPlayerCallbacksList.remove(playerCallbacks);
        return this;
    }

    public <T extends IPlayerBean> AudioPlayer setUrls(List<T> audioDataList) {
        // An Exo player is only paused and stopped because prepare below reuses it; an external
        // player is released but stays in mPlayer until prepare replaces it.
        if (mPlayer != null)
            if (mPlayer instanceof ExoAudioPlayer) {
                mPlayer.pause();
                mPlayer.stop();
            } else {
                mPlayer.release();
            }
        this.mAudioDataList = audioDataList;
        prepare(audioDataList);
        SideFloatHelper.tryAttachToResumedActivity();
        startNotificationService(); // 开启通知
        return this;
    }

    public AudioPlayer setPlayer(IPlayer player) {
        // release saves position and index, abandons focus and stops the notification service; the
        // service is started again below only for a non-null player.
        if (mPlayer != null) release();
        mAudioDataList = null; 
        mPlayer = player;

        if (mPlayerChangedCallback != null)
            mPlayerChangedCallback.onChanged(isShowNext());

        if (mPlayer != null) {
            mPlayer.setPlayerCallbacks(mPlayerCallbacksList);
            startNotificationService(); // 开启通知
        }
        // 非 Exo 播放器时释放音频焦点
        if (mPlayer instanceof ExoAudioPlayer)
            ;
        else abandonAudioFocus();

        return this;
    }

    // 重新开始播放，存在于初始播放器被释放掉的情况，重启尝试播放
    private void tryRestorePlay() {
        // Acts only when release left no player and the queue is non-empty. Example: saved index 2
        // in a 3-item queue, next() makes it 3, which is clamped to 2, and that item restarts at
        // position 0.
        if (mPlayer == null
                && mAudioDataList != null
                && !mAudioDataList.isEmpty()) {
            // setUrls creates the new Exo player, so the seek and play calls below go to it
            // instead of coming back here, and play also requests focus.
            setUrls(mAudioDataList);

            if (mWindowIndex < 0) mWindowIndex = 0;
            if (mWindowIndex >= mAudioDataList.size()) mWindowIndex = mAudioDataList.size() - 1;
            seekToIndex(mWindowIndex);
            seekTo(mCurrentPosition);
            play();
        }
    }

    // 启动通知播控服务
    private void startNotificationService() {
        sContext.startService(new Intent(sContext, MediaNotificationService.class));
    }

    // 关闭通知播控服务
    private void stopNotificationService() {
        sContext.stopService(new Intent(sContext, MediaNotificationService.class));
    }

    public <T extends IPlayerBean> void add(List<T> audios) {
        // With no queue, the caller's list itself becomes the queue, so later additions go into
        // that list.
        if (mAudioDataList != null)
            mAudioDataList.addAll(audios);
        else mAudioDataList = audios;
        if (mPlayer != null) mPlayer.add(audios);
    }

    public <T extends IPlayerBean> void add(int index, T audio) {
        if (mAudioDataList != null)
            mAudioDataList.add(index, audio);
        else {
            // With no queue, the index is ignored and the item becomes the only entry, while the
            // player still gets the requested index.
            mAudioDataList = new ArrayList<>();
            mAudioDataList.add(audio);
        }
        if (mPlayer != null)
            mPlayer.add(index, audio);
    }

    /**
     * Every control call except stop and pause on a released player restarts playback from the
     * saved state instead of doing nothing.
     */
    public void stop() {
        if (mPlayer != null) mPlayer.stop();
    }

    /**
     * Public pause and play unfold the side float; innerPause, used on focus loss, and innerPlay
     * skip that.
     */
    public void pause() {
        innerPause();
        // 播放状态发生改变，展开球
        SideFloatHelper.getSideFloat().unfoldFloat();
    }

    void innerPause() {
        if (mPlayer != null) mPlayer.pause();
    }

    public void play() {
        innerPlay();
        // 播放状态发生改变，展开球
        SideFloatHelper.getSideFloat().unfoldFloat();
    }

    public void innerPlay() {
        if (mPlayer != null) mPlayer.play();
        else tryRestorePlay();
        // Focus is requested only for the Exo player; setPlayer abandons it for any other kind.
        if (mPlayer instanceof ExoAudioPlayer) { // Exo初始化的播放器请求焦点
            requestAudioFocus();
        }
    }

    public void switchPlayState() {
        if (mPlayer != null) {
            mPlayer.switchPlayState();
            // Focus is requested only when the toggle left the Exo player playing, not when it
            // paused.
            if (mPlayer instanceof ExoAudioPlayer && mPlayer.isPlay()) {
                requestAudioFocus();
            }
        } else tryRestorePlay();
    }

    private void requestAudioFocus() {
        // Manager and listener are created once and reused, so abandonAudioFocus removes the same
        // listener that was registered.
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) sContext.getSystemService(Context.AUDIO_SERVICE);
            mOnAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // AUDIOFOCUS_LOSS : 永久无法再获取到焦点
                    // AUDIOFOCUS_LOSS_TRANSIENT : 暂时无法获取到焦点
                    // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK : 可降低音量的获取焦点
                    // AUDIOFOCUS_GAIN : 获取到了焦点
                    switch (focusChange) {
                        // Only transient and permanent loss pause playback, posted to the main
                        // thread; ducking and regaining focus change nothing, so playback does not
                        // resume by itself.
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        case AudioManager.AUDIOFOCUS_LOSS:
                            try {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        innerPause(); // 失去焦点，暂停播放
                                    }
                                });
                            } catch (Exception ignored) {
                            }
                            break;
                    }
                }
            };
        }
        try {
            mAudioManager.requestAudioFocus(mOnAudioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception ignore) {
        }
    }

    public void next() {
        if (mPlayer != null) mPlayer.next();
        else {
            // Without a player, the saved index is stepped and the position reset; tryRestorePlay
            // then clamps the index into the queue.
            mWindowIndex++;
            mCurrentPosition = 0;
            tryRestorePlay();
        }
    }

    public void previous() {
        if (mPlayer != null) mPlayer.previous();
        else {
            mWindowIndex--;
            mCurrentPosition = 0;
            tryRestorePlay();
        }
    }

    public int getWindowIndex() {
        if (mPlayer != null)
            return mPlayer.getWindowIndex();
        // -1 means no player; getAudioDataByIndex then returns null because of its bounds check.
        return -1;
    }

    public void seekToIndex(int index) {
        if (mPlayer != null) mPlayer.seekToIndex(index);
        else {
            mCurrentPosition = 0;
            mWindowIndex = index;
            tryRestorePlay();
        }
    }

    public void seekTo(long position) {
        if (mPlayer != null) mPlayer.seekTo(position);
        else {
            mCurrentPosition = position;
            tryRestorePlay();
        }
    }

    public boolean isPlay() {
        if (mPlayer != null)
            return mPlayer.isPlay();
        return false;
    }

    public boolean hasPrevious() {
        if (mPlayer != null)
            return mPlayer.hasPrevious();
        return false;
    }

    // 当前 player 是否有下一首
    public boolean hasNext() {
        if (mPlayer != null)
            return mPlayer.hasNext();
        return false;
    }

    // 返回上一次添加进列表的播放数据列表
    public <T extends IPlayerBean> List<T> getAudioDataList() {
        // The queue is returned only for the Exo player, the one built from it; with an external
        // player the result is null.
        if (mPlayer instanceof ExoAudioPlayer) {
            return (List<T>) mAudioDataList;
        }
        return null;
    }

    public <T extends IPlayerBean> List<T> getAlsoInAudioDataList() {
        return mAudioDataList;
    }

    public <T extends IPlayerBean> T getAudioDataByIndex(int index) {
        if (mPlayer instanceof ExoAudioPlayer
                && mAudioDataList != null
                && index >= 0
                && index < mAudioDataList.size()) {
            return (T) mAudioDataList.get(index);
        }
        return null;
    }

    public void release() {
        if (mPlayer != null) {
            // The field is cleared first and the local reference is used to save position and
            // index before releasing; tryRestorePlay resumes from these.
            IPlayer player = mPlayer;
            mPlayer = null;
            mCurrentPosition = player.getCurrentPosition();
            mWindowIndex = player.getWindowIndex();
            player.release();
        }

        // Focus and the notification service are dropped even when there was no player.
        abandonAudioFocus();

        stopNotificationService();
    }

    IPlayer getInnerPlayer() {
        return mPlayer;
    }

    public IPlayer getPlayer() {
        return mPlayer;
    }

    public long getDuration() {
        if (mPlayer != null) return mPlayer.getDuration();
        return -1;
    }

    public long getCurrentPosition() {
        if (mPlayer != null) return mPlayer.getCurrentPosition();
        return 0;
    }
}
