/*
 * Callback contract reporting either loaded ad data with an event listener, or no ad.
 */
package com.ads.adscore.callback

import androidx.annotation.Keep
import com.ads.adscore.model.AdsData

@Keep
interface AdsCallBack{
    fun onAdLoaded(adsData: AdsData, listener: LoadAdsEventListener)
    fun onAdNo()
}
