/*
 * Sends share outcomes to the uni-app page under event_openAppShareMenu. Cancel and error both
 * send status 0; success sends status 1 with shareTo, which the listener maps from the platform
 * type. onStart and onResult send nothing.
 */
package com.pribevan.xsb_main.uniapp

import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.utils.ShareUtils
import com.pribevan.web.bean.JsResponse

class UniHostShareListener(private val listener: UniHostActivity.NotifyListener) : ShareUtils.OnShareListener() {
    override fun onCancel(info: PlatformType?) {
        val jsJson = JsResponse(0).toJsonString()
        listener.handleResult("event_openAppShareMenu", jsJson)
    }

    override fun onError(info: PlatformType?, errorMsg: String?) {
        val jsJson = JsResponse(0).toJsonString()
        listener.handleResult("event_openAppShareMenu", jsJson)

    }

    override fun onStart(type: PlatformType?) {
        // Both branches are empty, so WeChat and other platforms are treated alike.
        when (type) {
            PlatformType.WEIXIN, PlatformType.WEIXIN_CIRCLE -> {
            }
            else -> {
            }
        }
    }

    override fun onSuccess(type: PlatformType?, position: Int) {
        val jsJson = JsResponse(1)
            .put("shareTo", listener.getShareTo(type))
            .toJsonString()
        listener.handleResult("event_openAppShareMenu", jsJson)
    }


    override fun onResult(info: PlatformType?) {
    }
}
