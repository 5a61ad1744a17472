/*
 * Encrypts a UTF-8 string with AES in CBC mode with PKCS5 padding and returns the ciphertext as
 * Base64 text. Any encoding or cipher failure is logged and rethrown as an unchecked
 * IllegalStateException.
 */
package com.dravator.client;

import android.util.Base64;

import com.dravator.client.log.Logger;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesEncryptor {

    public static String encrypt(String encryptContent, String password) {
        byte[] encrypted = new byte[0];
        try {
            byte[] contentBytes = encryptContent.getBytes("UTF-8");
            // The password's bytes in the default charset are the raw key, so their length must be
            // a valid AES key size of 16, 24 or 32 bytes, or init fails and the call throws.
            byte[] passwordBytes = password.getBytes();
            SecretKeySpec key = new SecretKeySpec(passwordBytes, "AES");
            // The IV is 16 bytes, one AES block, and is the same on every call, so a decryptor
            // must use these same bytes.
            String iv = "0000000000000000";
            IvParameterSpec mIv = new IvParameterSpec(iv.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, mIv);
            encrypted = cipher.doFinal(contentBytes);
        } catch (IllegalArgumentException
                | IOException
                | NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidKeyException
                | InvalidAlgorithmParameterException
                | IllegalBlockSizeException
                | BadPaddingException e) {
            Logger.error(StringBuilderFactory.create("encrypt: ").append(e.toString()).toString());
            throw new IllegalStateException("encrypt failed", e);
        }
        // Base64.DEFAULT wraps the output every 76 characters and ends it with a newline, so
        // callers see those characters in the result.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }
}
