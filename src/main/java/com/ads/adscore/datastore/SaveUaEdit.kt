/*
 * Writes the given ua string under the string preferences key "ua"; its type is the transform that
 * DataStore's edit takes.
 */
package com.ads.adscore.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class SaveUaEdit(private val ua: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any earlier value under "ua".
        preferences[stringPreferencesKey("ua")] = ua
    }
}
