/*
 * Static string helpers: maskPhone strips spaces and hides the middle four digits of an
 * 11-character number, and md5Hex returns the lowercase hex MD5 digest of a string, or an empty
 * string for null or empty input or when MD5 is unavailable.
 */
package com.pribevan.xsb_mine.utils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PhoneFormatUtils {
    public static String maskPhone(String phone) {
        if (phone!=null){
            phone = phone.replaceAll(" ","");
        }
        if (phone!=null&&phone.length() == 11) {
            // Keeps the first three and last four characters, so "138 1234 5678" becomes
            // "13812345678" and then "138****5678"; any other length after space removal comes
            // back unmasked.
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        }
        return phone;
    }

    @NonNull
    public static String md5Hex(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] b = md5.digest(str.getBytes());
            StringBuilder mdStr = new StringBuilder();
            for (byte value : b) {
                // Masking with 0xff maps negative bytes to 0..255, and values below 16 give one
                // hex digit, so a leading zero keeps every byte at two characters, e.g. 0x0a
                // becomes "0a".
                String tempStr = Integer.toHexString(value & 0xff);
                if (tempStr.length() == 1) {
                    tempStr = "0" + tempStr;
                }
                mdStr.append(tempStr);
            }
            return mdStr.toString();
        } catch (
                NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
