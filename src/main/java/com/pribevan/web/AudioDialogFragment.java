/*
 * Records a voice clip for a web page inside a dialog. Recording starts as soon as the view is
 * created, and a one-second main-thread tick advances the counter and seek bar until MAX_SECONDS,
 * where it stops the recorder. The play/pause button first stops recording, then plays or pauses
 * the saved file. Submit hands the file path and the argument id to the JsAudioCallback; a view
 * torn down without a submit reports onCancel, and onDestroyView releases the recorder, player and
 * tick.
 */
package com.pribevan.web;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;

import java.io.File;
import java.util.Locale;

/**
 * 网页发起的录音: 打开即开始录音, 播放键停止录音/试听, 提交把录音文件交给网页
 */
public class AudioDialogFragment extends DialogFragment {
    private static final String KEY_ID = "voice_id";
    /**
     * 最长录音时长(秒)
     */
    static final int MAX_SECONDS = 60;

    ImageView mIvArrow;
    TextView mTvSubmit;
    RelativeLayout mVTopContainer;
    TextView mTvDesText;
    ImageView mIvPlayPause;
    TextView mTvTime1;
    TextView mTvTime2;
    SeekBar mPbBar;

    private JsAudioCallback audioCallback;
    private Unbinder unbinder;
    private MediaRecorder recorder;
    private MediaPlayer player;
    private File audioFile;
    /**
     * Whole seconds recorded so far; startRecording resets it to 0 and only tick increments it, so
     * it also serves as the seek bar progress.
     */
    private int seconds;
    /**
     * Set only after a file was handed to onSubmitVoice; onDestroyView reads it to decide whether
     * to report onCancel.
     */
    private boolean submitted;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs once a second while recording; when seconds reaches 60 it stops recording instead of
     * rescheduling itself, so a clip is capped at about one minute.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showTime();
            if (seconds >= MAX_SECONDS) {
                stopRecording();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public static AudioDialogFragment newInstance(String id) {
        AudioDialogFragment fragment = new AudioDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    public AudioDialogFragment setAudioCallback(JsAudioCallback audioCallback) {
        this.audioCallback = audioCallback;
        return this;
    }

    private String voiceId() {
        return getArguments() == null ? null : getArguments().getString(KEY_ID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_core_dialog_audio, container, false);
        // Views must be bound here because onViewCreated uses them right after; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Max equals MAX_SECONDS so progress counted in seconds fills the bar exactly; the right
        // label shows the limit, 60 as "01:00".
        mPbBar.setMax(MAX_SECONDS);
        mTvTime2.setText(format(MAX_SECONDS));
        startRecording();
    }

    private void startRecording() {
        audioFile = new File(requireContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start; calling them out of order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            releaseRecorder();
            mTvDesText.setText("无法录音");
            return;
        }
        seconds = 0;
        showTime();
        mTvDesText.setText("正在录音…");
        handler.postDelayed(tick, 1000);
        if (audioCallback != null) audioCallback.onStartVoice(voiceId());
    }

    private void stopRecording() {
        // Removing the tick first keeps it from calling stopRecording again once the recorder is
        // gone.
        handler.removeCallbacks(tick);
        if (recorder != null) {
            try {
                // stop throws when no valid audio was captured, for example right after start; the
                // partial file is then deleted and audioFile nulled so playback and submit skip
                // it.
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
                audioFile.delete();
                audioFile = null;
            }
            releaseRecorder();
            mTvDesText.setText(audioFile == null ? "录音失败" : "录音完成，点击试听");
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void showTime() {
        mTvTime1.setText(format(seconds));
        mPbBar.setProgress(seconds);
    }

    private static String format(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 录音中停止录音; 录完后试听/暂停
     */
    private void playOrPause() {
        // A running recording is stopped first; otherwise an existing player is toggled, and only
        // with neither is a player created for the file.
        if (recorder != null) {
            stopRecording();
        } else if (player != null && player.isPlaying()) {
            player.pause();
        } else if (player != null) {
            player.start();
        } else if (audioFile != null && audioFile.exists()) {
            try {
                player = new MediaPlayer();
                player.setDataSource(audioFile.getAbsolutePath());
                player.prepare();
                player.start();
            } catch (Exception e) {
                player = null;
            }
        }
    }

    @OnClick({R2.id.iv_arrow, R2.id.tv_submit, R2.id.iv_play_pause})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_arrow) {
            dismissAllowingStateLoss();
        } else if (id == R.id.iv_play_pause) {
            playOrPause();
        } else if (id == R.id.tv_submit) {
            // Recording is stopped first so the file is finalised before its path is handed over;
            // with no file or no callback the dialog just closes and counts as cancelled.
            stopRecording();
            if (audioFile != null && audioFile.exists() && audioCallback != null) {
                submitted = true;
                audioCallback.onSubmitVoice(voiceId(), audioFile.getAbsolutePath());
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // Closing mid-recording also lands here, so the tick is removed and the microphone
        // released without a separate stop.
        handler.removeCallbacks(tick);
        releaseRecorder();
        if (player != null) {
            player.release();
            player = null;
        }
        if (!submitted && audioCallback != null) audioCallback.onCancel();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }
}
