/*
 * Wraps another callback for native ad loads. Each success or no-ad event goes to the wrapped
 * callback first, and a log line naming the ad id is written after that call returns.
 */
package com.pribevan.hz_ads

import com.ads.adscore.callback.AdsCallBack
import com.ads.adscore.callback.LoadAdsEventListener
import com.ads.adscore.model.AdsData

class NativeAdsLoggingCallback(private val adsCallBack: AdsCallBack, private val adsId: Int) : AdsCallBack{
    override fun onAdLoaded(adsData: AdsData, listener: LoadAdsEventListener) {
        adsCallBack.onAdLoaded(adsData, listener)
        AdsUtil.safeLog("get native ad success, adsId=${adsId}")
    }

    override fun onAdNo() {
        adsCallBack.onAdNo()
        AdsUtil.safeLog("get native ad failed, adsId=${adsId}")
    }
}
