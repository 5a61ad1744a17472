/*
 * Handles the media permission result. Any denial cancels the chooser callback. A full grant
 * builds a file-chooser intent from the permissions and the multiple flag, stores a
 * FileChooserResultCallback on the fragment and launches through takePictureLauncher, so the
 * camera and chooser flows share that launcher and result slot.
 */
package com.dravator.client

import android.net.Uri
import com.tencent.smtt.sdk.ValueCallback
import com.dravator.client.ui.fragment.AbsBaseFragment

class FileChooserPermissionCallback(
    private val callback: ValueCallback<Array<Uri>>?,
    private val fragment: AbsBaseFragment,
    private val multiple: Boolean,
    private val permissions: Array<String>
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        if (result.containsValue(false)) {
            cancelCallback(callback)
            return
        } else {
            val intent = createFileChooserIntent(permissions, multiple)
            fragment.takePictureBack = FileChooserResultCallback(callback)
            fragment.takePictureLauncher.launch(intent)
        }
    }
}
