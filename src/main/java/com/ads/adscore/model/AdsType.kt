package com.ads.adscore.model

/**
 * Ad slot kinds; value is the type code sent in the impression.
 */
enum class AdsType(val value: Int) {
    BANNER_ADS(1),
    INTERSTITIAL_ADS(2),
    SPLASH_ADS(3),
    NATIVE_ADS(4),
    REWARDED_VIDEO_ADS(5)
}
