/*
 * Adapts a single-ad load to the list-based AdCallback. A loaded ad is paired with the model that
 * requested it and delivered as a one-element list. When no ad is returned, the callback receives
 * ErrorEnum.UN_KNOWN.
 */
package com.pribevan.hz_ads

import com.ads.adscore.callback.AdsCallBack
import com.ads.adscore.callback.LoadAdsEventListener
import com.ads.adscore.model.AdsData
import com.pribevan.hz_ads.model.AdResult
import com.pribevan.hz_ads.model.AdsModel
import com.pribevan.hz_ads.model.ErrorEnum

class SingleAdResultCallback(private val adsModel: AdsModel, private val adCallBack: AdCallback) : AdsCallBack
{
    override fun onAdLoaded(adsData: AdsData, listener: LoadAdsEventListener) {
        val adResult = AdResult(adsModel, adsData, listener)
        val arrayList = ArrayList<AdResult>()
        arrayList.add(adResult)
        adCallBack.onGetAds(arrayList)
    }

    override fun onAdNo() {
        adCallBack.onNoAds(ErrorEnum.UN_KNOWN)
    }
}
