/*
 * Maps each Preferences snapshot to its tag_id int and forwards it to a downstream collector,
 * defaulting to 0.
 */
package com.ads.adscore.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class TagIdCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    /**
     * Because the default is 0, a stored 0 and a missing key emit the same value.
     */
    override suspend fun emit(value: Preferences) =
        downstream.emit(value[intPreferencesKey("tag_id")] ?: 0)
}
