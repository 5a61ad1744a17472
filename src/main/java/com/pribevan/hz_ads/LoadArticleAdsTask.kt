/*
 * Loads article-picture ads for all given models at once and delivers them as one sorted batch.
 * Each model gets its own coroutine in a channel flow. The collector counts replies, keeps the
 * non-null ones, and after the last reply posts either an error or the list to AdsUtil.mHandler.
 */
package com.pribevan.hz_ads

import com.pribevan.hz_ads.model.AdResult
import com.pribevan.hz_ads.model.AdsEnum
import com.pribevan.hz_ads.model.AdsModel
import com.pribevan.hz_ads.model.ErrorEnum

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

internal class LoadArticleAdsTask(private val availableAds: List<AdsModel>, private val adCallBack: AdCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val arrayList = ArrayList<AdResult>()
        var count = 0
        channelFlow<AdResult?> {
            availableAds.forEach {
                launch {
                    val adsType = AdsUtil.mapAdsType(AdsEnum.ARTICLE)
                    val hzId = it.hongzeId.toInt()
                    send(AdsUtil.loadAds(it, adsType, hzId))
                }
            }
        }.collect(object : FlowCollector<AdResult?> {
            override suspend fun emit(value: AdResult?) {
                // Null replies also count, so the batch ends once every model has answered. An
                // empty model list emits nothing, so no callback is posted.
                count++
                if (value != null) {
                    arrayList.add(value)
                }
                if (count == availableAds.size) {
                    AdsUtil.mHandler.post {
                        if (arrayList.isEmpty()) {
                            adCallBack.onNoAds(ErrorEnum.UN_KNOWN)
                        }else{
                            // Replies arrive in completion order, so they are sorted by
                            // articlePicPosition, then by positionSort. For example,
                            // (2,1),(1,3),(1,1) becomes (1,1),(1,3),(2,1).
                            arrayList.sortWith(compareBy({ it.adsModel.articlePicPosition }, { it.adsModel.positionSort }))
                            adCallBack.onGetAds(arrayList)
                        }
                        AdsUtil.safeLog("批量请求文章配图广告结束，请求数量：${count}, 返回数量：${arrayList.size}" )
                    }
                }
            }
        })
    }
}
