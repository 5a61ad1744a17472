package com.pribevan.web.weblistener

import android.graphics.Bitmap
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
    private val methodKey: String
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = Thread {
        var source = resource
        // a scaleWidth of -1 keeps the original size
        if (source.width > scaleWidth && scaleWidth != -1) {
            source = Utils.scaleBitmap(source, (1.0f * scaleWidth) / source.width)
        }
        mediaType.base64 =
            "data:image/png;base64,${Utils.bitmapToBase64(source)}"
        val allEncoded = synchronized(mediaTypes) {
            mediaTypes.add(mediaType)
            Utils.size(mediaTypes) == Utils.size(uris)
        }
        // answer only once every selected image has been encoded
        if (allEncoded) {
            val resp =
                JsResponse(1).apply {
                    putList(ArrayList(mediaTypes.map { hashMapOf("mediaType" to it.mediaType,
                        "address" to it.address, "base64" to it.base64, "duration" to it.duration) }))
                }.toJsonString()
            proxy.onResult(methodKey, resp)
        }
    }.start()
}
