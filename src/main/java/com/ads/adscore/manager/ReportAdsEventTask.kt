/*
 * Coroutine body that sends the tracking URLs registered for one AdsEvent. It compares each
 * tracking entry's event string with the enum constant's name, requests every URL of the first
 * match through a new AdsRepository, and then stops. Later entries with the same name are ignored,
 * and no match sends nothing.
 */
package com.ads.adscore.manager

import com.ads.adscore.model.AdsEvent
import com.ads.adscore.model.Tracking
import com.ads.adscore.repository.AdsRepository
import kotlinx.coroutines.CoroutineScope

internal class ReportAdsEventTask(private val rackingList: List<Tracking>,
                                           private val adsEvent: AdsEvent,
                                           private val helper: AdsHelper) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (trackingItem in rackingList) {
            if (trackingItem.event == adsEvent.name) {
                for (url in trackingItem.urls) {
                    val tag = helper.TAG
                    val message = "onTacking: " + adsEvent.name + "  url=" + url
                    val adsRepository: AdsRepository = AdsRepository()
                    adsRepository.tacking(url)
                }
                // Stops after the first matching entry, even if later entries have the same event.
                break
            }
        }
    }
}
