/*
 * Stand-in for NetEase Yidun quick login (io.github.yidun:quicklogin), which no registry serves.
 * One-tap login reads the phone number from the carrier's network through NetEase's service, which
 * is not available here: pre-fetching the number and one-pass login both answer (on the main
 * thread) with an error and no token, so the app falls back to its other login pages. The carrier
 * type comes from the SIM (1 telecom, 2 mobile, 3 unicom, 0 none or unknown).
 */
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    private static final String NOT_AVAILABLE = "本机号码一键登录服务不可用";
    private static QuickLogin instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    private QuickLogin() {
    }

    public static synchronized QuickLogin getInstance() {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public int checkNetWork(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        if (operator == null) {
            return 0;
        }
        switch (operator) {
            case "46003":
            case "46005":
            case "46011":
                return 1;
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 2;
            case "46001":
            case "46006":
            case "46009":
                return 3;
            default:
                return 0;
        }
    }

    public void setPrivacyState(boolean privacyState) {
    }

    public void setPrefetchNumberTimeout(int timeout) {
    }

    public void setFetchNumberTimeout(int timeout) {
    }

    public void setDebugMode(boolean debugMode) {
    }

    /** The look of the SDK's login page, which is never shown here. */
    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        main.post(() -> listener.onGetMobileNumberError("", NOT_AVAILABLE));
    }

    public void onePass(QuickLoginTokenListener listener) {
        main.post(() -> listener.onGetTokenError("", NOT_AVAILABLE));
    }

    /** Closes the SDK's login page; it is never opened here, so there is nothing to close. */
    public void quitActivity() {
    }
}
