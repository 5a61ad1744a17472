/*
 * Completes a camera capture. On RESULT_OK it returns the Uri prepared before launch rather than
 * anything in the result's data; any other result code cancels the callback.
 */
package com.dravator.client

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.tencent.smtt.sdk.ValueCallback

class FileChooserUriCallback(
    private val callback: ValueCallback<Array<Uri>>?,
    private val uri: Uri?
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            callback?.onReceiveValue(arrayOf(uri!!))
        } else {
            cancelCallback(callback)
        }
    }
}
