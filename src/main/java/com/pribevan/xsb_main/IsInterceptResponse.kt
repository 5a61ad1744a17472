/*
 * Uses each fresh network response to switch statistics on or off, and always answers false, so no
 * response is intercepted. Cached responses are ignored. A failure whose second extra argument is
 * 405 turns every reporting flag and analytics config off. Any other non-cached response starts
 * statistics if they are not yet started.
 */
package com.pribevan.xsb_main

import cn.torvavel.news.analytics.AnalyticsManager
import com.core.network.BaseTask
import com.pribevan.xsb_statistics.SWUtil

class IsInterceptResponse {
    companion object {

        /**
         * false 不拦截，去执行操作； true 拦截请求
         */
         fun <V> isInterceptResponse(application: XSBApplication?, baseTask: BaseTask<*>?, v: V, netRequestCode: Int, isSuccess: Boolean, isFromCache: Boolean, vararg args: Any): Boolean {
            //请求失败 返回状态码
            if (!isFromCache) {
                if (isSuccess) {
                    // Only relative API paths (not starting with "http") trigger init, and
                    // application must be non-null here.
                    if (!XSBApplication.initSW&& baseTask?.api!=null&& !baseTask?.api!!.startsWith("http")) {
                        Utils.initStatistics(application!!, application.channel)
                    }
                } else {
                    // args[1] is read as the status code.
                    if (args.size >= 2 && args[1] is Int) {
                        if (args[1] as Int == 405) {//服务端配置 客户端不上报数据
                            SWUtil.shwEnabled = false
                            SWUtil.analyticsEnabled = false
                            SWUtil.logEnabled = false
                            AnalyticsManager.sTAConfig?.setEnable(false)
                            AnalyticsManager.sSAConfig?.setEnable(false)
                            AnalyticsManager.sSHWConfig?.setEnable(false)
                            AnalyticsManager.sGSConfig?.setEnable(false)
                            return false
                        }

                    }
                    if (!XSBApplication.initSW&& baseTask?.api!=null&& !baseTask?.api!!.startsWith("http")) {
                        Utils.initStatistics(application!!, application.channel)
                    }
                }
            }

            return false
        }
    }
}
