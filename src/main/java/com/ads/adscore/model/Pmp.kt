/*
 * Bundles an auction integer with a mutable list of Deal entries as a Parcelable.
 */
package com.ads.adscore.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Pmp(
    val auction: Int,
    val deals: MutableList<Deal>
) : Parcelable {
    /**
     * Starts with auction 0 and a new empty list of deals.
     */
    constructor() : this(0, deals = mutableListOf())
}
