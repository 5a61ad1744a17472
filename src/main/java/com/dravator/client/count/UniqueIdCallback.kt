/*
 * Declares a listener for a nullable timestamp and params pair; the default onCall does nothing.
 */
package com.dravator.client.count

interface UniqueIdCallback {
    @Throws(InterruptedException::class)
    fun onCall(timeStamp: String?, params: String?) = Unit
}
