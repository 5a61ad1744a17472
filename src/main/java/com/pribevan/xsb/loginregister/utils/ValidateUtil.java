/*
 * Checks phone strings against one mobile-number pattern; isMobileNumber, isPhoneNumber and
 * isValidPhone are aliases that only delegate to isMobile.
 */
package com.pribevan.xsb.loginregister.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号格式校验: 1 开头的 11 位号码(空格不计)
 */
public class ValidateUtil {
    /**
     * Eleven digits in all, starting with 1 and with a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        // Spaces are removed before matching, so "139 1234 5678" passes; null or empty input fails
        // before the regex runs.
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone.replace(" ", "")).matches();
    }

    public static boolean isMobileNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isMobile(phone);
    }
}
