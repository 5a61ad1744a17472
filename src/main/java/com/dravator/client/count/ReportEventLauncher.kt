package com.dravator.client.count

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 上报事件扩展函数
 *
 * @param userSecret 上报user_secret
 * @param eventCode 事件编码
 * @param params 其他参数
 */
fun CoroutineScope.launchReportEvent(userSecret: String, eventCode: String, params: HashMap<String, String>?): Job = launch(Dispatchers.IO) {
    XYCloudCountManager.postEvent(userSecret, eventCode, params ?: HashMap())
}
