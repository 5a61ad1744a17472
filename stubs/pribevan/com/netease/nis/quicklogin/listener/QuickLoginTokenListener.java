/*
 * Stand-in for NetEase Yidun quick login (io.github.yidun:quicklogin), which no registry serves:
 * the result of a one-pass login.
 */
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String YDToken, String accessCode);

    void onGetTokenError(String YDToken, String msg);
}
