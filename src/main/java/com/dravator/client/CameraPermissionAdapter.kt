/*
 * Forwards the permission result map unchanged to its CameraPermissionCallback.
 */
package com.dravator.client

class CameraPermissionAdapter(private val delegate: CameraPermissionCallback) :
    (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        delegate.invoke(result)
    }
}
