package com.renvanex.passport.util;

import java.security.MessageDigest;

public class SecurityUtil {

	/** Lower-case hex MD5 of the UTF-8 bytes; "" when the digest is not available. */
	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("utf-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
