/*
 * Handles the outcome of an upload for the page's "uploadFile" request. Each outcome first calls
 * deleteFileIfNeeded with whether newFile equals the bean's localUrl, and then answers the page.
 * Cancel and error answer 0, and success answers 1 with the server body under "response".
 */
package com.pribevan.web.weblistener

import com.alibaba.fastjson.JSON
import com.core.network.callback.ApiCallback
import com.pribevan.utils.Utils
import com.pribevan.web.bean.JsResponse
import com.pribevan.web.bean.JsUploadBean

internal class UploadFileCallback(
    private val newFile: String,
    private val uploadBean: JsUploadBean,
    private val proxy: JsProxy<*>
) : ApiCallback<String?> {
    override fun onCancel() {
        Utils.deleteFileIfNeeded(newFile == uploadBean.localUrl, newFile)
        proxy.onResult("uploadFile", JsResponse(0).toJsonString())
    }

    override fun onError(errMsg: String?, errCode: Int) {
        Utils.deleteFileIfNeeded(newFile == uploadBean.localUrl, newFile)
        proxy.onResult("uploadFile", JsResponse(0).toJsonString())
    }

    override fun onSuccess(data: String?) {
        Utils.deleteFileIfNeeded(newFile == uploadBean.localUrl, newFile)
        try {
            // A JSON body is parsed and re-serialized before it is passed on. A body that fails to
            // parse falls into the catch and is sent unchanged.
            val result = JSON.parseObject(data)
            proxy.onResult(
                "uploadFile",
                JsResponse(1).put("response", result.toJSONString()).toJsonString()
            )
        } catch (e: Exception) {
            // not JSON: pass the raw body through
            proxy.onResult(
                "uploadFile",
                JsResponse(1).put("response", data).toJsonString()
            )
        }
    }

}
