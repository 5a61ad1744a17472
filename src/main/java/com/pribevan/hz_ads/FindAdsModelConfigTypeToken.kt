/*
 * Captures List<AdsModel> at runtime so Gson can parse arrays into models.
 */
package com.pribevan.hz_ads

import com.google.gson.reflect.TypeToken
import com.pribevan.hz_ads.model.AdsModel

class FindAdsModelConfigTypeToken : TypeToken<List<AdsModel>>()
