/*
 * Turns a bid-response JSON string into an AdsData and hands it to the caller's AdsCallBack on the
 * main thread, or reports no ad. A null input, empty seatbid, empty bid list, missing response id
 * or any exception while parsing all end in helper.onAdNo(callback). Only the first seat and its
 * first bid are read. That bid's tracking list is stored in the helper's maps so that later event
 * reporting can find its URLs.
 */
package com.ads.adscore.manager

import com.ads.adscore.callback.AdsCallBack
import com.ads.adscore.callback.LoadAdsEventListener
import com.ads.adscore.model.AdsData
import com.ads.adscore.model.AdsResult
import com.ads.adscore.model.AdsType
import com.ads.adscore.model.Logo
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class BidResponseCallback (private val helper: AdsHelper,
                          private val callback: AdsCallBack,
                          private val adsType: AdsType,
                          private val listener: LoadAdsEventListener):(String?)->Unit
{
    override fun invoke(json: String?) {
        try {
            if (json == null) {
                helper.onAdNo(callback)
                return
            }

            val gson = Gson()
            // Any malformed JSON throws here and is handled by the catch below, which reports no
            // ad.
            val adsResult: AdsResult = gson.fromJson(json, AdsResult::class.java)

            if (adsResult.seatbid.isNullOrEmpty()) {
                helper.onAdNo(callback)
                return
            }

            val seat = adsResult.seatbid[0]
            val bid = seat.bid

            if (bid == null || bid.isEmpty()) {
                helper.onAdNo(callback)
                return
            }

            val bidData = bid[0]

            // Only the first image URL is kept: three images give mainImg = images[0].url, and a
            // null or empty list gives "".
            val mainImg =
                if (!bidData.images.isNullOrEmpty()) bidData.images[0].url else ""
            val video = bidData.video?.url ?: ""

            if (adsResult.id != null) {
                val adsData = AdsData(
                    requestId = adsResult.id,
                    bidData.title ?: "",
                    bidData.desc ?: "",
                    bidData.adid,
                    bidData.logo ?: Logo("",""),
                    mainImg,
                    bidData.clickurl ?: "",
                    bidData.nurl ?: "",
                    bidData.deeplink,
                    bidData.mini_program_id ?: "",
                    bidData.mini_program_path ?: "",
                    bidData.isdown ?: 0,
                    bidData.ismin ?: 0,
                    bidData.isdeep ?: 0,
                    adsResult.bidid ?: "",
                    bidData.crid,
                    bidData.impid ?: "",
                    video = video,
                    tracking = bidData.tracking,
                    videoData= bidData.video,
                    imagesData=bidData.images,
                    extData=bidData.ext
                )


                // Tracking is keyed both by response id and by ad type, so a newer bid of the same
                // type replaces the type entry while older ids stay in eventAdsMap.
                helper.eventAdsMap[adsResult.id] = bidData.tracking
                helper.eventMap[adsType] = bidData.tracking

                // The callback is notified on Dispatchers.Main, so it runs on the UI thread even
                // when this parser is invoked elsewhere.
                MainScope().launch(Dispatchers.Main, CoroutineStart.DEFAULT, NotifyAdLoadedTask(callback, adsData, listener))
            } else {
                helper.onAdNo(callback)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            helper.onAdNo(callback)
        }
    }
}
