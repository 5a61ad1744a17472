/*
 * Forwards the permission result map unchanged to its LocationPermissionCallback.
 */
package com.dravator.client

class LocationPermissionAdapter(private val delegate: LocationPermissionCallback) :
    (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        delegate.invoke(result)
    }
}
