/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or null if hashing fails.
 */
package com.dravator.client.auto;

import java.security.MessageDigest;

public class MD5Utils {
    public static String getMD5(String string) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(string.getBytes());
            byte[] messageDigest = digest.digest();
            char[] chars = new char[32];
            int index = 0;
            for (int i = 0; i < 16; i++) {
                byte b = messageDigest[i];
                // The & 0xf mask keeps only the high nibble after sign extension, so byte 0xA3
                // gives 'a' then '3'.
                chars[index++] = hexDigits[b >>> 4 & 0xf];
                chars[index++] = hexDigits[b & 0xf];
            }
            return new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
