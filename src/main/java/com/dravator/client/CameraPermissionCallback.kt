/*
 * Receives a permission-result map for a fragment's file chooser, and either cancels the chooser
 * callback or launches the camera intent.
 */
package com.dravator.client

import android.net.Uri
import com.tencent.smtt.sdk.ValueCallback
import com.dravator.client.ui.fragment.AbsBaseFragment

class CameraPermissionCallback(
    private val callback: ValueCallback<Array<Uri>>?,
    private val fragment: AbsBaseFragment
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        // Any denied permission cancels; an empty map has no false value, so it opens the camera.
        if (result.containsValue(false)) {
            cancelCallback(callback)
        } else {
            val uri = createImageUri(fragment.requireContext())
            fragment.takePictureBack = FileChooserUriCallback(callback, uri)
            fragment.takePictureLauncher.launch(createCameraIntent(uri))
        }
    }
}
