/*
 * Loads feed-article ads concurrently: each ad's coroutine sends one result into a channel flow.
 * The collector tallies every arrival, including nulls, and keeps only the non-null results. Once
 * the tally matches the ad count, it posts the outcome to the main handler, sorted by
 * positionSort, or reports onNoAds.
 */
package com.pribevan.hz_ads

import com.pribevan.hz_ads.model.AdResult
import com.pribevan.hz_ads.model.AdsEnum
import com.pribevan.hz_ads.model.AdsModel
import com.pribevan.hz_ads.model.ErrorEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

// Requests every feed ad in parallel and reports on the main handler once all requests have answered.
internal class LoadFeedAdsTask(
    private val availableAds: List<AdsModel>,
    private val adCallBack: AdCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ArrayList<AdResult>()
        var count = 0

        val flows = channelFlow<AdResult?> {
            availableAds.forEach { availableAd ->
                launch {
                    val typeStr = AdsUtil.mapAdsType(AdsEnum.FEED_ARTICLE)
                    val hongzeInt = Integer.parseInt(availableAd.hongzeId)
                    send(AdsUtil.loadAds(availableAd, typeStr, hongzeInt))
                }
            }
        }

        // With three ads where one returns null, count reaches 3 on the third arrival, and
        // onGetAds receives two results.
        flows.collect { value ->
            count = count + 1

            value?.let { result.add(it) }

            if (count == availableAds.size) {
                AdsUtil.mHandler.post {
                    if (result.isEmpty()) {
                        adCallBack.onNoAds(ErrorEnum.UN_KNOWN)
                    } else {
                        // Sorting by positionSort makes the order follow the configured position
                        // rather than the order in which requests finished.
                        result.sortBy { it.adsModel.positionSort }
                        adCallBack.onGetAds(result)
                    }
                    AdsUtil.safeLog("批量请求信息流广告结束，请求数量：${count}, 返回数量：${result.size}")
                }
            }
        }
    }
}
