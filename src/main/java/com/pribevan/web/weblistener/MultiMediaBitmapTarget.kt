/*
 * Glide target for one of several images picked together. Each loaded bitmap is scaled on a new
 * thread and stored on its mediaType as a base64 PNG data URI. Targets of one pick share
 * mediaTypes and the failed counter, and whichever finishes last, by load or by failure, sends the
 * whole list under methodKey.
 */
package com.pribevan.web.weblistener

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pribevan.utils.Utils
import com.pribevan.web.bean.JsResponse
import com.pribevan.web.bean.Zjrb_cp_select_mediaType

internal class MultiMediaBitmapTarget(
    private val scaleWidth: Int,
    private val mediaType: Zjrb_cp_select_mediaType,
    private val mediaTypes: ArrayList<Zjrb_cp_select_mediaType>,
    private val uris: ArrayList<out Any>,
    private val proxy: JsProxy<*>,
    private val methodKey: String,
    private val failed: IntArray
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = Thread {
        var source = resource
        // a scaleWidth of -1 keeps the original size
        if (source.width > scaleWidth && scaleWidth != -1) {
            source = Utils.scaleBitmap(source, (1.0f * scaleWidth) / source.width)
        }
        mediaType.base64 =
            "data:image/png;base64,${Utils.bitmapToBase64(source)}"
        answerWhenAllDone(mediaType)
    }.start()

    override fun onLoadFailed(errorDrawable: Drawable?) = answerWhenAllDone(null)

    // answer only once every selected image has been encoded or has failed to load
    private fun answerWhenAllDone(encoded: Zjrb_cp_select_mediaType?) {
        // The add and the total check share one lock, so only the call that brings encoded plus
        // failed up to the size of uris answers. For example, 3 uris with 2 encoded and 1 failed
        // gives 3 == 3.
        val allDone = synchronized(mediaTypes) {
            if (encoded != null) mediaTypes.add(encoded) else failed[0]++
            Utils.size(mediaTypes) + failed[0] == Utils.size(uris)
        }
        if (allDone) {
            val resp =
                JsResponse(1).apply {
                    putList(ArrayList(mediaTypes.map { hashMapOf("mediaType" to it.mediaType,
                        "address" to it.address, "base64" to it.base64, "duration" to it.duration) }))
                }.toJsonString()
            proxy.onResult(methodKey, resp)
        }
    }
}
