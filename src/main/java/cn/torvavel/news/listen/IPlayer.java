/*
 * Contract each playback backend meets so AudioPlayer can forward commands to it and swap
 * implementations, with PlayerCallbacks carrying events back to listeners.
 */
package cn.torvavel.news.listen;

import java.util.List;

public interface IPlayer {

    interface PlayerCallbacks {
        void onBufferingChanged(boolean isBuffering);

        // 时间进度回调
        void onProgress(long current, long duration);

        // 播放状态
        void onPlayState(boolean isPlaying);

        void onIndex(int index); // 播放索引变化

        void onTimelineChanged(); // 播放timeline改变
        void onPlayerRelease(); // 播放器释放
    }

    /**
     * Receives AudioPlayer's shared callback list, which addPlayerCallbacks and
     * removePlayerCallbacks keep changing.
     */
    void setPlayerCallbacks(List<PlayerCallbacks> playerCallbacks);

    <T extends IPlayerBean> void prepare(List<T> audios);

    void play();

    void pause();

    void stop();

    void next();

    void previous();

    void seekTo(long position);

    void release();

    int getWindowIndex();

    float getProgress();

    long getDuration();

    long getCurrentPosition();

    boolean isPlay();

    boolean hasPrevious();

    boolean hasNext();

    boolean isBuffering();

    void switchPlayState();

    /**
     * AudioPlayer calls this before seekTo when restoring, selecting the queue item first and the
     * position second.
     */
    void seekToIndex(int index);

    <T extends IPlayerBean> void add(final List<T> audios);

    <T extends IPlayerBean> void add(int index, T audio);
}
