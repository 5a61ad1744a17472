/*
 * Supplies the context, account state and keys and endpoints that SWUtil's init methods read.
 */
package com.pribevan.xsb_statistics;

import android.content.Context;

public interface SWInitInterface {
    Context getApplicationContext();

    String getAccountId();

    long getWMAppId();

    String getWMAppUrl();

    String getWMAppKey();

    String getSHWAnalyticsKey();

    String getScReleaseUrl();

    String getScDebugUrl();

    boolean isLogin();
}
