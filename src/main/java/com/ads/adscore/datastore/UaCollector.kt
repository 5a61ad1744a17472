/*
 * Maps each Preferences snapshot to a user-agent string, using the stored ua value or else the JVM
 * http.agent property.
 */
package com.ads.adscore.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class UaCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    /**
     * getProperty can return null, and orEmpty turns that into an empty string, so downstream
     * never gets null; the property is read again on every emission.
     */
    override suspend fun emit(value: Preferences) =
        downstream.emit(value[stringPreferencesKey("ua")] ?: System.getProperty("http.agent").orEmpty())
}
