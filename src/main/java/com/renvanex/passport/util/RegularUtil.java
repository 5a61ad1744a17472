/*
 * Checks e-mail addresses and 11-digit mobile numbers against fixed patterns; null never matches.
 */
package com.renvanex.passport.util;

import java.util.regex.Pattern;

public class RegularUtil {

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	/**
	 * "13812345678" matches; a second digit of 0 to 2, or any length other than 11, does not.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	public static boolean validateEmail(String text) {
		return text != null && EMAIL.matcher(text).matches();
	}

	public static boolean validateMobile(String text) {
		return text != null && MOBILE.matcher(text).matches();
	}
}
