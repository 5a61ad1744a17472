/*
 * Hashes text with MD5 into lowercase hex.
 */
package com.fenmevik.component.commonsdk.utils.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Util {
    private MD5Util() {
    }

    /**
     * 32 位小写十六进制 MD5
     */
    public static String encodeByMD5(String text) {
        try {
            // UTF-8 makes non-ASCII text hash the same way on every device.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps a signed byte to 0–255, so "%02x" always gives two digits. For
                // example, byte -1 gives "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this wraps a checked exception that
            // is not expected.
            throw new IllegalStateException(e);
        }
    }
}
