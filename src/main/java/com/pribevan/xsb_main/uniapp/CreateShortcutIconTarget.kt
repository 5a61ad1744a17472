/*
 * Builds a home-screen shortcut from a loaded icon and the link and name in params. Every outcome
 * goes to the listener under event_createShortcut: status 1 when the shortcut is added, and status
 * 0 with a message when the icon fails to load, the link has no scheme, or an exception is thrown.
 */
package com.pribevan.xsb_main.uniapp

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pribevan.utils.ShareUtils
import com.pribevan.web.bean.JsResponse

class CreateShortcutIconTarget(private val listener:UniHostActivity.NotifyListener,private val params: JSONObject,private val activity:UniHostActivity):
        CustomTarget<Bitmap>(){
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * No fallback icon is used here; a failed icon load ends the request with status 0.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        val jsJson =
            JsResponse(0).put("message", "load icon failed").toJsonString()
        listener.handleResult("event_createShortcut", jsJson)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onLoadResult(resource)
    }

    private fun onLoadResult(resource: Bitmap?) {
        val link = params.getString("link")
        val name = params.getString("name")
        // The dialog is shown before it is known whether the shortcut will be added, so it appears
        // on the failure paths too.
        ShareUtils.createAddShortcutDialog(activity)
        var logo = resource
        // onResourceReady always passes a non-null bitmap, so this default mipmap is used only if
        // onLoadResult is reached with null.
        if (logo == null) {
            logo = BitmapFactory.decodeResource(
                activity.resources,
                com.pribevan.xsb_news.R.mipmap.news_localnumber_img_default_shortcut
            )
        }
        val scheme = Uri.parse(link).scheme
        try {
            // A link with no scheme adds no shortcut and is answered with status 0.
            if (!TextUtils.isEmpty(scheme)) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(link)
                intent.putExtra("headerUriOpenScheme", scheme)
                intent.putExtra(
                    "ON_ShortCut_CLICK",
                    "NewsLocalNumberDetailActivity.ON_ShortCut_CLICK"
                )
                // If the class cannot be found, Class.forName throws; the catch below reports that
                // as status 0 with the exception's message.
                intent.setClass(activity, Class.forName("com.pribevan.xsb_main.UriOpenActivity"))
                ShareUtils.addShortcut(activity, name, logo, intent)
                val jsJson = JsResponse(1).toJsonString()
                listener.handleResult("event_createShortcut", jsJson)
            } else {
                val jsJson =
                    JsResponse(0).put("message", "link has no scheme").toJsonString()
                listener.handleResult("event_createShortcut", jsJson)
            }
        } catch (e: Exception) {
            val jsJson =
                JsResponse(0).put("message", e.localizedMessage).toJsonString()
            listener.handleResult("event_createShortcut", jsJson)
        }
    }
}
