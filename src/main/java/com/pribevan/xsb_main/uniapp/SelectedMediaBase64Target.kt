/*
 * Encodes one selected image as a PNG data URI on a worker thread and adds it to a list shared by
 * the targets of one selection. Only when the list has as many entries as uris is a single status
 * 1 response built and posted to the UI thread. A failed load answers status 0 at once.
 */
package com.pribevan.xsb_main.uniapp

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pribevan.utils.Utils
import com.pribevan.web.bean.JsResponse
import com.pribevan.web.bean.Zjrb_cp_select_mediaType

class SelectedMediaBase64Target(private val scaleWidth: Int, private val mediaType: Zjrb_cp_select_mediaType, private val mediaTypes: ArrayList<Zjrb_cp_select_mediaType>,private val uris:ArrayList<Uri>,private val activity:UniTransActivity):SimpleTarget<Bitmap>(){
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        activity.safeLog("onLoadFailed, msg=${errorDrawable?.toString()}")
        activity.handleResult(JsResponse(0).toJsonString())
    }
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            Thread {
                var bm = bitmap

                //限制图片最大宽度
                val w = bm.width
                // -1 means no width limit; a wider image is scaled down to exactly scaleWidth
                // pixels.
                if (w > scaleWidth && scaleWidth != -1) {
                    val scale = scaleWidth * 1f / w
                    bm = Utils.scaleBitmap(bm, scale)
                }
                //base64表示
                mediaType.base64 = "data:image/png;base64,${Utils.bitmapToBase64(bm)}"
                // Each target runs on its own thread, so the add and the size check share one
                // lock. With 3 uris, only the thread whose add makes the size 3 sends the
                // response.
                synchronized(mediaTypes) {
                mediaTypes.add(mediaType)
                // respond once every selected uri has been encoded
                if (Utils.size(mediaTypes) == Utils.size(uris)) {
                    val response = JsResponse(1)
                    // Entries appear in the order their encodings finished, which need not match
                    // the order of uris.
                    response.putList(
                        mediaTypes.map {
                            hashMapOf<String, Any?>(
                                "address" to it.address,
                                "base64" to it.base64,
                                "duration" to it.duration,
                                "mediaType" to it.mediaType
                            )
                        }
                    )
                    activity.runOnUiThread {
                        activity.handleResult(response.toJsonString())
                    }
                }
                }

            }.start()

        }
}
