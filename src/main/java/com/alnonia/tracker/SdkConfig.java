package com.alnonia.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Settings of the codeless SDK: the host of the configuration pages (protocol + host) and the ticket of the
 * configuring session. They live in the application's preferences; persist() writes the current ones back.
 */
final class SdkConfig {
    private static final String PREFS = "alnonia_codeless";

    /** The SDK's one configuration, read when first used. */
    static final Instance instance = new Instance();

    String protocol;
    String host;
    String ticketId;

    private SdkConfig(SharedPreferences prefs) {
        protocol = prefs == null ? "https://" : prefs.getString("protocol", "https://");
        host = prefs == null ? "" : prefs.getString("host", "");
        ticketId = prefs == null ? "" : prefs.getString("ticketId", "");
    }

    private static SharedPreferences prefs() {
        Context app = AlnoniaWebDissector.getInstance().getApplication();
        return app == null ? null : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The settings as query parameters of the configuration page. */
    String buildQuery() {
        return "protocol=" + Uri.encode(protocol) + "&host=" + Uri.encode(host) + "&ticketId=" + Uri.encode(ticketId);
    }

    void persist() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString("protocol", protocol).putString("host", host).putString("ticketId", ticketId).apply();
        }
    }

    static final class Instance {
        final SdkConfig settings = new SdkConfig(prefs());
    }
}
