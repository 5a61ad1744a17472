package com.ads.adscore.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One bid of a seat: the ad's texts, creatives, click target and tracking.
 */
@Keep
@Parcelize
data class Bid(
    val impid: String? = null,
    val adid: String? = null,
    val crid: String? = null,
    val title: String? = null,
    val desc: String? = null,
    val logo: Logo? = null,
    val images: List<Image>? = null,
    val video: Video? = null,
    val clickurl: String? = null,
    val nurl: String? = null,
    val deeplink: String? = null,
    val mini_program_id: String? = null,
    val mini_program_path: String? = null,
    val isdown: Int? = null,
    val ismin: Int? = null,
    val isdeep: Int? = null,
    val tracking: List<Tracking> = emptyList(),
    val ext: Map<String, String>? = null
) : Parcelable
