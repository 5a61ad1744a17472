/*
 * Wraps the loaded-ad notification as a suspend block passed to launch, so the caller chooses the
 * dispatcher; invoking it hands the ad data and listener to onAdLoaded.
 */
package com.ads.adscore.manager

import com.ads.adscore.callback.AdsCallBack
import com.ads.adscore.callback.LoadAdsEventListener
import com.ads.adscore.model.AdsData
import kotlinx.coroutines.CoroutineScope

/**
 * 广告加载完成
 */
internal class NotifyAdLoadedTask(
    private val callback: AdsCallBack,
    private val adsData: AdsData,
    private val listener : LoadAdsEventListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onAdLoaded(adsData, listener)
    }
}
