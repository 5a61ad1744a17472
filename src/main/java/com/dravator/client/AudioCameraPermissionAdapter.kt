/*
 * Forwards the permission result map unchanged to its AudioCameraPermissionCallback.
 */
package com.dravator.client

class AudioCameraPermissionAdapter(private val delegate: AudioCameraPermissionCallback) :
    (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        delegate.invoke(result)
    }
}
