/*
 * Coroutine body that sends the tracking URLs for a plain event string. It requests every URL of
 * the first tracking entry whose event exactly equals that string, using a new AdsRepository for
 * each URL, and sends nothing when no entry matches.
 */
package com.ads.adscore.manager

import com.ads.adscore.model.Tracking
import com.ads.adscore.repository.AdsRepository
import kotlinx.coroutines.CoroutineScope

internal class ReportEventByNameTask(private val rackingList: List<Tracking>,
                                          private val event: String,
                                          private val helper: AdsHelper) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (trackingItem in rackingList) {
            if (trackingItem.event == event) {
                for (url in trackingItem.urls) {
                    val tag = helper.TAG
                    val message = "onTacking: $event  url=" + url
                    val adsRepository: AdsRepository = AdsRepository()
                    adsRepository.tacking(url)
                }
                // Stops after the first matching entry, so duplicate event entries are never
                // reported.
                break
            }
        }
    }
}
