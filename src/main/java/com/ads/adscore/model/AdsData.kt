package com.ads.adscore.model

import androidx.annotation.Keep

/**
 * One ad as the app shows it, taken from the first bid of a response; tracking holds the report
 * URLs of its events.
 */
@Keep
data class AdsData(
    val requestId: String,
    val title: String,
    val desc: String,
    val adid: String?,
    val logo: Logo,
    @get:JvmName("getImageUrl") val imageUrl: String,
    val clickUrl: String,
    val nurl: String,
    val deeplink: String?,
    val miniProgramId: String,
    val miniProgramPath: String,
    val isdown: Int,
    val ismin: Int,
    val isdeep: Int,
    val bidid: String,
    val crid: String?,
    val impid: String,
    @get:JvmName("getVideoUrl") val video: String,
    val tracking: List<Tracking>,
    val videoData: Video?,
    val imagesData: List<Image>?,
    val extData: Map<String, String>?
)
