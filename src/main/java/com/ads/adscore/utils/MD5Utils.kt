/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 lowercase hex characters, after
 * cutting each char down to its low 8 bits.
 */
package com.ads.adscore.utils

import java.security.MessageDigest

object MD5Utils {
    fun string2MD5(inStr: String): String? {
        var md: MessageDigest? = null
        try {
            md = MessageDigest.getInstance("MD5")
        } catch (e: Exception) {
            println(e.toString())
            e.printStackTrace()
            // Returns an empty string when the algorithm is unavailable.
            return ""
        }
        val charArray = inStr.toCharArray()
        val byteArray = ByteArray(charArray.size)

        for (i in charArray.indices) {
            // Each char keeps only its low byte, so a char of 0x4E2D hashes as 0x2D, and only
            // chars up to 0xFF hash as their own code.
            byteArray[i] = charArray[i].code.toByte()
        }
        if (md != null) {
            val md5Bytes = md.digest(byteArray)
            if (md5Bytes != null) {
                val hexValue = StringBuffer()
                for (i in md5Bytes.indices) {
                    val within255 = md5Bytes[i].toInt() and 0xff
                    // Bytes are masked to 0..255 and padded with a leading zero, so 0x0A becomes
                    // "0a" and every byte takes two characters.
                    if (within255 < 16) {
                        hexValue.append("0")
                    }
                    hexValue.append(Integer.toHexString(within255))
                }
                return hexValue.toString()
            }
        }
        return null
    }
}
