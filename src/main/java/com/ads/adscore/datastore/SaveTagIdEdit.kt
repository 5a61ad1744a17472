/*
 * Stores an Int tag id under the tag_id key when invoked as a preferences edit transform.
 */
package com.ads.adscore.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class SaveTagIdEdit(private val id: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Uses an int key, matching the int read in TagIdCollector, where a missing value reads as
        // 0.
        preferences[intPreferencesKey("tag_id")] = id
    }
}
