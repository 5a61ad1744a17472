/*
 * Forwards the permission result map unchanged to its FileChooserPermissionCallback delegate.
 */
package com.dravator.client

class FileChooserPermissionAdapter(
    private val delegate: FileChooserPermissionCallback
) : (Map<String, Boolean>) -> Unit {

    override fun invoke(result: Map<String, Boolean>) {
        delegate.invoke(result)
    }
}
