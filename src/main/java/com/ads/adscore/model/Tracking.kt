/*
 * Links an event name to its list of url strings, passed as a Parcelable.
 */
package com.ads.adscore.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Tracking(
    val event: String,
    val urls: List<String>
): Parcelable
