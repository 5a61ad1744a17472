/*
 * Coroutine body that calls onAdNo on the given callback when launched.
 */
package com.ads.adscore.manager

import com.ads.adscore.callback.AdsCallBack
import kotlinx.coroutines.CoroutineScope

internal class NotifyAdNoTask(private val callback: AdsCallBack) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onAdNo()
    }
}
