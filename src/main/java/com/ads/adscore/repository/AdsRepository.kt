package com.ads.adscore.repository

import com.ads.adscore.model.AdsRequest
import com.ads.adscore.network.HttpLoader
import com.google.gson.Gson

/**
 * Talks to the ad server: bid requests and tracking reports. Runs on the caller's (IO) thread.
 */
class AdsRepository {

    /**
     * Hands the bid response JSON to callback; null for no fill (no content) or a failed request.
     */
    fun requestAds(request: AdsRequest, callback: (String?) -> Unit) {
        val json = try {
            HttpLoader.postJson("bid", Gson().toJson(request))
        } catch (e: Exception) {
            null
        }
        callback(json)
    }

    /**
     * Reports one tracking URL; a failed report is dropped.
     */
    fun tacking(url: String) {
        try {
            HttpLoader.get(url)
        } catch (e: Exception) {
        }
    }
}
