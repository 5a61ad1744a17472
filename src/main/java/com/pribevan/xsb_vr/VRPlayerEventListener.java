package com.pribevan.xsb_vr;

import com.utovr.player.UVMediaPlayer;

/**
 * What the VR player ({@link PlayerFragment}) tells its screen. Callers name the state callback
 * onStateChanged or onPlayerEvent and the small event callback onEvent or onSpeedUpdate: the player
 * calls onStateChanged and onEvent, which hand on to the other names.
 */
public interface VRPlayerEventListener {

    /** Asked before each start: false keeps the video stopped (e.g. no network). */
    boolean canPlay(UVMediaPlayer uvMediaPlayer);

    /** Called while playing, with the position in ms. */
    void updateProgress(long position);

    /** playStatus 1 = error (exception set), 0 = state change; state is the player's playback state. */
    default void onStateChanged(Exception exception, int state, int videoHeight, int videoWidth, int duration, int playStatus, UVMediaPlayer uvMediaPlayer) {
        onPlayerEvent(exception, state, videoHeight, videoWidth, duration, playStatus, uvMediaPlayer);
    }

    default void onPlayerEvent(Exception exception, int state, int videoHeight, int videoWidth, int duration, int playStatus, UVMediaPlayer uvMediaPlayer) {
    }

    default void onEvent(int event) {
        onSpeedUpdate(event);
    }

    default void onSpeedUpdate(int speed) {
    }
}
