/*
 * Holds, in final fields, a URL together with the player and media source built for it, as
 * createVideoPair returns and the bind methods unpack; create simply forwards to the constructor.
 */
package com.pribevan.video;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public class VideoPair {
    public final String url;
    public final SimpleExoPlayer player;
    public final MediaSource mediaSource;

    public VideoPair(String url, SimpleExoPlayer player, MediaSource mediaSource) {
        this.url = url;
        this.player = player;
        this.mediaSource = mediaSource;
    }

    public static VideoPair create(String url, SimpleExoPlayer player, MediaSource mediaSource) {
        return new VideoPair(url, player, mediaSource);
    }
}
