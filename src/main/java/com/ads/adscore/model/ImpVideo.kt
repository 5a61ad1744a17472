/*
 * Holds video width, height, duration bounds and mime strings as a Parcelable, which @Keep shields
 * from shrinker renaming.
 */
package com.ads.adscore.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImpVideo(
    val w: Int,
    val h: Int,
    val minduration: Int,
    val maxduration: Int,
    val mimes: MutableList<String>
) : Parcelable {
    /**
     * Sets every number to zero and gives each instance its own new empty list, so defaults never
     * share one list.
     */
    constructor() : this(0, 0, 0, 0, mimes = mutableListOf())
}
