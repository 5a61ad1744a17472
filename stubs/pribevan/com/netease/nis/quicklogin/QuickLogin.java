/*
 * Stand-in for NetEase Yidun quick login (io.github.yidun:quicklogin), which no registry serves.
 * One-tap login reads the phone number from the carrier's network; here it acts as a device whose
 * user agrees on the SDK's page: the number is the device's own (its SIM's line number, read with
 * the phone-state permission), pre-fetching it answers the number masked, and one-pass login answers
 * a token and an access code that the app's server turns into that number (the code carries it for
 * the server stand-in's zbtxz/onekeylogin). A device without a number (or without the permission)
 * answers both with an error, so the app falls back to its other login pages. Answers come on the
 * main thread, for the context of the page's config (setUnifyUiConfig). The carrier type comes from
 * the SIM (1 telecom, 2 mobile, 3 unicom, 0 none or unknown).
 */
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class QuickLogin {
    private static final String NO_NUMBER = "无法获取本机号码";
    private static QuickLogin instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UnifyUiConfig config;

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

    /** The look of the SDK's login page (not shown here: the user agrees). */
    public void setUnifyUiConfig(UnifyUiConfig config) {
        this.config = config;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String number = number();
        String token = UUID.randomUUID().toString();
        main.post(() -> {
            if (number.length() < 11) {
                listener.onGetMobileNumberError(token, NO_NUMBER);
            } else {
                listener.onGetMobileNumberSuccess(token, number.substring(0, 3) + "****" + number.substring(number.length() - 4));
            }
        });
    }

    public void onePass(QuickLoginTokenListener listener) {
        String number = number();
        String token = UUID.randomUUID().toString();
        main.post(() -> {
            if (number.length() < 11) {
                listener.onGetTokenError(token, NO_NUMBER);
            } else {
                String code = number + ":" + token;
                listener.onGetTokenSuccess(token, Base64.encodeToString(code.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            }
        });
    }

    /** Closes the SDK's login page; it is not shown here, so there is nothing to close. */
    public void quitActivity() {
    }

    /** The device's own number, or "" (no SIM number, no permission, no page config). */
    private String number() {
        Context context = config == null ? null : config.getContext();
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = telephony == null ? null : telephony.getLine1Number();
            return number == null ? "" : number.replace("+86", "");
        } catch (SecurityException e) {
            return "";
        }
    }
}
