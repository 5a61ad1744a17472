/*
 * Encodes one captured image as a PNG data URI, scaled to at most scaleWidth unless that is -1, on
 * a new worker thread. The status 1 result, with the image URL and the whole shared list, goes to
 * the activity's mNotifyListener under methodKey. Unlike the UniTransActivity variant, it defines
 * no failure response and does not switch to the UI thread.
 */
package com.pribevan.xsb_main.uniapp

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pribevan.utils.Utils
import com.pribevan.web.bean.JsResponse
import com.pribevan.web.bean.Zjrb_cp_select_mediaType

class UniHostCapturedImageBase64Target(private val scaleWidth: Int, private val mediaType: Zjrb_cp_select_mediaType, private val mediaTypes: ArrayList<Zjrb_cp_select_mediaType>, private val activity:UniHostActivity, private val methodKey:String,private val imageUrl:String):SimpleTarget<Bitmap>(){

        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            Thread {
                var bm = bitmap
                //限制图片最大宽度
                val w = bm.width
                if (w > scaleWidth && scaleWidth != -1) {
                    val scale = scaleWidth * 1f / w
                    bm = Utils.scaleBitmap(bm, scale)
                }
                //base64表示
                mediaType.base64 = "data:image/png;base64,${Utils.bitmapToBase64(bm)}"
                mediaTypes.add(mediaType)
                // This runs on the worker thread, so handleResult is called off the UI thread.
                activity.mNotifyListener.handleResult(
                    methodKey, JsResponse(1).put(
                        "imageList",
                        arrayOf<String>(imageUrl)
                    ).put("base64List", mediaTypes).toJsonString()
                )
                // mSelectImage is cleared only after the result has been handed to the listener.
                activity.mSelectImage = null
            }.start()

        }
}
