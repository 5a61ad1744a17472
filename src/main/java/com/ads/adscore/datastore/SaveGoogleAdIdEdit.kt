/*
 * Records the given advertising id under the googleAdId string key when run inside a preferences
 * edit.
 */
package com.ads.adscore.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class SaveGoogleAdIdEdit(private val googleAdId: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Each run replaces the previous id with this instance's value.
        preferences[stringPreferencesKey("googleAdId")] = googleAdId
    }
}
