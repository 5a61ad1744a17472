/*
 * Handles the audio and camera permission result. Any denial cancels the file-chooser callback.
 * Otherwise it creates an image Uri and launches a camera intent through the fragment's
 * takePictureLauncher, after storing a FileChooserUriCallback that later returns that Uri.
 */
package com.dravator.client

import android.net.Uri
import com.tencent.smtt.sdk.ValueCallback
import com.dravator.client.ui.fragment.AbsBaseFragment

class AudioCameraPermissionCallback(
    private val callback: ValueCallback<Array<Uri>>?,
    private val fragment: AbsBaseFragment
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(result: Map<String, Boolean>) {
        if (result.containsValue(false)) {
            cancelCallback(callback)
            return
        } else {
            val context = fragment.requireContext()
            val uri = createImageUri(context)
            val intent = createCameraIntent(uri)
            fragment.takePictureBack = FileChooserUriCallback(callback, uri)
            fragment.takePictureLauncher.launch(intent)
        }
    }

}
