/*
 * Reads and writes the SDK's preferences through one DataStore shared by every DStore instance,
 * kept in the app's files directory. Getters return the first snapshot of a mapped flow, and each
 * save runs one edit block that overwrites a single key.
 */
package com.ads.adscore.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.ads.adscore.manager.AdsManager
import kotlinx.coroutines.flow.first
import java.io.File

/**
 * The SDK's preferences store (one file for the process): cached user agent, tag id, app id and
 * device ids.
 */
class DStore {
    companion object {
        /**
         * Created on first use, so AdsManager.getApp() must already return the application when
         * any DStore method first runs.
         */
        private val store: DataStore<Preferences> by lazy {
            PreferenceDataStoreFactory.create {
                File(AdsManager.getApp().filesDir, "datastore/ads_core.preferences_pb")
            }
        }
    }

    suspend fun getUa(): String = UaFlow(store.data).first()

    suspend fun saveUa(ua: String) {
        store.edit(SaveUaEdit(ua))
    }

    suspend fun getTagId(): Int = TagIdFlow(store.data).first()

    suspend fun saveTagId(id: Int) {
        store.edit(SaveTagIdEdit(id))
    }

    suspend fun saveAppId(id: String) {
        store.edit(SaveAppIdEdit(id))
    }

    suspend fun saveAdsData(data: String) {
        store.edit(SaveAdsDataEdit(data))
    }

    suspend fun saveGoogleAdId(googleAdId: String) {
        store.edit(SaveGoogleAdIdEdit(googleAdId))
    }

    suspend fun savePhoneImei(imei: String) {
        store.edit(SavePhoneImeiEdit(imei))
    }
}
