/*
 * Reports login and registration clicks and page views to the statistics library. Every click goes
 * through one builder with the same event code and type, using the action both as the event name
 * and as the tab name, plus a page name. The overload that takes a View also adds the button text
 * when the view is a TextView. Page names come from the source-indexed table, and pages outside
 * the table are named directly.
 */
package com.pribevan.xsb.loginregister.utils;

import android.view.View;
import android.widget.TextView;

import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

/**
 * 登录注册模块的埋点. source 为页面编号: 1 验证码登录, 3 注册, 4 密码登录, 6 找回密码, 7 找回密码验证码,
 * 8 绑定手机号, 9 绑定手机号验证码, 10 更换手机号, 11 更换手机号验证码
 */
public class LoginRegisterDataTracer {
    /**
     * Indexed by source; the empty strings at 0, 2 and 5 mean those sources report an empty page
     * name.
     */
    private static final String[] PAGES = {"", "验证码登录页", "", "注册页", "密码登录页", "", "找回密码页", "找回密码验证码页",
            "绑定手机号页", "绑定手机号验证码页", "更换手机号页", "更换手机号验证码页"};

    private static String page(int source) {
        // A source out of range, such as 12 or -1, gives an empty name instead of throwing.
        return source >= 0 && source < PAGES.length ? PAGES[source] : "";
    }

    private static void track(String action, String page) {
        SWUtil.trackClick(SWBuilder.create(action, "A0010", "AppTabClick", page).put("clickTabName", action));
    }

    private static void track(String action, int source, View view) {
        SWBuilder builder = SWBuilder.create(action, "A0010", "AppTabClick", page(source)).put("clickTabName", action);
        // Only TextView and its subclasses carry text; other views are tracked without buttonText.
        if (view instanceof TextView) builder.put("buttonText", ((TextView) view).getText().toString());
        SWUtil.trackClick(builder);
    }

    private static void pageShow(String page) {
        SWUtil.trackBuilder(SWBuilder.create("页面显示", "A0000", "PageShow", page));
    }

    /**
     * trackClick, onSendSmsClick and traceButtonClick all record the same get-code action, so they
     * show up identically in the statistics.
     */
    public static void trackClick(int source, View view) {
        track("获取验证码", source, view);
    }

    public static void onSendSmsClick(int source, View view) {
        track("获取验证码", source, view);
    }

    public static void traceButtonClick(int source, View view) {
        track("获取验证码", source, view);
    }

    public static void traceSendSms(int source, View view) {
        // The resend has its own action name, so first sends and resends can be told apart.
        track("重新获取验证码", source, view);
    }

    public static void onSmsCodeEntered(int source) {
        track("输入验证码", page(source));
    }

    /**
     * Records the same event as onSmsCodeEntered.
     */
    public static void traceSmsCodeInput(int source) {
        track("输入验证码", page(source));
    }

    public static void trackOtherAccountLogin(int source) {
        track("其他账号登录", page(source));
    }

    public static void trackRegisterNow(int source) {
        track("现在注册", page(source));
    }

    public static void trackThirdPartyCancel(int source) {
        track("取消三方授权", page(source));
    }

    public static void onRegisterPageShow() {
        pageShow(page(3));
    }

    public static void onRegisterTitleBackClick() {
        track("返回", page(3));
    }

    /**
     * The set-new-password page is not in the table, so its name is passed as a literal.
     */
    public static void onResetPwdBackPressed() {
        track("返回", "设置新密码页");
    }

    public static void onResetPwdTitleBackClick() {
        track("返回", "设置新密码页");
    }

    public static void onResetPwdConfirmClick() {
        track("确认", "设置新密码页");
    }

    public static void trackResetPassword() {
        // The reset-password prompt events are tracked against source 4, the password-login page.
        track("去重置密码", page(4));
    }

    public static void trackCancelResetPassword() {
        track("取消重置密码", page(4));
    }

    public static void tracePageShow(boolean rebind) {
        // rebind selects source 10 (change-phone page) over source 8 (bind-phone page); the back
        // and exit events below follow the same rule.
        pageShow(page(rebind ? 10 : 8));
    }

    public static void traceBackPressed(boolean rebind) {
        track("返回", page(rebind ? 10 : 8));
    }

    public static void traceExit(boolean rebind) {
        track("退出", page(rebind ? 10 : 8));
    }

    public static void trackAccountDetailShow() {
        pageShow("账号信息页");
    }

    public static void trackBindPhoneClick() {
        track("绑定手机号", "账号信息页");
    }

    public static void trackResetPasswordClick() {
        track("重置密码", "账号信息页");
    }

    public static void trackUnbindConfirm() {
        track("解绑", "账号信息页");
    }

    public static void trackUnbindCancel() {
        track("取消解绑", "账号信息页");
    }

    public static void trackMergePageShown() {
        pageShow("账号合并页");
    }

    public static void trackMergeConfirmClick() {
        track("确认合并", "账号合并页");
    }

    public static void trackMergeCancelClick() {
        track("取消合并", "账号合并页");
    }
}
