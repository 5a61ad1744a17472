/*
 * Wraps a Bid list that may be null, so a missing list and an empty one stay distinct when
 * parcelled.
 */
package com.ads.adscore.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Seatbid(
    val bid: List<Bid>?
): Parcelable
