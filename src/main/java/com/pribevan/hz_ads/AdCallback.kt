/*
 * Receives ad-loading outcomes: an error message, loaded results, or a no-ads reason.
 */
package com.pribevan.hz_ads

import com.pribevan.hz_ads.model.AdResult
import com.pribevan.hz_ads.model.ErrorEnum

interface AdCallback {
    fun onError(errorMsg: String)
    fun onGetAds(adResults: List<AdResult>)
    fun onNoAds(errorEnum: ErrorEnum)
}
