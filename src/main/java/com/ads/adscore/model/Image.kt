/*
 * One image creative of a bid; the first image's url becomes AdsData.imageUrl.
 */
package com.ads.adscore.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Image(
    val url: String,
    val w: Int,
    val h: Int
) : Parcelable
