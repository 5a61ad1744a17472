/*
 * Plays one video URI flat through ExoPlayer inside a Fragment and reports to a
 * VRPlayerEventListener. onCreateView builds the view and creates and prepares the player;
 * onViewCreated tells the OnViewCrateListener and starts playback; onDestroyView releases the
 * player. While playing, a main-thread Handler loop sends the position every 500 ms. player is
 * null before the view exists and after release, so every control then does nothing and every
 * getter returns 0.
 */
package com.pribevan.xsb_vr;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pribevan.xsb_main.R;
import com.utovr.player.UVMediaPlayer;

/**
 * The VR video player of the vertical video screens: plays the video at ARG_PATH and reports to its
 * {@link VRPlayerEventListener}; the screen drives it (play, pause, seek) and reads its times for the
 * time bar of layout vr_bottom_time_bar. The panorama renderer is the UtoVR SDK's (a stand-in here,
 * {@link UVMediaPlayer}), so the picture is played flat through ExoPlayer.
 */
public class PlayerFragment extends Fragment {
    public static final String ARG_PATH = "path";
    public static final String ARG_VIDEO_TYPE = "videoType";
    public static final String ARG_IS_SHOW_DIALOG = "isShowDialog";
    /**
     * The KEY_ names are the same strings as the ARG_ names, so both sets read the same argument
     * entries.
     */
    public static final String KEY_VIDEO_URL = ARG_PATH;
    public static final String KEY_VIDEO_TYPE = ARG_VIDEO_TYPE;
    public static final String KEY_VIDEO_FLAG = ARG_IS_SHOW_DIALOG;

    public interface OnViewCrateListener {
        void onViewCreated(View view);
    }

    /**
     * Never driven here; it is only handed to the listener in canPlay and onStateChanged.
     */
    private final UVMediaPlayer uvMediaPlayer = new UVMediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player == null) return;
            if (listener != null) listener.updateProgress(player.getCurrentPosition());
            // Reposts itself only while playing; onIsPlayingChanged starts the loop again.
            if (player.isPlaying()) handler.postDelayed(this, 500);
        }
    };
    private SimpleExoPlayer player;
    private VRPlayerEventListener listener;
    private OnViewCrateListener onViewCrateListener;

    public static PlayerFragment newInstance() {
        return new PlayerFragment();
    }

    public void setPlayerEventListener(VRPlayerEventListener listener) {
        this.listener = listener;
    }

    public void setOnViewCrateListener(OnViewCrateListener onViewCrateListener) {
        this.onViewCrateListener = onViewCrateListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        PlayerView playerView = new PlayerView(inflater.getContext());
        playerView.setUseController(false);
        root.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View timeBar = inflater.inflate(R.layout.vr_bottom_time_bar, root, false);
        // Added after the PlayerView, so FrameLayout draws it on top, pinned to the bottom.
        root.addView(timeBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        player = new SimpleExoPlayer.Builder(inflater.getContext()).build();
        playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Width and height are sent as 0 and playStatus as 0; getDuration turns
                // ExoPlayer's negative unknown-duration value into 0.
                if (listener != null) listener.onStateChanged(null, state, 0, 0, (int) getDuration(), 0, uvMediaPlayer);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Removing first keeps at most one progress loop queued.
                handler.removeCallbacks(progress);
                if (isPlaying) handler.post(progress);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // An error is reported as STATE_IDLE, with the exception and playStatus 1.
                if (listener != null) listener.onStateChanged(error, Player.STATE_IDLE, 0, 0, (int) getDuration(), 1, uvMediaPlayer);
            }
        });
        String path = getArguments() == null ? null : getArguments().getString(ARG_PATH);
        // Without a path the player stays unprepared, and play() has nothing to start.
        if (path != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(path)));
            player.prepare();
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before play(), so the screen sees the view before the first canPlay check.
        if (onViewCrateListener != null) onViewCrateListener.onViewCreated(view);
        play();
    }

    public void play() {
        // With no listener set, playback starts without any check.
        if (player == null || (listener != null && !listener.canPlay(uvMediaPlayer))) return;
        player.play();
    }

    public void continuePlay() {
        play();
    }

    /** Starts again from the current position after an error. */
    public void retryPlay() {
        if (player == null) return;
        // After an error or a stop the player is idle; prepare() loads the media item again before
        // play().
        player.prepare();
        play();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void stopPlay() {
        if (player != null) player.stop();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void seekTo(long position) {
        if (player != null) player.seekTo(position);
    }

    public long getDuration() {
        return player == null ? 0 : Math.max(player.getDuration(), 0);
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getBufferedPosition() {
        return player == null ? 0 : player.getBufferedPosition();
    }

    public void releasePlayer() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            // Nulling the field turns every public method into a no-op until the next
            // onCreateView.
            player = null;
        }
    }

    public void release() {
        releasePlayer();
    }

    @Override
    public void onDestroyView() {
        // Each view gets its own player, so the player is released together with its view.
        releasePlayer();
        super.onDestroyView();
    }
}
