/*
 * Sends app log records to an Alibaba Cloud Log Service logstore through its Android producer SDK.
 * init builds one shared LogProducerConfig and LogProducerClient, tags them with a
 * tenant/app/version string and starts a credential request. The log overloads then wrap a message
 * or a map, the tag and a freshly built user-agent string into a Log and queue it on the client.
 * Credentials come from a backend call and are written into the shared config. The client's send
 * callback starts another refresh whenever a send comes back unauthorized, and a flag keeps
 * refreshes from overlapping.
 */
package com.pribevan.xsb_main.ali

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.text.TextUtils
import android.view.WindowManager
import com.alibaba.fastjson.JSON
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerResult
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.config.MyDeviceInfo
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_main.Api
import com.pribevan.xsb_main.R
import java.util.Locale

object AliLogUtil {
    private const val endPoint = "https://cn-hangzhou.log.aliyuncs.com"
    private const val project = "prod-xsb-phone-errorlog"    // Project name
    private const val logstore = "prod-xsb-phone-errorlog"    // Log store name

    /**
     * Built once, on its first read inside init, from the tenant id, the application label and the
     * version, joined by '-' and ending in android. With tenant T1, label Demo and version 2.0 it
     * is T1-Demo-2.0-android, and a null tenant or version drops that part and its dash.
     */
    private val wholeTag: String by lazy {
        val sb = StringBuffer()
        if (XSBCoreApplication.getInstance().getTENANT_ID() != null) {
            sb.append(XSBCoreApplication.getInstance().getTENANT_ID())
            sb.append("-")
        }
        sb.append(applicationName())
        sb.append("-")

        if (XSBCoreApplication.getInstance().appVersion != null) {
            sb.append(XSBCoreApplication.getInstance().appVersion)
            sb.append("-")
        }
        sb.append("android")
        sb.toString()
    }

    private var client: LogProducerClient? = null
    /**
     * Reads the label shown for this app from the package manager; if the lookup throws, an empty
     * string is used instead.
     */
    private fun applicationName(): String {
        val packageManager: PackageManager = XSBCoreApplication.getInstance().packageManager
        val applicationInfo: ApplicationInfo
        try {
            applicationInfo = packageManager.getApplicationInfo(XSBCoreApplication.getInstance().packageName, 0)
            return packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取屏幕真实尺寸
     *
     * @return 屏幕分辨率
     */
    private fun getScreenSize(): Point {
        // getRealSize fills the point with the full display size; if the lookup throws, the point
        // stays 0x0 and userAgent reports 0x0.
        val outPoint = Point()
        try {
            // 获取屏幕宽高
            val windowManager: WindowManager =
                XSBCoreApplication.getInstance().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getRealSize(outPoint)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return outPoint
    }

    /**
     * Both the config and the client must exist; init checks this so that repeated calls do
     * nothing.
     */
    private fun hasInitialized(): Boolean = logConfig != null && client != null

    private var api: Api? = null
    /**
     * Set while a refresh request is pending and cleared by either callback, so unauthorized
     * results that arrive in the meantime return early instead of issuing another request.
     */
    private var refreshingToken = false
    private fun refreshToken() {
        if (refreshingToken) {
            printInfo("already refreshing token")
            return
        }
        refreshingToken = true
        // The service is created on the first refresh and reused after that.
        if (api == null) api = CreateTaskFactory.createService(Api::class.java)
        // An environment value of 10 selects refreshStsToken; any other value uses
        // refreshPreStsToken.
        val task = if (XSBCoreApplication.getInstance().currentEnvironment
            == 10
        ) {
            api?.refreshStsToken()
        } else {
            api?.refreshPreStsToken()
        }
        // The request code 10 passed with the task matches the netRequestCode declared on both
        // annotated callbacks below.
        CreateTaskFactory.createTask(object : NetCallBack() {
            @MvpNetResult(isSuccess = true, netRequestCode = 10)
            fun onSuccess(bean: com.pribevan.xsb_main.bean.AliLogBean?) {
                refreshingToken = false
                bean?.let {
                    // Without a security token, the returned key pair is set directly on the
                    // config; with one, all three values are reset together as temporary
                    // credentials.
                    if (TextUtils.isEmpty(it.securityToken)) {
                        logConfig?.accessKeyId = bean.accessKeyId
                        logConfig?.accessKeySecret = bean.accessKeySecret
                    } else {
                        logConfig?.resetSecurityToken(it.accessKeyId, it.accessKeySecret, it.securityToken)
                    }
                }
            }

            @MvpNetResult(isSuccess = false, netRequestCode = 10)
            fun onFailed(msg: String?, code: Int?) {
                // The flag is cleared on failure too, so the next unauthorized result can try
                // again; the config keeps whatever credentials it already had.
                refreshingToken = false
                printInfo("ali log token refresh failed: $msg")
            }
        }, task, 10)
    }

    private var logConfig: LogProducerConfig? = null
    /**
     * Rebuilt on every log call, with parts separated by semicolons: app name directly followed by
     * version, device id, device name, Android, OS version, real screen size, language, channel
     * and the git branch resource. For example, name X and version 1.0 start the string as X1.0;.
     */
    private fun userAgent(): String {
        val builder = StringBuffer()
        if (XSBCoreApplication.getInstance().appName != null) {
            builder.append(XSBCoreApplication.getInstance().appName)
        }
        if (XSBCoreApplication.getInstance().appVersion != null) {
            builder.append(XSBCoreApplication.getInstance().appVersion)
            builder.append(";")
        }

        /** 设备唯一码  */
        builder.append(MyDeviceInfo.getDeviceId())
        builder.append(";")
        /** 设备名称  */
        builder.append(MyDeviceInfo.getDeviceName())
        builder.append(";")
        builder.append("Android;")
        /** 系统版本  */
        builder.append(MyDeviceInfo.getOsVersion())
        builder.append(";")
        /** 屏幕尺寸，比如1054*1892 */
        val screenSize = getScreenSize()
        builder.append(screenSize.x)
        builder.append("x")
        builder.append(screenSize.y)
        builder.append(";")
        /** 系统语言，比如zh */
        if (XSBCoreApplication.getInstance().language != null) {
            // The check is on the app's language field, but the value written is the device
            // default locale's language code, such as zh.
            builder.append(Locale.getDefault().language)
            builder.append(";")
        }
        if (!TextUtils.isEmpty(XSBCoreApplication.getInstance().channel)) {
            builder.append(XSBCoreApplication.getInstance().channel)
            builder.append(";")
        }
        //分支名称
        val branchName = XSBCoreApplication.getInstance().getString(R.string.mainline_git_branch)
        if(!TextUtils.isEmpty(branchName)){
            builder.append(branchName)
        }
        // 去掉最后一个分号
        var userAgent = builder.toString()
        // When the branch name is empty, the string ends with the separator of the previous part,
        // which is cut here; otherwise it ends with the branch name and is left unchanged.
        if (userAgent.endsWith(";")) {
            userAgent = userAgent.substring(0, userAgent.length - 1)
        }
        return userAgent
    }
    /**
     * Must run before log, otherwise client stays null and records are dropped. Storage is capped
     * at 10 files of 1,048,576 bytes and 65,536 buffered logs, with a 30-second send timeout.
     */
    fun init(context: Context) {
        if(hasInitialized()) return
        logConfig = LogProducerConfig(
            context,
            endPoint,
            project,
            logstore
        )
        //log configuration, set max file and size
        logConfig?.setPersistentMaxFileCount(10)
        logConfig?.setPersistentMaxFileSize(1 * 1024 * 1024)
        logConfig?.persistentMaxLogCount = 64 * 1024
        logConfig?.sendTimeoutSec = 30

        logConfig?.addTag("tenant", wholeTag)

        // Called with each send result; an unauthorized code starts a token refresh so that later
        // sends can use new credentials.
        client = LogProducerClient(logConfig) { resultCode, reqId, errorMessage, logBytes, compressedBytes ->
            printInfo(  "ali resultCode: " + resultCode + ", reqId: " + reqId + ", errorMessage: " + errorMessage + ", logBytes: " + logBytes + ", compressedBytes: " + compressedBytes)
            if (LogProducerResult.fromInt(resultCode) == LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED) {
                refreshToken()
                printInfo("ali log token refresh")
            }
        }

        // Fetches the first credentials; the config only receives keys when this request succeeds.
        refreshToken()
    }

    /**
     * Each record carries three fields: content, tag and userAgent. Before init, client is null,
     * so the safe call skips addLog and the result prints as null.
     */
    fun log(msg: String, tag: String = "AliLogUtil") {
        val logItem = Log()
        logItem.putContent("content", msg)
        logItem.putContent("tag", tag)
        logItem.putContent("userAgent", userAgent())
        printInfo("ali log: " + logItem.content)
        val result = client?.addLog(logItem, 1)
        printInfo("ali log result: " + result?.isLogProducerResultOk)
    }

    /**
     * Same as the string overload, except the map is serialized with fastjson into a JSON object
     * string, so a map of a to 1 is stored as {"a":"1"}.
     */
    fun log(content: Map<String, String>, tag: String = "AliLogUtil") {
        printInfo("ali log: $content")
        val logItem = Log()
        logItem.putContent("content", JSON.toJSONString(content))
        logItem.putContent("tag", tag)
        logItem.putContent("userAgent", userAgent())
        val result = client?.addLog(logItem, 1)
        printInfo("ali log result: " + result?.isLogProducerResultOk)
    }

    private const val TAG = "AliLogUtil"
    private fun printInfo(msg: String) {
    }
}
