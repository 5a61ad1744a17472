/*
 * Opens uni-app mini programs through the DCUniMPSDK from one process-wide instance, and relays
 * traffic between each running mini program and the host. openUniApp records the context, page
 * path and launch data, initializes the SDK or re-registers its close hooks, and then start
 * compares the server's version with the one saved in SharedPreferences. When they match, the
 * installed package opens directly; otherwise the wgt package is downloaded, released to the run
 * path and opened, and its version is saved. Listeners, open instances and close-guard callbacks
 * are kept in maps keyed by app id, so every SDK callback is routed by that id. destroy removes an
 * app from all three maps.
 */
package com.pribevan.xsb_main.uniapp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.pribevan.hz_ads.AdsUtil
import com.pribevan.mvp.utils.SPUtil
import com.pribevan.web.bean.JsResponse
import com.pribevan.xsb_uniapp_lib.util.DownloadUtil

import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IUniMP
import io.dcloud.feature.unimp.DCUniMPJSCallback
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration

import java.io.File
import java.io.IOException
import java.util.HashMap

import org.json.JSONObject

/**
 * The singleton holds an Activity Context in a field. It is released only by removeNotifyListener,
 * which destroy calls when the last cached app goes away.
 */
@SuppressLint("StaticFieldLeak")
class UniAppManager private constructor() {
    companion object {

        @Volatile
        private var instance: UniAppManager? = null

        /**
         * 单例入口
         */
        @JvmStatic
        fun getInstance(): UniAppManager {
            // Double-checked locking: the @Volatile field makes a published instance visible to
            // other threads, and the second null check inside synchronized stops two threads that
            // race past the first check from both constructing an instance.
            return instance ?: synchronized(this) {
                instance ?: UniAppManager().also { instance = it }
            }
        }

        /**
         * EVENT_ and METHOD_ names are event strings matched against what the mini program sends.
         * LOGIN_CHANGE, NETWORK_CHANGE and OPEN_LOGIN_RESULT are instead pushed to it through
         * sendUniMPEvent.
         */
        const val EVENT_USER_INFO = "event_user_info"  //用户信息
        const val EVENT_LOGIN_CHANGE = "event_login_change"  //sendUniMpEvent 登录状态
        const val EVENT_NETWORK_CHANGE = "event_network_change"  //sendUniMpEvent 网络状态更改
        const val EVENT_LOCATION_INFO = "event_get_location"    //位置信息
        const val EVENT_LOG = "event_print_log"                 //日志信息
        const val EVENT_SHOW_LOGIN = "event_show_login"         //登录
        const val EVENT_OPEN_LOGIN_RESULT = "event_open_login_result" //sendUniMpEvent 登录信息

        const val METHOD_SCAN_QR = "event_showScanQr"
        const val METHOD_SELECT_MEDIA = "event_selectMedia" //选择照片视频
        const val METHOD_CLOSE_UNI = "event_closeWindow"    //主动点击关闭
        const val METHOD_CREATE_SHORT_CUT = "event_createShortcut"
        const val METHOD_CUSTOM_MENU = "event_setUniMPMenuItems"   //主动使用menu菜单
        const val METHOD_GET_CLIENT_INFO = "event_getAppInfo"  //获取客户端基本信息
        const val METHOD_INTERCEPT_CLOSE = "event_configBlockClose"  // 标记关闭所使用的方式，以及拦截事件
        const val METHOD_SHOW_SHARE = "event_openAppShareMenu"
        const val METHOD_NAVIGATE_TO = "event_navigateTo"

        /**
         * The SharedPreferences key whose value is a JSON object mapping each app id to its
         * installed version, for example {"appA":3}.
         */
        const val KEY_UNI_ID = "key_uni_id" //所有小程序的版本

        /**
         * A subdirectory under the app's files root where downloaded wgt packages are written.
         */
        const val WGT_PARENT_DIR = "download/wgt/"
    }

    /**
     * One flag for all apps, set by the mini program's close-guard event and reset on every
     * openUniApp, while the matching callbacks are stored per app id.
     */
    private var mShouldInterceptClose = false
    private var mUniCache = HashMap<String, IUniMP>() //缓存小程序
    private var mListenerCache = HashMap<String, InteractListener>()//改变监听
    /**
     * JS callbacks answered when a capsule close is intercepted, keyed by app id.
     */
    private val mInterceptCloseCache = HashMap<String, DCUniMPJSCallback>()
    private var mHandler = Handler(Looper.getMainLooper())
    /**
     * Version from the latest start call; saveUniVersion writes it after a successful release, so
     * it stays valid only until the next start.
     */
    private var newUniVersion = -1

    /**
     * Launch page path and JSON launch data passed to every open; a null mParams becomes an empty
     * JSON object.
     */
    private var mPath: String? = null
    private var mParams: String? = null
    private var context: Context? = null
    private var destroyed: Boolean = false

    interface EventListener

    /**
     * Host callbacks registered per app id in start. Only listeners present in mListenerCache
     * receive SDK events.
     */
    interface InteractListener {
        /**
         * This file passes its show flag as reload.
         */
        fun caughtError(imgRes: Int, showText: String, reload: Boolean)
        /**
         * onCustomMenu 回调UniApp 设置应用自定义菜单
         */
        fun onCustomMenu(callback: DCUniMPJSCallback)

        /**
         * onGetClientInfo 客户端信息
         */
        fun onGetClientInfo(callback: DCUniMPJSCallback, params: com.alibaba.fastjson.JSONObject)

        /**
         * onSelectMenu 触发自定义菜单 点击事件
         */
        fun onSelectMenu(menuItemId: String)

        fun onNavigateTo(callback: DCUniMPJSCallback, args: com.alibaba.fastjson.JSONObject)
        fun openUni(callback: DCUniMPJSCallback, args: com.alibaba.fastjson.JSONObject)
        fun startLoading()
        fun onShowShare(callback: DCUniMPJSCallback, args: com.alibaba.fastjson.JSONObject)
        fun stopLoading()
        fun onSelectMedia(callback: DCUniMPJSCallback, args: com.alibaba.fastjson.JSONObject)
        fun onScanQr(callback: DCUniMPJSCallback, args: com.alibaba.fastjson.JSONObject)
        fun onCreateShortCut(callback: DCUniMPJSCallback, params: com.alibaba.fastjson.JSONObject)
        fun onRequestLocation(block: (msg: String) -> Unit)
        fun onRequestUserInfo(block: (userInfo: String) -> Unit)
        fun onGotoLogin(callback: (msg: String) -> Unit)
        fun onUniOpen()
        fun onUniClose()
    }

    /**
     * One shared field that each failure path sets just before calling caughtError, which reads it
     * to choose the message settings.
     */
    internal var mErrorReason = ErrorReason.NO_ERROR //加载错误的原因
    /**
     * Every reason yields the same text and the 404 image. Only LAUNCH passes false as the reload
     * flag; NO_ERROR keeps the defaults, including true. The listener is called on the main
     * thread.
     */
    internal fun caughtError(wgtId: String) {
        var tip = "加载失败，请稍后再试"
        var show = true
        var imgRes = com.pribevan.xsb_main.R.mipmap.defaultpage_404
        when (mErrorReason) {
            ErrorReason.DOWNLOAD -> {
                tip = "加载失败，请稍后再试"
                show = true
            }
            ErrorReason.LAUNCH -> {
                tip = "加载失败，请稍后再试"
                show = false
            }
            ErrorReason.INFO -> {
                tip = "加载失败，请稍后再试"
                show = true
            }
            ErrorReason.UN_KNOWN -> {
                tip = "加载失败，请稍后再试"
                show = true
            }
            else -> {

            }
        }
        runOnUiThread {
            mListenerCache[wgtId]?.caughtError(imgRes, tip, show)
        }
    }

    private fun downloadWgt(wgtId: String, wgtUrl: String) {
        //下载wgt文件
        var downloadPath = genWgtPath()
        // The file name is the last URL segment, e.g. ".../pkg/app_1.wgt" gives "app_1.wgt".
        var fileName = wgtUrl.substringAfterLast("/")
        DownloadUtil.download(wgtUrl, downloadPath, fileName, object : DownloadUtil.DownloadListener {
            override fun onDownStart() {
            }

            override fun onSuccess(file: File) {
                printIfDebug("download $wgtId success")
                // Releasing the package and opening it happen on the main thread, because the
                // download callback may arrive on another one.
                runOnUiThread {
                    // 解压wgt到运行目录后打开
                    DCUniMPSDK.getInstance().releaseWgtToRunPath(wgtId, file.absolutePath) { code, _ ->
                        if (code == 1) {
                            // The version is saved only after a release with code 1, so a failed
                            // release leaves the old stored version, and the next start will
                            // download again.
                            saveUniVersion(wgtId)
                            safelyOpenWgt(wgtId)
                        } else {
                            mErrorReason = ErrorReason.UN_KNOWN
                            caughtError(wgtId)
                        }
                        null
                    }
                }
            }

            override fun onProgress(progress: Int) {
            }

            // A failed download reports DOWNLOAD, which shows the tip with the reload flag on.
            override fun onDownloadFail(errorMsg: String) {
                mErrorReason = ErrorReason.DOWNLOAD
                caughtError(wgtId)
                printIfDebug("download $wgtId failed, errorMsg = $errorMsg")
            }

        })
    }

    private fun genWgtPath(): String {
        // Prefers app-specific external storage, and falls back to the internal files directory
        // when it is unavailable.
        var rootDir = context?.getExternalFilesDir(null)
        if (rootDir == null)
            rootDir = context?.filesDir
        var wgtDir = File(rootDir?.absolutePath, WGT_PARENT_DIR)
        if (!wgtDir.mkdirs()) {
            wgtDir.createNewFile()
        }
        return wgtDir.absolutePath.apply {
            printIfDebug("wgt saved path = $this")
        }
    }

    /**
     * 向UniApp 发送事件
     */
    private fun notifyUniApp(wgtId: String, event: String, data: String) {
        // Events for an app id with no cached instance are dropped silently.
        mUniCache[wgtId]?.sendUniMPEvent(event, data)
    }

    private fun registerCloseCallback() {
        // A close started by the SDK is handled only for apps this manager opened. onUniClose runs
        // before destroy, because destroy removes the listener.
        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack { appid: String ->
            //SDK方式关闭小程序
            mUniCache[appid]?.apply {
                mListenerCache[this.appid]?.onUniClose()
                destroy(this.appid)
                printIfDebug("小程序 onCloseCallback")
            }

        }

        DCUniMPSDK.getInstance().setCapsuleCloseButtonClickCallBack { appid: String ->
            //胶囊方式关闭小程序
            if (mShouldInterceptClose) {
                mInterceptCloseCache[appid]?.invoke(JsResponse(1).toJsonString())
                return@setCapsuleCloseButtonClickCallBack
            }
            mUniCache[appid]?.closeUniMP()
            mListenerCache[appid]?.onUniClose()
            destroy(appid)
            printIfDebug("小程序 CapsuleClose")
        }
    }

    /**
     * Drops the Activity reference and cancels any download still running.
     */
    private fun removeNotifyListener() {
        context = null
        DownloadUtil.cancelDownload()
    }

    private fun runOnUiThread(block: () -> Unit) {
        // Runs the block inline on the main thread; from any other thread it posts the block to
        // the main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke()
        } else {
            mHandler.post {
                block.invoke()
            }
        }
    }

    internal fun safelyOpenWgt(wgtId: String, openConfiguration: UniMPOpenConfiguration? = null) {
        runOnUiThread {
            // The loading state is stopped before opening, so it also ends when the open fails.
            mListenerCache[wgtId]?.stopLoading()
            try {
                var configuration = UniMPOpenConfiguration()
                try {
                    // The path is assigned before the launch data is parsed, so malformed JSON
                    // drops only extraData and the open still goes ahead.
                    configuration.path = mPath
                    configuration.extraData = JSONObject(mParams ?: "{}")
                } catch (e: Exception) {
                    printIfDebug("redirectPath failed, errorMsg=${e.localizedMessage}")
                }
                //复杂配置项
                val uni = DCUniMPSDK.getInstance().openUniMP(context, wgtId, configuration)
                // Caching the instance is what lets notifications, close handling and destroy
                // reach this app later.
                mUniCache[wgtId] = uni
                mListenerCache[wgtId]?.apply {
                    onUniOpen()
                }

            } catch (e: Exception) {
                // Launch failures report LAUNCH, which sets the listener's reload flag to false.
                mErrorReason = ErrorReason.LAUNCH
                caughtError(wgtId)
                printIfDebug(e.localizedMessage ?: "open wgt failed")
            }

        }
    }

    //保存小程序版本
    internal fun saveUniVersion(wgtId: String) {
        // Read-modify-write of the version map, e.g. {"a":1} with id "b" and version 2 becomes
        // {"a":1,"b":2}.
        val uniIdJson = SPUtil.get().getString(KEY_UNI_ID, "{}")
        var uniVersions = JSONObject(uniIdJson)
        uniVersions.put(wgtId, newUniVersion)
        SPUtil.get().put(KEY_UNI_ID, uniVersions.toString())
    }

    private fun start(json: String, interactListener: InteractListener) {
        val appDetail = JSONObject(json)
        val uniappDetail = appDetail.optJSONObject("uniapp_detail") ?: return  //对象
        val uniappId = uniappDetail.optString("uniapp_id") ?: return  //id
        // The listener is registered before any download or open, so every later callback can find
        // it.
        mListenerCache[uniappId] = interactListener
        val downloadUrl = uniappDetail.optString("wgt_url")
        // An empty URL is only logged; the download below is still attempted with it.
        if (TextUtils.isEmpty(downloadUrl)) {
            printIfDebug("downloadUrl is empty")
        }
        // optInt yields 0 when the field is missing.
        newUniVersion = uniappDetail.optInt("uniapp_version")
        if (!DCUniMPSDK.getInstance().isExistsApp(uniappId)) {
            downloadWgt(uniappId, downloadUrl)
        } else {
            val uniIdJson = SPUtil.get().getString(KEY_UNI_ID, "{}")
            // An app with no saved entry reads -1, so it never equals a server version of 0 or
            // more, and it is downloaded again.
            val currentVersion = JSONObject(uniIdJson).optInt(uniappId, -1)
            // Example with saved 3: server 3 opens directly, server 2 deletes the local copy and
            // downloads, server 5 downloads over it. After either download, the new version is
            // saved.
            if (newUniVersion == currentVersion) {
                printIfDebug("same version, open directly")
                runOnUiThread {
                    safelyOpenWgt(uniappId)
                }
            } else {
                if (newUniVersion < currentVersion) {
                    //服务器返回的版本号更小了，需要重新下载，首先卸载本地的版本
                    unInstallUniApp(uniappId)
                }
                downloadWgt(uniappId, downloadUrl)
            }
        }
    }

    private fun tryInitUniSdk(applicationContext: Context) {
        // When the SDK is already initialized, only the close callbacks are registered again here;
        // the event and menu callbacks are registered only inside the first successful initialize
        // callback.
        if (DCUniMPSDK.getInstance().isInitialize) {
            registerCloseCallback()
            return
        }
        val config = DCSDKInitConfig.Builder()
            .setEnableBackground(false)
            .setCustomOAID(AdsUtil.getOaid(true))
            .build()
        DCUniMPSDK.getInstance().initialize(applicationContext, config) { success ->
            if (success) {
                // SDK初始化成功
                DCUniMPSDK.getInstance().setOnUniMPEventCallBack { uniMPAppId, event, data, callback ->
                    printIfDebug("call from uniApp, id=$uniMPAppId, event=$event, data=$data")
                    // Events from apps with no registered listener are ignored entirely, including
                    // the forwarding branch.
                    mListenerCache[uniMPAppId]?.apply {
                        when (event) {
                            METHOD_CUSTOM_MENU -> {
                                // Custom menus are refused with code 0 and a "method not support"
                                // message.
                                callback.invoke(JsResponse(0, "method not support").toJsonString())
                            }
                            METHOD_GET_CLIENT_INFO -> {
                                // These two cases cast the payload directly, so they need a JSON
                                // object.
                                onGetClientInfo(callback, data as com.alibaba.fastjson.JSONObject)
                            }
                            METHOD_NAVIGATE_TO -> {
                                onNavigateTo(callback, data as com.alibaba.fastjson.JSONObject)
                            }
                            EVENT_USER_INFO -> {
                                onRequestUserInfo { result ->
                                    callback.invoke(result)
                                }
                            }
                            EVENT_LOCATION_INFO -> {
                                // 请求位置信息
                                onRequestLocation {
                                    callback.invoke(it)
                                }
                            }
                            METHOD_INTERCEPT_CLOSE -> {
                                // A safe cast is used here: a payload that is not a JSON object
                                // reads as a null guard and turns the guard off.
                                val jsonObj = data as? com.alibaba.fastjson.JSONObject
                                mShouldInterceptClose = TextUtils.equals(jsonObj?.getString("guard"), "1")
                                if (mShouldInterceptClose) {
                                    mInterceptCloseCache[uniMPAppId] = callback
                                } else {
                                    mInterceptCloseCache.remove(uniMPAppId)
                                }
                            }
                            METHOD_CLOSE_UNI -> {
                                // A close asked for by the mini program closes it, notifies the
                                // host and then clears its cache entries.
                                mUniCache[uniMPAppId]?.closeUniMP()
                                mListenerCache[uniMPAppId]?.onUniClose()
                                destroy(uniMPAppId)
                            }
                            else -> {
                                // Any other event goes to UniTransActivity, started inside the
                                // mini program's task, with the app id, the callback, the event
                                // name and the payload serialized to JSON.
                                val intent = Intent(context, UniTransActivity::class.java)
                                intent.putExtra("appId", uniMPAppId)
                                intent.putExtra("callback", callback)
                                intent.putExtra("event", event)
                                intent.putExtra("params", JSON.toJSONString(data))
                                DCUniMPSDK.getInstance().startActivityForUniMPTask(uniMPAppId, intent)
                            }
                        }

                    }
                }

                DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack { uniMPAppId, id ->
                    printIfDebug("click menu, uniId = $uniMPAppId, callId = $id")
                    // The id of the tapped default menu item is passed to that app's listener.
                    mListenerCache[uniMPAppId]?.onSelectMenu(id)
                }

                registerCloseCallback()
            }
        }
    }

    private fun unInstallUniApp(uniappId: String) {
        try {
            // Deletes the entry named exactly after the app id under the SDK's app base path.
            // Errors are only logged, and the download that follows runs anyway.
            val path = DCUniMPSDK.getInstance().getAppBasePath(context)
            val dir = File(path)
            if (dir.isDirectory) {
                val listFiles = dir.listFiles()
                if (listFiles != null) {
                    listFiles.firstOrNull { it.name == uniappId }?.run {
                        printIfDebug("unInstall old version, name = $absolutePath")
                        deleteRecursively()
                    }
                }
            }
        } catch (e: IOException) {
            printIfDebug("unInstall uniApp caught error, msg = " + e.localizedMessage)
        } catch (e: Exception) {
            printIfDebug("unInstall uniApp caught error, msg = " + e.localizedMessage)
        }
    }

    fun destroy(wgtId: String) {
        // all() is true on empty maps, so the context is cleared when this id is the only key
        // left, or when nothing is cached. With apps A and B cached, destroy(A) keeps the context.
        if (mListenerCache.keys.all { it == wgtId } && mUniCache.keys.all { it == wgtId }) removeNotifyListener()
        mListenerCache.remove(wgtId)
        mUniCache[wgtId]?.apply {
            // The instance is closed only while it still reports running, which skips a second
            // close after closeUniMP.
            if (isRuning) {
                closeUniMP()
            }
        }
        mUniCache.remove(wgtId)
        mInterceptCloseCache.remove(wgtId)
    }

    fun notifyLoginStateChange(isLogin: String, wgtId: String) {
        notifyUniApp(wgtId, EVENT_LOGIN_CHANGE, isLogin)
    }

    fun notifyNetworkChange(network: String, wgtId: String) {
        notifyUniApp(wgtId, EVENT_NETWORK_CHANGE, network)
    }

    fun notifyOpenLoginResult(loginInfo: Map<String, String>, wgtId: String) {
        // The login map is sent as a JSON object string, e.g. {"token":"x"}.
        notifyUniApp(wgtId, EVENT_OPEN_LOGIN_RESULT, JSONObject(loginInfo).toString())
    }

    fun openUniApp(
        activity: Context,
        json: String,
        interactListener: InteractListener,
        path: String?,
        data: String?
    ) {
        // The context must be set before start, because the download path and openUniMP both read
        // it.
        this.context = activity
        mShouldInterceptClose = false
        this.mPath = path
        this.mParams = data
        this.tryInitUniSdk(activity.applicationContext)
        this.start(json, interactListener)
    }

    /**
     * The body is empty, so every log call in this class has no effect.
     */
    internal fun printIfDebug(msg: String, tag: String = "uniApp_") {
        // 日志输出已关闭
    }


}
