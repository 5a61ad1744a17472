package com.ads.adscore.model

/**
 * Ad events; a Tracking entry whose event equals the constant's name is reported for it.
 */
enum class AdsEvent {
    IMP,
    CLICK,
    VIDEO_CLICK,
    VIDEO_SKIP
}
