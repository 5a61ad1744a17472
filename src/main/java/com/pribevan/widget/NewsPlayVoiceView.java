/*
 * A compact audio player row with a play/pause button, elapsed and total time labels and a
 * read-only seek bar, backed by an ExoPlayer built in the constructor. Callers set the bean first,
 * then the path; setPath shows the duration from the bean or probes it with a temporary
 * MediaPlayer. The first click prepares the media source, and later clicks toggle playWhenReady.
 * The listener swaps the button icon and starts or stops a one-second runnable that advances the
 * shown position. End of playback, detaching and release reset the counters and replace the
 * player.
 */
package com.pribevan.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.VideoCacheUtils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailLiveInformationBean;
import com.pribevan.xsb_news.listener.SimpleExoPlayerVoiceListener;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.io.IOException;

public class NewsPlayVoiceView extends FrameLayout {
    public NewsPlayVoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.news_layout_play_voice,this,true);
        img_playVoice = findViewById(R.id.img_playVoice);
        tv_progressTime = findViewById(R.id.tv_progressTime);
        rtv_totalTime = findViewById(R.id.rtv_totalTime);
        video_tool_SeekBar = findViewById(R.id.video_tool_SeekBar);

        img_playVoice.setOnClickListener(clickListener);
        // The bar only displays progress; while it is disabled the user cannot seek by dragging
        // it.
        video_tool_SeekBar.setEnabled(false);
        initPlayer();
    }

    SimpleExoPlayer player;
    String path;
    ImageView img_playVoice;
    TextView tv_progressTime;
    TextView rtv_totalTime;
    SeekBar video_tool_SeekBar;
    NewsDetailLiveInformationBean bean;
    OnPlayVoiceListener onPlayVoiceListener;
    /**
     * Duration in ms; -1 means unknown, which turns off clamping in updateProgress and keeps the
     * bar at 0.
     */
    public long voiceTotalTime = -1;
    /**
     * Elapsed time counted by the tick runnable in ms, not read from the player.
     */
    long currentPosition;
    public boolean isEnd;
    SimpleExoPlayerVoiceListener listener;
    MediaSource mediaSource;

    public void setBean(NewsDetailLiveInformationBean bean) {
        this.bean = bean;
        setTotalTime(bean.voiceTime);
    }

    public void setOnPlayVoiceListener(OnPlayVoiceListener onPlayVoiceListener) {
        this.onPlayVoiceListener = onPlayVoiceListener;
    }

    /**
     * Requires path and player to be set. The source is kept so that the click handler treats a
     * non-null source as already prepared.
     */
    public void initMediaSource() {
        mediaSource = VideoCacheUtils.createMediaSource2(getContext(), path);//创建数据源
        player.prepare(mediaSource, false, false);//准备播放
        mediaSource.addEventListener(new Handler(), new MediaSourceEventListener() {
            @Override
            public void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

            }

            @Override
            public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                                        MediaLoadData mediaLoadData) {
                // The loaded media end time becomes the known duration and is written back to the
                // bean so later binds reuse it.
                voiceTotalTime = mediaLoadData.mediaEndTimeMs;
                bean.voiceTime = voiceTotalTime;
                setTotalTime(voiceTotalTime);
            }

            @Override
            public void onLoadCanceled(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

            }

            @Override
            public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                                    MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                // A load failure goes to the same handler as player errors, with null arguments,
                // which that handler does not read.
                listener.error(null, null);
            }

            @Override
            public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

            }

            @Override
            public void onDownstreamFormatChanged(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

            }
        });

    }


    public void initPlayer() {
        player = VideoCacheUtils.createPlayer(getContext(), false, true);//创建播放器
        // Error resets the shown position, playEnd resets the player through release, and
        // playOrPause drives the icon and the progress ticker.
        listener = new SimpleExoPlayerVoiceListener() {

            @Override
            public void error(AnalyticsListener.EventTime eventTime, String s) {
                ToastUtils.showTextToast(getContext(), "语音播放失败，请重试");
                tv_progressTime.setText(NewsCommonUtils.getStringForTime(0));
                video_tool_SeekBar.setProgress(0);

            }

            @Override
            public void playEnd() {
                isEnd = true;
                img_playVoice.setImageResource(R.mipmap.newsdetailspage_live_infor_voice_play_btn);
                // After release, mediaSource is null, so the next click prepares again from zero.
                release();
            }

            @Override
            public void playOrPause(boolean isPlay) {


                if (onPlayVoiceListener != null) {
                    // The caller is told before the icon changes and receives the current player.
                    onPlayVoiceListener.onPlayStateChange(isPlay, player);
                }

                if (isPlay) {
                    img_playVoice.setImageResource(R.mipmap.newsdetailspage_live_infor_voice_pause_btn);
                    // The first tick runs one second after play starts; removing the ticker on
                    // pause freezes the counted position.
                    postDelayed(updateProgressAction, 1000);
                } else {
                    img_playVoice.setImageResource(R.mipmap.newsdetailspage_live_infor_voice_play_btn);
                    removeCallbacks(updateProgressAction);
                }

            }
        };
        player.addListener(listener);
        player.addAnalyticsListener(listener);

    }


    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // Buffering with playWhenReady set also counts as playing, since only the ended and idle
        // states are excluded.
        return player != null && (!(player.getPlaybackState() == player.STATE_ENDED) && !(player.getPlaybackState() == player.STATE_IDLE) && (player.getPlayWhenReady()));
    }

    @Override
    protected void onDetachedFromWindow() {
        // The icon is reset first so that a reattached view starts in the play state.
        img_playVoice.setImageResource(R.mipmap.newsdetailspage_live_infor_voice_play_btn);
        super.onDetachedFromWindow();
        // Detaching tears down the player; a new one is built when the view is reattached.
        release();
        player.release();
        player = null;

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (player == null) {
            initPlayer();
        }
    }

    /**
     * Replaces the player rather than only stopping it: the old one is released, a new one is
     * built with the listener attached, and all shown progress returns to zero.
     */
    public void release() {
        isEnd = false;
        player.release();
        player = null;
        initPlayer();
        mediaSource = null;
        removeCallbacks(updateProgressAction);
        tv_progressTime.setText(NewsCommonUtils.getStringForTime(0));
        video_tool_SeekBar.setProgress(0);
        currentPosition = 0;
    }

    public void setPath(String path) {
        this.path = path;
        if (!TextUtils.isEmpty(path)) {
            try {
                // setBean must be called first, since the stored duration is read from the bean. A
                // zero duration means unknown, so a throwaway MediaPlayer loads the path only to
                // read its length.
                if (bean.voiceTime == 0) {
                    MediaPlayer player = new MediaPlayer();
                    player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            mp.release();
                            return true;
                        }
                    });
                    player.setDataSource(path);
                    player.prepareAsync();
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // The probe result is used only if the bean's first extra URL still
                            // equals this path; otherwise the bean's own duration is shown, or 0
                            // with the total marked unknown. Example: with an empty extraUrl the
                            // comparison is against null and fails for any non-empty path.
                            if (TextUtils.equals(Utils.isEmpty(bean.extraUrl) ? null : bean.extraUrl.get(0), path)) {
                                bean.voiceTime = voiceTotalTime = mp.getDuration();
                                setTotalTime(mp.getDuration());
                            } else {
                                if (bean.voiceTime != 0) {
                                    setTotalTime(bean.voiceTime);
                                } else {
                                    voiceTotalTime = -1;
                                    setTotalTime(0);
                                }
                            }
                            // The probe player is released once its duration is read; on error it
                            // releases itself.
                            mp.release();

                        }
                    });
                } else {
                    setTotalTime(bean.voiceTime);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            setTotalTime(0);
        }
    }

    public void setTotalTime(long totalTime) {
        // The label is given whole seconds: 65000 ms becomes 65 before formatting.
        rtv_totalTime.setText(NewsCommonUtils.getStringForTime(totalTime / 1000));
    }

    public void updateProgress() {
        // Each tick adds one second. Example: with a 2500 ms total, the third tick gives 3000,
        // which is clamped to 2500, so the bar reads 100.
        currentPosition += 1000;
        if (voiceTotalTime >= 0 && currentPosition >= voiceTotalTime) {
            currentPosition = voiceTotalTime;
        }
        tv_progressTime.setText(NewsCommonUtils.getStringForTime(currentPosition / 1000));
        // Percent of the total, guarded against a zero total. While the total is still -1, the
        // position is not clamped and the bar stays at 0.
        video_tool_SeekBar.setProgress(voiceTotalTime <= 0 ? 0 : (int) (currentPosition * 100 / voiceTotalTime));
    }

    private final Runnable updateProgressAction =
            new Runnable() {
                @Override
                public void run() {
                    updateProgress();
                    // Reposts itself every second until playOrPause(false) or release removes it.
                    postDelayed(updateProgressAction, 1000);
                }
            };
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showTextToast(getContext(), "地址无效");
            } else {
                // A null source means nothing has been prepared yet (first click, or after
                // release), so progress is reset and loading starts; otherwise the click toggles
                // play and pause.
                if (mediaSource == null) {
                    isEnd=false;
                    tv_progressTime.setText(NewsCommonUtils.getStringForTime(0));
                    video_tool_SeekBar.setProgress(0);
                    currentPosition= 0;
                    initMediaSource();
                } else if (isPlaying()) {
                    player.setPlayWhenReady(false);
                } else {
                    player.setPlayWhenReady(true );
                }
            }
        }
    };

    public interface OnPlayVoiceListener {
        /**
         * Reports each play or pause transition along with the player instance.
         */
        void onPlayStateChange(boolean isPlay, SimpleExoPlayer player);

    }
}
