/*
 * Stand-in for the Getui GTC base HTTP client (com.getui.gtc.base.http), which no registry serves;
 * a working client that hands the requests on to OkHttp.
 * The media type of a request body.
 */
package com.getui.gtc.base.http;

public final class MediaType {
    final okhttp3.MediaType type;

    private MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    /** null when the text is not a media type. */
    public static MediaType parse(String text) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(text);
        return type == null ? null : new MediaType(type);
    }
}
