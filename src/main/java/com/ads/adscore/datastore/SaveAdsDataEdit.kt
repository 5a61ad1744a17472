/*
 * Stores the captured string under the adsData key when this object is passed as a DataStore
 * preferences edit transform.
 */
package com.ads.adscore.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class SaveAdsDataEdit(private val data: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any earlier value, and other keys stay untouched.
        preferences[stringPreferencesKey("adsData")] = data
    }
}
