/*
 * Turns a file-chooser activity result into the Uri array the web callback expects, or cancels it
 * when the result carries no data intent.
 */
package com.dravator.client

import android.net.Uri
import androidx.activity.result.ActivityResult
import com.tencent.smtt.sdk.ValueCallback

class FileChooserResultCallback(
    private val callback: ValueCallback<Array<Uri>>?
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.data != null) {
            callback?.onReceiveValue(
                try {
                    result.data!!.let {
                        // A single dataString takes precedence over clipData. A multi-select with
                        // 3 clip items and no dataString yields 3 Uris, and neither yields an
                        // empty array.
                        when {
                            it.dataString != null -> arrayOf(Uri.parse(it.dataString))
                            it.clipData != null -> Array(it.clipData!!.itemCount) { i ->
                                it.clipData!!.getItemAt(i).uri
                            }

                            else -> arrayOf()
                        }
                    }
                } catch (e: Exception) {
                    arrayOf()
                }
            )
        } else {
            cancelCallback(callback)
        }
    }
}
