/*
 * Wraps another callback for rewarded video loads. Each success or no-ad event is forwarded
 * unchanged, and a log line carrying the ad id is written after the wrapped callback returns.
 */
package com.pribevan.hz_ads

import com.ads.adscore.callback.AdsCallBack
import com.ads.adscore.callback.LoadAdsEventListener
import com.ads.adscore.model.AdsData

class RewardedVideoAdsLoggingCallback(private val adsCallBack: AdsCallBack, private val adsId: Int) : AdsCallBack{
    override fun onAdLoaded(adsData: AdsData, listener: LoadAdsEventListener) {
        adsCallBack.onAdLoaded(adsData, listener)
        AdsUtil.safeLog("get reward ad success, adsId=${adsId}")
    }

    override fun onAdNo() {
        adsCallBack.onAdNo()
        AdsUtil.safeLog("get reward ad failed, adsId=${adsId}")
    }
}
