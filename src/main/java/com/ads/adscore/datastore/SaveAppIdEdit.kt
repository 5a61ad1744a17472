/*
 * Sets the app_id string preference to the id given at construction when run as a preferences edit
 * transform.
 */
package com.ads.adscore.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class SaveAppIdEdit(private val id: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any stored id, and a reader must use this same key name and string type to get
        // it back.
        preferences[stringPreferencesKey("app_id")] = id
    }
}
