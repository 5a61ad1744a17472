/*
 * Banner size of an impression; the no-argument constructor gives 0 by 0.
 */
package com.ads.adscore.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImpBanner(
    val w: Int,
    val h: Int
) : Parcelable {
    constructor() : this(0, 0)
}
