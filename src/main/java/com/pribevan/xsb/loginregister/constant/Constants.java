/*
 * Holds string keys for values passed between the login, register, bind-phone and reset-password
 * flows, as the field comments describe, plus one int default. Many upper-case names are aliases
 * assigned from the lower-case fields, so they share the same key string.
 */
package com.pribevan.xsb.loginregister.constant;

public class Constants {

    /**
     * 注册时传递的手机号
     */
    public static String registerPhoneNum="REGISTER_PHONENUM";
    /**
     * 登录时传递的手机号
     */
    public static String loginPhoneNum="LOGIN_PHONENUM";

    /**
     * 弹窗传递的手机号
     */
    public static String resetDialogPhoneNum="RESET_DIALOG_PHONENUM";

    /**
     * 重设时传递的手机号
     */
    public static String resetPhoneNum="RESET_PHONENUM";
    /**
     * 重设时输入的手机号
     */
    public static String resetPhoneNumInput="RESET_PHONENUM_INPUT";

    /**
     * 验证码
     */
    public static String resetSms="RESET_SMS";

    /**
     * 绑定手机号
     */
    public static String bindPhoneNum="BIND_PHONENUM";

    /**
     * 计时
     */
    public static String time="time";

    /**
     * 关闭
     */
    public static String shutDown="shut_down";


    public static String loginRegisterClose="loginregister_close";

    public static String loginRegisterFrom="loginregister_from";

    public static  String rebind="rebind";

    public  static String extraParams="extra_params";

    public  static String autoRegister="autoRegister";

    public  static String uid="uid";

    public  static String type="type";

    public  static String accessToken="accessToken";

    public  static String loginType="loginType";

    public  static String loginRegisterLoginType="loginregister_login_type";

    public  static int defaultValue=1;

    /**
     * 绑定手机号页面之间传递的参数(来源页、参数包、手机号、结果、倒计时)
     */
    public static String FROM = "from";

    /**
     * BIND_PARAMS copies EXTRAS, so both hold "bind_params". The fields are not final, so each
     * alias takes its value when the class is initialised; reassigning the source field later
     * leaves the alias unchanged.
     */
    public static String EXTRAS = "bind_params";

    public static String BIND_PARAMS = EXTRAS;

    public static String PHONE_NUMBER = "phone_number";

    /**
     * BIND_PHONE_NUMBER is "BIND_PHONENUM", the same key as bindPhoneNum, and differs from
     * PHONE_NUMBER ("phone_number") and ACCOUNT_PHONE_NUMBER.
     */
    public static String BIND_PHONE_NUMBER = bindPhoneNum;

    public static String ACCOUNT_PHONE_NUMBER = "account_phone_number";

    public static String LAST_PHONE_NUMBER = "last_phone_number";

    /**
     * PHONE_CHANGED and REBIND both hold "rebind", the key of rebind, so a bundle written under
     * either name is read back under the other.
     */
    public static String PHONE_CHANGED = rebind;

    public static String REBIND = rebind;

    /**
     * The PARAMS_ and plain pairs for autoRegister, uid, type and accessToken each resolve to the
     * same string, so within a pair the two names are interchangeable.
     */
    public static String PARAMS_AUTO_REGISTER = autoRegister;

    public static String AUTO_REGISTER = autoRegister;

    public static String PARAMS_UID = uid;

    public static String UID = uid;

    public static String PARAMS_TYPE = type;

    public static String TYPE = type;

    public static String PARAMS_ACCESS_TOKEN = accessToken;

    public static String ACCESS_TOKEN = accessToken;

    public static String BIND_SUCCESS = "bind_success";

    public static String BIND_FAILED = "bind_failed";

    /**
     * COUNT_DOWN_TIME and COUNT_DOWN_REST_TIME are both "time"; writing both into one bundle keeps
     * only the value written last.
     */
    public static String COUNT_DOWN_TIME = time;

    public static String COUNT_DOWN_REST_TIME = time;

    /**
     * 找回密码: 弹窗传入的手机号, 校验过的手机号和验证码
     */
    public static String RESET_PHONE = resetDialogPhoneNum;

    /**
     * SMS_PHONE and SMS_CODE reuse "RESET_PHONENUM_INPUT" and "RESET_SMS"; resetPhoneNum has no
     * alias here.
     */
    public static String SMS_PHONE = resetPhoneNumInput;

    public static String SMS_CODE = resetSms;
}
