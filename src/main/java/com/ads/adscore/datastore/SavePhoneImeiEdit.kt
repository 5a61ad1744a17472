/*
 * Saves the supplied imei string under the phone_imei key as a suspending preferences edit step.
 */
package com.ads.adscore.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class SavePhoneImeiEdit(private val imei: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // An empty string is stored as is, not removed.
        preferences[stringPreferencesKey("phone_imei")] = imei
    }
}
