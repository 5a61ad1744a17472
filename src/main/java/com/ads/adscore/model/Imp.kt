package com.ads.adscore.model

import androidx.annotation.Keep

/**
 * One impression (ad slot) of a bid request.
 */
@Keep
data class Imp(
    val bidfloor: Int,
    val secure: Int,
    val id: String,
    val tagid: Int,
    val type: Int,
    val pmp: Pmp,
    val banner: ImpBanner,
    val video: ImpVideo
)
