/*
 * Groups an AdsModel with its AdsData and LoadAdsEventListener into one value.
 */
package com.pribevan.hz_ads.model

import com.ads.adscore.callback.LoadAdsEventListener
import com.ads.adscore.model.AdsData

data class AdResult(val adsModel: AdsModel,val adsData: AdsData,val eventListener:LoadAdsEventListener)
