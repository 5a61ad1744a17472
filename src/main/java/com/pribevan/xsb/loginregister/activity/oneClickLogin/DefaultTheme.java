/*
 * Presets for the ucloud unvs one-click login authorization page. There are two identical
 * full-screen presets, a compact one, a dialog and a smaller dialog. Each method sets number text,
 * login button, privacy and checkbox options and returns the builder without calling create(), so
 * callers can change settings before building.
 */
package com.pribevan.xsb.loginregister.activity.oneClickLogin;

import android.content.Context;

import cn.ucloud.unvs.sdk.ThemeConfig;
import cn.ucloud.unvs.sdk.util.ViewUtil;

import com.pribevan.xsb.loginregister.R;

/**
 * 默认一键登录授权页的几种样式
 */

public class DefaultTheme {

    /**
     * 全屏样式，基本样式同默认UI，增加部分自定义配置和色值修改
     *
     * @return 返回UI配置构造者最后需要create()出 {@link ThemeConfig}
     */
    public static ThemeConfig.Builder createFullScreenTheme(Context context) {
        // Puts the number at offset 210, the button at 360, and the privacy text 30 from the
        // bottom with 36 margins. The button text is opaque white (0xFFFFFFFF) at size 14, and the
        // checkbox images are named resources drawn 14 by 14.
        return new ThemeConfig.Builder()
                // 主界面获取号码的文本大小和颜色
                .setNumberSize(22, true)
                .setNumberColor(context.getResources().getColor(R.color.unvs_number_text))
                .setNumFieldOffsetY(210)
                // 主界面登录按钮文本，大小和颜色
                .setLogBtnText(context.getString(R.string.unvs_one_key_to_log_in), 0xFFFFFFFF, 14, false)
                .setLogBtnOffsetY(360)
                .setPrivacyOffsetY_B(30)
                .setPrivacyState(true)
                .setPrivacyMargin(36, 36)
                // 自定义的checkbox点击按钮
                .setCheckBoxImgPath("umcsdk_check_image", "umcsdk_uncheck_image", 14, 14)
                .setCheckTipText("请同意服务条款")
                .setThemeId(R.style.Unvs_Activity_NoActionBar);
    }

    /**
     * 全屏样式，基本样式同默认UI，增加部分自定义配置和色值修改
     *
     * @return 返回UI配置构造者, 最后需要create()出 {@link ThemeConfig}
     */
    public static ThemeConfig.Builder createFullScreenThemeVariant(Context context) {
        // Matches createFullScreenTheme setting for setting, so a change to one preset must be
        // copied to keep the two alike.
        return new ThemeConfig.Builder()
                // 主界面获取号码的文本大小和颜色
                .setNumberSize(22, true)
                .setNumberColor(context.getResources().getColor(R.color.unvs_number_text))
                .setNumFieldOffsetY(210)
                // 主界面登录按钮文本，大小和颜色
                .setLogBtnText(context.getString(R.string.unvs_one_key_to_log_in), 0xFFFFFFFF, 14, false)
                .setLogBtnOffsetY(360)
                .setPrivacyOffsetY_B(30)
                .setPrivacyState(true)
                .setPrivacyMargin(36, 36)
                // 自定义的checkbox点击按钮
                .setCheckBoxImgPath("umcsdk_check_image", "umcsdk_uncheck_image", 14, 14)
                .setCheckTipText("请同意服务条款")
                .setThemeId(R.style.Unvs_Activity_NoActionBar);
    }

    /**
     * 宫格样式，基本样式同默认UI，增加部分自定义配置和色值修改
     *
     * @return 返回UI配置构造者最后需要create()出 {@link ThemeConfig}
     */
    public static ThemeConfig.Builder createCompactTheme(Context context) {
        // Compact preset: number size 20 at 75, button at 140 with 240 margins on both sides,
        // privacy 10 from the bottom, and no privacy margin set.
        return new ThemeConfig.Builder()
                // 主界面获取号码的文本大小和颜色
                .setNumberSize(20, true)
                .setNumberColor(context.getResources().getColor(R.color.unvs_number_text))
                .setNumFieldOffsetY(75)
                // 主界面登录按钮文本，大小和颜色
                .setLogBtnMargin(240, 240)
                .setLogBtnText(context.getString(R.string.unvs_one_key_to_log_in), 0xFFFFFFFF, 14, false)
                .setLogBtnOffsetY(140)
                .setPrivacyOffsetY_B(10)
                .setPrivacyState(true)
                .setCheckBoxImgPath("umcsdk_check_image", "umcsdk_uncheck_image", 14, 14)
                .setCheckTipText("请同意服务条款")
                .setThemeId(R.style.Unvs_Activity_NoActionBar);
    }

    /**
     * 竖屏 -> 弹窗样式，基本样式同默认UI，增加部分自定义配置和色值修改
     *
     * @return 返回UI配置构造者最后需要create()出 {@link ThemeConfig}
     */
    public static ThemeConfig.Builder createDialogTheme(Context context) {

        // Dialog preset: privacy state false unlike the full-screen presets, and privacy text size
        // 10 with two colors. The window is the screen width in dp, truncated to int, by 600,
        // using the Unvs_Dialog style.
        return new ThemeConfig.Builder()
                // 主界面获取号码的文本大小和颜色
                .setNumberSize(18, true)
                .setNumberColor(context.getResources().getColor(R.color.unvs_number_text))
                .setNumFieldOffsetY(180)
                // 主界面登录按钮文本，大小和颜色
                .setLogBtnText(context.getString(R.string.unvs_one_key_to_log_in), 0xFFFFFFFF, 14, false)
                .setLogBtnOffsetY(260)
                .setPrivacyState(false)
                .setCheckTipText("请同意服务条款")
                .setPrivacyOffsetY_B(30)
                .setPrivacyMargin(36, 36)
                .setPrivacyText(10, context.getResources().getColor(R.color.unvs_number_text),
                        context.getResources().getColor(R.color.unvs_primary), false, false)
                // 自定义的checkbox点击按钮
                .setCheckBoxImgPath("umcsdk_check_image", "umcsdk_uncheck_image", 14, 14)
                // 弹窗宽度为屏幕宽度(dp)，高度600
                .setAuthPageWindowMode((int) ViewUtil.px2dp(context, ViewUtil.getScreenSize(context)[0]), 600)
                .setWindowBottom(1)
                .setThemeId(R.style.Unvs_Dialog)
        ;
    }

    /**
     * 窄屏 -> 弹窗样式，基本样式同默认UI，增加部分自定义配置和色值修改
     *
     * @return 返回UI配置构造者最后需要create()出 {@link ThemeConfig}
     */
    public static ThemeConfig.Builder createSmallDialogTheme(Context context) {
        // The width is 70% of the screen width in dp, truncated, and the height is 1.1 times that,
        // truncated. For example, a screen 400 dp wide gives 280 by 308.
        int width = (int) (ViewUtil.px2dp(context, ViewUtil.getScreenSize(context)[0]) * 0.7);
        // The text sizes and offsets are smaller than in the dialog preset. The number is size 16
        // at 60 and the button text is 12 at 150. The privacy text sits 10 from the bottom with
        // margins of 8. The checkbox is 16 by 16, positioned by setCheckBoxLocation(10), and the
        // preset uses the oneLoginDialog style.
        return new ThemeConfig.Builder()
                // 主界面获取号码的文本大小和颜色
                .setNumberSize(16, true)
                .setNumberColor(context.getResources().getColor(R.color.unvs_number_text))
                .setNumFieldOffsetY(60)
                // 主界面登录按钮文本，大小和颜色
                .setLogBtnText(context.getString(R.string.unvs_one_key_to_log_in), 0xFFFFFFFF, 12, false)
                .setLogBtnOffsetY(150)
                .setPrivacyState(false)
                .setCheckTipText("请同意服务条款")
                .setPrivacyOffsetY_B(10)
                .setPrivacyMargin(8, 8)
                // 自定义的checkbox点击按钮
                .setCheckBoxLocation(10)
                .setCheckBoxImgPath("umcsdk_check_image", "umcsdk_uncheck_image", 16, 16)
                // 弹窗宽度为屏幕宽度的70%，高度为宽度的1.1倍
                .setAuthPageWindowMode(width, (int) (width * 1.1))
                .setThemeId(R.style.oneLoginDialog);
    }
}
