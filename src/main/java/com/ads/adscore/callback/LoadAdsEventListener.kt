/*
 * Receives AdsEvent objects; AdsCallBack.onAdLoaded hands one of these to its implementer.
 */
package com.ads.adscore.callback

import androidx.annotation.Keep
import com.ads.adscore.model.AdsEvent

@Keep
interface LoadAdsEventListener {
    fun onAdsEvent(adsEvent: AdsEvent)
}
