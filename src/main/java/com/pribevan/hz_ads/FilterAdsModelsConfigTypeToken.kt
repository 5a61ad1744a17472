/*
 * Keeps the full List<AdsModel> type, which erasure would drop, for Gson.
 */
package com.pribevan.hz_ads

import com.google.gson.reflect.TypeToken
import com.pribevan.hz_ads.model.AdsModel

class FilterAdsModelsConfigTypeToken : TypeToken<List<AdsModel>>()
