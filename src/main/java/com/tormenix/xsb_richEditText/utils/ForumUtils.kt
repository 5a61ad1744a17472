/*
 * Formats counts for display and reads text from the clipboard.
 */
package com.tormenix.xsb_richEditText.utils

import android.content.ClipboardManager
import android.content.Context
import java.util.Locale

/**
 * 论坛数字显示与粘贴板
 */
object ForumUtils {
    /** 点赞等计数：一万起显示为"1.2万" */
    @JvmStatic
    fun formatCount(count: Long): String {
        // Counts from 10000 up show one decimal in 万 units, with a trailing .0 dropped: 12345
        // gives 1.2万, 10000 gives 1万, and 99999 rounds to 10万.
        return if (count >= 10000) String.format(Locale.CHINA, "%.1f万", count / 10000.0).replace(".0万", "万") else count.toString()
    }

    /** 粘贴板中的文字，没有时为 null */
    @JvmStatic
    fun getClipContent(context: Context): String? {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = manager.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        // Only the first clip item is read; coerceToText turns items that are not text into text.
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }
}
