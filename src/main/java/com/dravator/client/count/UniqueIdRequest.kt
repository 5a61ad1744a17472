/*
 * Passes a UniqueIdCallback to onRequest, whose default body does nothing and never invokes it.
 */
package com.dravator.client.count

interface UniqueIdRequest {
    fun onRequest(uniqueIdCallback: UniqueIdCallback) = Unit
}
