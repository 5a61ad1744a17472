/*
 * Exposes a Preferences flow as a String flow of user agents by routing each collector through
 * UaCollector.
 */
package com.ads.adscore.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UaFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    /**
     * Each collect call re-collects upstream, so every snapshot yields one string.
     */
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(UaCollector(collector))
}
