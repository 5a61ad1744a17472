package com.ads.adscore.model

import androidx.annotation.Keep

/**
 * Bid response; no seat or no bid means no ad.
 */
@Keep
data class AdsResult(
    val id: String?,
    val seatbid: List<Seatbid>?,
    val bidid: String?
)
