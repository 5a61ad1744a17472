/*
 * Builds the upload request from a JsUploadBean. serverUrl is the endpoint, the first setup
 * parameter is the file path sent under inputName, and extend adds extra form fields.
 */
package com.pribevan.web.weblistener

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.core.network.BaseTask
import com.core.network.api.ApiType
import com.pribevan.utils.LogUtils
import com.pribevan.web.bean.JsUploadBean

internal class UploadFileTask(private val uploadBean: JsUploadBean, callback: UploadFileCallback, apiType: ApiType) : BaseTask<String>(callback, apiType) {

    override fun getApi(): String = uploadBean.serverUrl

    override fun onSetupParams(vararg params: Any) {
        putFile(uploadBean.inputName, params[0] as String)
        if (!TextUtils.isEmpty(uploadBean.extend)) {
            try {
                // Each extend key is sent as a string with its value. Malformed JSON is only
                // logged, and the file stays attached.
                val extend = JSON.parseObject(uploadBean.extend, Map::class.java)
                extend?.forEach {
                    put(it.key.toString(), it.value)
                }
            } catch (e: Exception) {
                LogUtils.logError(e.localizedMessage ?: e.stackTraceToString())
            }
        }
    }

}
