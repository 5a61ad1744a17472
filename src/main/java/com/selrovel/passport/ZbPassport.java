/*
 * Static facade over one PassportApi instance: init builds and stores the ZbConfig, and each
 * request method passes its arguments unchanged to the matching PassportApi call together with the
 * caller's listener. The config sits in a static field, so it lives for the process and a later
 * init replaces it; getZbConfig returns null before the first init. The two captcha dialog methods
 * are local UI and send no request.
 */
package com.selrovel.passport;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.selrovel.passport.captcha.listener.OnMotionResultSuccessListener;
import com.selrovel.passport.captcha.utils.DisplayUtil;
import com.selrovel.passport.captcha.widget.SlideView;
import com.selrovel.passport.listener.ZbAuthListener;
import com.selrovel.passport.listener.ZbCheckPhoneListener;
import com.selrovel.passport.listener.ZbCheckThirdListener;
import com.selrovel.passport.listener.ZbGetAccountInfoListener;
import com.selrovel.passport.listener.ZbGetUidListener;
import com.selrovel.passport.listener.ZbGraphicListener;
import com.selrovel.passport.listener.ZbInitListener;
import com.selrovel.passport.listener.ZbResultListener;

/**
 * 通行证入口: init 保存配置, 其余调用转给 {@link PassportApi}, 结果在主线程回调
 */
public class ZbPassport {

    /**
     * Written only by init; readers get whichever config was built last.
     */
    private static ZbConfig sZbConfig;
    /**
     * Created with the class and shared by every call, so it is one object for the process.
     */
    private static final PassportApi sApi = new PassportApi();

    /**
     * Builds the config immediately, so builder changes made after init have no effect on it.
     */
    public static void init(Context context, ZbConfig.Builder builder) {
        sZbConfig = builder.build();
    }

    public static ZbConfig getZbConfig() {
        return sZbConfig;
    }

    /**
     * 客户端初始化, 成功后返回签名 key
     */
    public static void initApp(ZbInitListener listener) {
        sApi.init(listener);
    }

    public static void checkPhoneNumber(String phoneNumber, ZbCheckPhoneListener listener) {
        sApi.checkPhoneNumber(phoneNumber, listener);
    }

    /**
     * 图形验证码图片
     */
    public static void getGraphics(ZbGraphicListener listener) {
        sApi.getCaptchaImage(listener);
    }

    /**
     * 发送短信验证码, captcha 为图形验证码(可为空)
     */
    public static void sendCaptcha(String phoneNumber, String captcha, ZbResultListener listener) {
        sApi.sendSecurityCode(phoneNumber, captcha, listener);
    }

    /**
     * 行为验证码通过后发送短信验证码
     */
    public static void sendCaptchaByMotion(String phoneNumber, String captchaVerify, ZbResultListener listener) {
        sApi.sendSecurityCodeNewCaptcha(phoneNumber, captchaVerify, listener);
    }

    public static void checkCaptcha(String phoneNumber, String securityCode, ZbResultListener listener) {
        sApi.checkSecurityCode(phoneNumber, securityCode, listener);
    }

    /**
     * 手机号 + 短信验证码登录
     */
    public static void loginCaptcha(String phoneNumber, String securityCode, ZbAuthListener listener) {
        sApi.authenticateSecurityCode(phoneNumber, securityCode, listener);
    }

    /**
     * 手机号 + 密码登录
     */
    public static void loginCustom(String phoneNumber, String password, String captcha, ZbAuthListener listener) {
        sApi.loginWithPassword(phoneNumber, password, captcha, listener);
    }

    /**
     * authType is a String here but an int in loginThird, and the argument order differs:
     * authType, uid, token here versus uid, authType, token there.
     */
    public static void checkThird(String authType, String uid, String token, ZbCheckThirdListener listener) {
        sApi.checkThirdPartyRegister(authType, uid, token, listener);
    }

    public static void loginThird(String uid, int authType, String token, ZbAuthListener listener) {
        sApi.authenticateThirdParty(uid, authType, token, listener);
    }

    public static void getDingdingUid(String code, ZbGetUidListener listener) {
        sApi.getDingdingUid(code, listener);
    }

    /**
     * 第三方账号绑定手机号注册, type: "1" 短信验证码, "2" 一键登录
     */
    public static void registerThirdBindPhone(String type, String phoneNumber, String securityCode, String uid,
                                              int authType, String token, ZbAuthListener listener) {
        // Forwards all seven arguments, in the same order, to registerWithType.
        sApi.registerWithType(type, phoneNumber, securityCode, uid, authType, token, listener);
    }

    /**
     * 账号详情, token 为业务后台给的 access_token
     */
    public static void getAccountDetail(String token, ZbGetAccountInfoListener listener) {
        sApi.getAccountDetail(token, listener);
    }

    /**
     * 已登录账号绑定或更换手机号
     */
    public static void alterPhoneNumber(String phoneNumber, String securityCode, String token, ZbResultListener listener) {
        sApi.alterPhoneNumber(phoneNumber, securityCode, token, listener);
    }

    public static void unbindThird(int authType, String token, ZbResultListener listener) {
        sApi.unbindThirdParty(authType, token, listener);
    }

    public static void resetPassword(String phoneNumber, String securityCode, String newPassword, ZbResultListener listener) {
        sApi.resetPassword(phoneNumber, securityCode, newPassword, listener);
    }

    /**
     * 滑块验证: 滑到最右通过
     */
    public static void showBlockCaptchaDialog(Context context, OnMotionResultSuccessListener listener) {
        showMotionDialog(context, "blockPuzzle", listener);
    }

    /**
     * 点字验证, 以滑块方式完成
     */
    public static void showWordCaptchaDialog(Context context, OnMotionResultSuccessListener listener) {
        showMotionDialog(context, "clickWord", listener);
    }

    /**
     * Both dialog methods end here; type only labels the result, so the two dialogs look and
     * behave the same.
     */
    private static void showMotionDialog(Context context, final String type, final OnMotionResultSuccessListener listener) {
        final SlideView slideView = new SlideView(context);
        slideView.setDragStyle();
        LinearLayout layout = new LinearLayout(context);
        // 16 dp padding on every side and a 52 dp tall slider, converted to pixels for the current
        // screen density.
        int padding = DisplayUtil.dip2px(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(slideView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(context, 52)));
        // The dialog is created before the listener so the listener can dismiss it; the final
        // locals are what the anonymous class captures.
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle("向右滑动完成验证").setView(layout).create();
        slideView.addSlideListener(new SlideView.OnSlideListener() {
            // Start and move events are ignored; only the release decides the result.
            @Override
            public void onSlideStart(int posX) {
            }

            @Override
            public void onSlideMove(int posX, int progress) {
            }

            @Override
            public void onSlideUp(int posX, int progress) {
                // Success needs the slider released at progress 100 or more; any smaller release
                // resets it for another try.
                if (progress >= 100) {
                    slideView.setSuccessStyle();
                    dialog.dismiss();
                    // Reports the type and release position joined by a colon, for example
                    // blockPuzzle:640 for a release at x 640; listener must not be null here.
                    listener.onResultSuccess(type + ":" + posX);
                } else {
                    slideView.reset();
                }
            }
        });
        // Shown only after the slide listener is attached, so no release can arrive before it.
        dialog.show();
    }
}
