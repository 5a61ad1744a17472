/*
 * AES-CBC helpers that take and return Base64 text and share one fixed IV. The two decrypt methods
 * differ in key source and padding: one uses the built-in key with PKCS5 padding, the other a
 * caller key with no padding. Every method catches any exception, prints it and returns null.
 */
package com.dravator.client.count

import android.util.Base64

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {
    /**
     * This is the IV for every method, and its 16 characters give the 16-byte IV that CBC
     * requires.
     */
    private const val VECTOR = "0000000000000000"
    private const val DEFAULT_PRIVATE_KEY = "YOUR_AES_KEY_16B"

    fun decryptWithDefaultKey(content: String): String? {
        var bodyBytes: ByteArray = ByteArray(0)
        return try {
            val sData = Base64.decode(content, Base64.DEFAULT)
            val secretKey = SecretKeySpec(DEFAULT_PRIVATE_KEY.toByteArray(), "AES")
            val iv = IvParameterSpec(VECTOR.toByteArray())
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
            bodyBytes = cipher.doFinal(sData)
            String(bodyBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun decryptAes(key: String, content: String): String? {
        var bodyBytes: ByteArray = ByteArray(0)
        return try {
            val sData = Base64.decode(content, Base64.DEFAULT)
            // The key's byte length must be a valid AES size of 16, 24 or 32 bytes, or init throws
            // and null is returned.
            val secretKey = SecretKeySpec(key.toByteArray(), "AES")
            val iv = IvParameterSpec(VECTOR.toByteArray())
            // With NoPadding the decoded ciphertext must be a multiple of 16 bytes, and any
            // padding bytes added by the encrypting side remain in the returned string.
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
            bodyBytes = cipher.doFinal(sData)
            String(bodyBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @Suppress("unused")
    fun encryptAes(key: String, content: String): String? {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val secretKey = SecretKeySpec(key.toByteArray(), "AES")
            val iv = IvParameterSpec(VECTOR.toByteArray())

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
            val encryptBytes = cipher.doFinal(content.toByteArray(Charset.forName("UTF-8")))
            Base64.encodeToString(encryptBytes, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
