/*
 * Computes the MD5 of a string as lowercase hex for SWUtil's request signing; any failure yields
 * an empty string.
 */
package com.pribevan.xsb_statistics;

import java.security.MessageDigest;

/**
 * 字符串工具: MD5 转小写十六进制
 */
public class StrUtils {
    public static String md5(String text) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes by that
            // encoding.
            instance.update(text.getBytes());
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer("");
            byte b;
            for (int i = 0; i < digest.length; i++) {
                b = digest[i];
                int value = b;
                // Java bytes are signed, so -1 becomes 255 ("ff"); values under 16 get a leading
                // zero, e.g. 10 gives "0a", keeping the result 32 characters.
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(value));
            }
            return stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
