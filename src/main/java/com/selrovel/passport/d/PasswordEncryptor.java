/*
 * Hashes text with SHA-256 into 64 lowercase hex characters, and a null password stays null.
 * RequestFactory reuses sha256 to sign requests.
 */
package com.selrovel.passport.d;

import java.security.MessageDigest;

/**
 * 密码不以明文传输: 发送其 SHA-256 摘要(十六进制小写)
 */
public class PasswordEncryptor {

    public static String encrypt(String password) {
        return password == null ? null : sha256(password);
    }

    static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            // %02x prints a negative byte as its unsigned value, so every byte gives exactly two
            // characters.
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
