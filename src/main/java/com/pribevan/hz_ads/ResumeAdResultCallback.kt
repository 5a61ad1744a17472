/*
 * Bridges the callback-based ad loader to a suspended coroutine by resuming the continuation once.
 * It resumes with an AdResult holding the loaded data and listener, or with null when no ad is
 * available.
 */
package com.pribevan.hz_ads

import com.ads.adscore.callback.AdsCallBack
import com.ads.adscore.callback.LoadAdsEventListener
import com.ads.adscore.model.AdsData
import com.pribevan.hz_ads.model.AdResult
import com.pribevan.hz_ads.model.AdsModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeAdResultCallback internal constructor(
    private val adsModel: AdsModel,
    private val con: Continuation<AdResult?>
) : AdsCallBack {
    override fun onAdLoaded(adsData: AdsData, listener: LoadAdsEventListener) {
        val adResult = AdResult(adsModel, adsData, listener)
        con.resume(adResult)
    }

    override fun onAdNo() {
        con.resume(null)
    }
}
