/*
 * Turns a Preferences flow into an Int flow of tag ids by wrapping each collector in
 * TagIdCollector.
 */
package com.ads.adscore.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagIdFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    /**
     * Each collect call starts a fresh collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(TagIdCollector(collector))
}
