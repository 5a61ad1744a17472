package com.ads.adscore.model

import androidx.annotation.Keep

/**
 * Bid request body; test is 1 in debug builds.
 */
@Keep
data class AdsRequest(
    val app: App,
    val device: Device,
    val id: String,
    val imp: List<Imp>,
    val test: Int,
    val tmax: Int,
    val version: String
)
