package com.pribevan.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Files for pictures and videos taken from a web page, and telling the gallery about them.
 */
class ImageSaveUtils {
    companion object {
        /**
         * @param type 0 for a picture (.jpg), 1 for a video (.mp4)
         * @param inPublic true for the public pictures / movies folder, false for the app's own
         */
        @Throws(java.io.IOException::class)
        fun createImageFile(context: Context, type: Int, inPublic: Boolean): File {
            val dirType = if (type == 1) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
            val dir = (if (inPublic) context.getExternalFilesDir(dirType) else null) ?: File(context.filesDir, dirType)
            dir.mkdirs()
            val name = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
            return File(dir, name + if (type == 1) ".mp4" else ".jpg")
        }

        /**
         * Lets the gallery know about a new file.
         */
        fun notifyImages(context: Context, file: File, name: String?) {
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        }
    }
}
