/*
 * Turns one captured image into a PNG data URI and reports it to the uni-app page through the
 * activity. A failed load is answered with status 0. On success the image is scaled and encoded on
 * a new worker thread and added to the shared list. A status 1 response carrying the image URL and
 * the whole list is then posted to the UI thread, and the activity's mSelectImage is cleared.
 */
package com.pribevan.xsb_main.uniapp

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pribevan.utils.Utils
import com.pribevan.web.bean.JsResponse
import com.pribevan.web.bean.Zjrb_cp_select_mediaType

class CapturedImageBase64Target(private val scaleWidth: Int, private val mediaType: Zjrb_cp_select_mediaType, private val mediaTypes: ArrayList<Zjrb_cp_select_mediaType>, private val activity:UniTransActivity, private val imageUrl:String):SimpleTarget<Bitmap>(){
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
                // A scaleWidth of -1 turns the limit off; otherwise, for example, w=2000 and
                // scaleWidth=1000 give scale 0.5, and narrower images are left as they are.
                if (w > scaleWidth && scaleWidth != -1) {
                    val scale = scaleWidth * 1f / w
                    bm = Utils.scaleBitmap(bm, scale)
                }
                //base64表示
                mediaType.base64 = "data:image/png;base64,${Utils.bitmapToBase64(bm)}"
                // base64List in the response carries every entry in mediaTypes, including any
                // added before this one, not just this image.
                mediaTypes.add(mediaType)
                activity.runOnUiThread {
                    activity.handleResult(
                        JsResponse(1).put(
                            "imageList",
                            arrayOf<String>(imageUrl)
                        ).put("base64List", mediaTypes).toJsonString()
                    )
                }

                activity.mSelectImage = null
            }.start()

        }
}
