/*
 * Loads splash ads from every available ad model at once and reports all results through the
 * callback. Each model gets its own coroutine in a channelFlow that sends the nullable result of
 * AdsUtil.loadAds. The collector counts each send and keeps the non-null ones. When the count
 * reaches the list size, it posts to AdsUtil.mHandler to report either no ads or the results
 * sorted by updateDatetime.
 */
package com.pribevan.hz_ads

import com.pribevan.hz_ads.model.AdResult
import com.pribevan.hz_ads.model.AdsEnum
import com.pribevan.hz_ads.model.AdsModel
import com.pribevan.hz_ads.model.ErrorEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

internal class LoadSplashAdsTask(
    private val availableAds: List<AdsModel>,
    private val adCallBack: AdCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = arrayListOf<AdResult>()
        var count = 0
        channelFlow {
            for (adsModel in availableAds) {
                launch {
                    val adsType = AdsUtil.mapAdsType(AdsEnum.SPLASH)
                    val channelId = adsModel.hongzeId.toInt()
                    send(AdsUtil.loadAds(adsModel, adsType, channelId))
                }
            }
        }.collect { value ->
            count++
            value?.let { result.add(it) }
            // Null results still raise count, so the report fires once every model has answered,
            // even if each one failed.
            if (count == availableAds.size) {
                //全部请求完毕再返回结果
                AdsUtil.mHandler.post {
                    if (result.isEmpty()) {
                        adCallBack.onNoAds(ErrorEnum.UN_KNOWN)
                    } else {
                        result.sortBy { it.adsModel.updateDatetime }
                        adCallBack.onGetAds(result)
                    }
                    AdsUtil.safeLog("批量请求开屏广告结束，请求数量：$count, 返回数量：${result.size}")
                }
            }
        }
    }
}
