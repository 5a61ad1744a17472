/*
 * Stand-in for NetEase Yidun quick login (io.github.yidun:quicklogin), which no registry serves:
 * asked when login is tapped on the SDK's page before the privacy terms are accepted; true means
 * the app handles it.
 */
package com.netease.nis.quicklogin.listener;

import android.widget.Button;
import android.widget.TextView;

public abstract class LoginListener {
    public abstract boolean onDisagreePrivacy(TextView privacyTv, Button btnLogin);
}
