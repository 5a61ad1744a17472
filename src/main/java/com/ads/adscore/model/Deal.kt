/*
 * Parcelable value of a deal id and its integer bidfloor.
 */
package com.ads.adscore.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Deal(
    val id: String,
    val bidfloor: Int
) : Parcelable
