package com.pribevan.xsb_mine.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The colour resource as "#RRGGBB" (alpha dropped), the form the face SDK takes.
 */
fun getColorHex(@ColorRes colorRes: Int, context: Context): String =
    String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, colorRes))
