/*
 * Static facade for account operations: binding email or mobile, changing passwords, captchas,
 * account and binding queries, registration, real-name and login-account settings. Each method
 * forwards its arguments to PassportEntry and returns nothing, so outcomes reach the caller only
 * through the listener it passes in. Four methods, the query and set ...ToLogin ones, are instance
 * methods and need a Passport object made with the default constructor, while the rest are static.
 */
package com.renvanex.passport;

import android.content.Context;

import com.renvanex.passport.entry.PassportEntry;

public class Passport {
    public static void bindEmail(Context context,
                                 OnBindListener onBindResultListener, String email,
                                 String captcha) {
        // The fifth argument to PassportEntry is always null from this entry point, so callers
        // cannot supply it.
        PassportEntry.bindEmail(context, onBindResultListener, email, captcha, null);
    }

    public static void bindMobile(Context context,
                                  OnBindListener onBindResultListener, String mobile,
                                  String captcha, String type) {
        // As with bindEmail, the trailing argument is fixed to null here.
        PassportEntry.bindMobile(context, onBindResultListener, mobile, captcha, type, null);
    }

    public static void changePassword(Context context,
                                      OnChangePasswordListener onChangePasswordListener,
                                      String userId, String oldPassword, String newPassword) {
        PassportEntry.changePassword(context, onChangePasswordListener, userId, oldPassword, newPassword);
    }

    public static void checkAccountExist(Context context,
                                         OnCheckAccountExistListener listener, String account) {
        PassportEntry.checkAccountExist(context, listener, account);

    }

    public static void getImageCaptcha(Context context,
                                       OnGetImageCaptchaListener listener) {
        PassportEntry.getImageCaptcha(context, listener);
    }

    public static void getSmsCaptcha(Context context,
                                     OnGetSmsCaptchaListener listener, String mobile) {
        // Delegates to the four-argument overload with isClickable null, so both overloads end in
        // the same PassportEntry call.
        Passport.getSmsCaptcha(context, listener, mobile, null);
    }

    /**
     * Only forwards the context; Passport has no fields and keeps no state of its own.
     */
    public static void init(Context context) {
        PassportEntry.init(context);
    }

    public static void queryAccountsByMobile(Context context,
                                             OnQueryAccountListener listener, String mobile,
                                             String captcha) {
        PassportEntry.queryAccountsByMobile(context, listener, mobile, captcha);

    }

    public static void queryBindedEmail(Context context,
                                        OnQueryBindedListener listener, String email) {
        PassportEntry.queryBindedEmail(context, listener, email);

    }

    public static void queryBindedMobile(Context context,
                                         OnQueryBindedListener listener, String mobile) {
        PassportEntry.queryBindedMobile(context, listener, mobile);

    }

    public static void queryRealNameStaus(Context context,
                                          OnQueryRealNameListener listener, String userId) {
        PassportEntry.queryRealNameStaus(context, listener, userId);

    }

    public static void register(Context context,
                                OnRegisterListener listener) {
        PassportEntry.register(context, listener);

    }

    /**
     * setRealName takes a plain IResult, so its success callback has no data.
     */
    public static void setRealName(Context context, IResult listener,
                                   String userId, String mobile, String captcha, String type) {

        PassportEntry.setRealName(context, listener, userId, mobile, captcha, type);

    }

    public static void validateSmsCaptch(Context context,
                                         OnValidateSmsCaptchListener listener, String mobile,
                                         String smsCaptcha) {

        PassportEntry.validateSmsCaptch(context, listener, mobile, smsCaptcha);
    }

    /**
     * Unlike most methods here this is not static, yet it uses no instance state; it still needs a
     * Passport instance to be called.
     */
    public void queryEmailToLogin(Context context,
                                         OnQueryStatusListener listener, String email, String pwd) {
        PassportEntry.queryEmailToLogin(context, listener, email, pwd);
    }

    public void queryMobileToLogin(Context context,
                                                        OnQueryStatusListener listener, String mobile, String pwd) {
        PassportEntry.queryMobileToLogin(context, listener, mobile, pwd);
    }

    public void setEmailToLogin(Context context, IResult listener,
                                       String ctoken, String valueType, String account, String email) {
        PassportEntry.setEmailToLogin(context, listener, ctoken, valueType, account, email);
    }

    /**
     * Same argument order as setEmailToLogin: ctoken, valueType, account, then the address, each
     * passed through unchanged.
     */
    public void setMobileToLogin(Context context, IResult listener,
                                          String ctoken, String valueType, String account, String email) {
        PassportEntry.setMobileToLogin(context, listener, ctoken, valueType, account, email);
    }

    public static void getSmsCaptcha(Context context,
                                     OnGetSmsCaptchaListener listener, String mobile, Boolean isClickable) {
        // isClickable is a boxed Boolean, so null is a legal value and is what the three-argument
        // overload passes.
        PassportEntry.getSmsCaptcha(context, listener, mobile, isClickable);
    }

    /**
     * The register overloads with two, four and six parameters each map to the
     * PassportEntry.register of the same arity; this four-parameter form adds a captcha key and
     * text.
     */
    public static void register(Context context, OnRegisterListener listener,
                                String captchaKey, String captchaText) {
        PassportEntry.register(context, listener, captchaKey, captchaText);
    }


    /**
     * Arguments go through in the order account, szimg, username, password.
     */
    public static void register(Context context, OnRegisterListener listener,
                                String account, String szimg, String username, String password) {
        PassportEntry.register(context, listener, account, szimg, username, password);
    }
}
