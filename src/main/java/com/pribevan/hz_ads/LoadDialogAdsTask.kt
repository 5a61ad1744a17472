/*
 * Loads dialog ads concurrently: each configured ad gets its own coroutine, which sends its result
 * into a channel flow, and the collector counts arrivals in completion order. Only non-null
 * results are kept. When the count equals the list size, the callback runs on the main handler,
 * with results sorted by update time or with onNoAds if none came back.
 */
package com.pribevan.hz_ads

import com.pribevan.hz_ads.model.AdResult
import com.pribevan.hz_ads.model.AdsEnum
import com.pribevan.hz_ads.model.AdsModel
import com.pribevan.hz_ads.model.ErrorEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

// Requests every dialog ad in parallel and reports on the main handler once all requests have answered.
internal class LoadDialogAdsTask(
    private val availableAds: List<AdsModel>,
    private val adCallBack: AdCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ArrayList<AdResult>()
        var count = 0

        // The collector runs one value at a time, so count and result need no locking. With an
        // empty ad list nothing is emitted and no callback fires.
        val flows = channelFlow<AdResult?> {
            availableAds.forEach { adConfig ->
                launch {
                    val typeStr = AdsUtil.mapAdsType(AdsEnum.DIALOG)
                    // A non-numeric hongzeId throws here and fails the flow, so the callback is
                    // never reached.
                    val hongzeInt = Integer.parseInt(adConfig.hongzeId)
                    send(AdsUtil.loadAds(adConfig, typeStr, hongzeInt))
                }
            }
        }

        flows.collect { value ->
            count = count + 1

            value?.let { result.add(it) }

            if (count == availableAds.size) {
                AdsUtil.mHandler.post {
                    if (result.isEmpty()) {
                        adCallBack.onNoAds(ErrorEnum.UN_KNOWN)
                    } else {
                        result.sortBy { it.adsModel.updateDatetime }
                        adCallBack.onGetAds(result)
                    }
                    AdsUtil.safeLog("批量请求弹窗广告结束，请求数量：${count}, 返回数量：${result.size}")
                }
            }
        }
    }
}
