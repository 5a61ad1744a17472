/*
 * Hosts a mini program. initView reads path and data from the intent, shows a loading dialog and
 * requests the info for the id. onUniInfo keeps the uniapp id and hands the info to UniAppManager
 * together with the NotifyListener. The listener answers the mini program's calls in three ways:
 * some reply at once, share and shortcut store their callback by event name until handleResult
 * runs, and scan and media selection go through UniTransActivity. A failed request, caughtError
 * and onUniClose each end the activity.
 */
package com.pribevan.xsb_main.uniapp

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.pribevan.mvp.BaseActivity
import com.pribevan.mvp.location.LocationUtils
import com.pribevan.mvp.presenter.IBasePresenter
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.UMengToolsInit
import com.pribevan.mvp.view.IBaseView
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.utils.ShareUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.web.bean.JsResponse
import com.pribevan.web.bean.NewShareBean
import com.pribevan.web.bean.SelectImageBean
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_main.R
import com.selrovel.core.common.glide.GlideApp
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback

/**
 * 小程序的宿主页：按链接中的 id 获取小程序信息（uniapp/detail），交给 UniAppManager 下载、解压并打开，
 * 链接中的 path、data 为打开的页面及参数。小程序关闭或加载失败时关闭本页。
 */
class UniHostActivity : BaseActivity<IBasePresenter<IBaseView>>() {

    /**
     * 要拍摄的照片。
     */
    var mSelectImage: SelectImageBean? = null

    /**
     * 应答小程序端的事件。
     */
    val mNotifyListener = NotifyListener()

    /**
     * Set in onUniInfo and passed to the transparent page as its app id.
     */
    private var mUniId: String? = null
    private var mPath: String? = null
    private var mData: String? = null

    override fun initView(presenter: IBasePresenter<IBaseView>?) {
        mPath = JumpUtils.getString("path", intent)
        mData = JumpUtils.getString("data", intent)
        // The dialog stays until stopLoading, which onUniOpen and caughtError call.
        mNotifyListener.startLoading()
        CreateTaskFactory.createTask(this, CreateTaskFactory.createService(UniAppApi::class.java)
            .fetchUniInfo(JumpUtils.getString("id", intent)), 0)
    }

    @MvpNetResult
    fun onUniInfo(data: Data) {
        mUniId = data.uniapp_detail.uniapp_id
        // The whole response is turned back into a JSON string for the manager.
        UniAppManager.getInstance().openUniApp(this, JSON.toJSONString(data), mNotifyListener, mPath, mData)
    }

    @MvpNetResult(isSuccess = false)
    fun onUniInfoFailed(msg: String?, code: Int) {
        // The image and reload arguments have no effect here, because caughtError only stops
        // loading, shows a toast and finishes.
        mNotifyListener.caughtError(R.mipmap.defaultpage_404, "加载失败，请稍后再试", true)
    }

    inner class NotifyListener : UniAppManager.InteractListener {

        /**
         * 等待结果的小程序回调，按事件名保存。
         */
        private val mCallbacks = HashMap<String, DCUniMPJSCallback>()

        fun handleResult(event: String, json: String) {
            // remove makes each stored callback fire at most once. A second result for the same
            // event, or a result with no stored callback, is dropped.
            mCallbacks.remove(event)?.invoke(json)
        }

        /**
         * 根据分享平台获取分享目标编号。
         */
        fun getShareTo(platformType: PlatformType?): Int {
            //分享到，1:微信，2:朋友圈，3:钉钉，4:QQ好友，5:新浪微博，6:QQ空间
            return when (platformType) {
                // Any other platform, null included, maps to 0.
                PlatformType.WEIXIN -> 1
                PlatformType.WEIXIN_CIRCLE -> 2
                PlatformType.DINGDING -> 3
                PlatformType.QQ -> 4
                PlatformType.SINA -> 5
                PlatformType.QZONE -> 6
                else -> 0
            }
        }

        /**
         * 由透明页 UniTransActivity 处理的事件（扫码、选择照片视频）。
         */
        private fun toTrans(event: String, callback: DCUniMPJSCallback, args: JSONObject) {
            // The callback itself travels in the intent, so the transparent page answers the mini
            // program without going through mCallbacks.
            val intent = Intent(this@UniHostActivity, UniTransActivity::class.java)
            intent.putExtra("appId", mUniId)
            intent.putExtra("callback", callback)
            intent.putExtra("event", event)
            intent.putExtra("params", JSON.toJSONString(args))
            DCUniMPSDK.getInstance().startActivityForUniMPTask(mUniId, intent)
        }

        override fun caughtError(imgRes: Int, showText: String, reload: Boolean) {
            stopLoading()
            ToastUtils.showTextToast(this@UniHostActivity, showText)
            finish()
        }

        override fun onCustomMenu(callback: DCUniMPJSCallback) {
            // Unsupported calls answer at once with status 0, so the mini program is not left
            // waiting.
            callback.invoke(JsResponse(0, "method not support").toJsonString())
        }

        override fun onGetClientInfo(callback: DCUniMPJSCallback, params: JSONObject) {
            callback.invoke(JsResponse(0, "method not support").toJsonString())
        }

        override fun onSelectMenu(menuItemId: String) {
        }

        override fun onNavigateTo(callback: DCUniMPJSCallback, args: JSONObject) {
            // Status 1 is sent right after the jump starts, not when the target page is done.
            JumpUtils.activityJump(this@UniHostActivity, args.getString("url"))
            callback.invoke(JsResponse(1).toJsonString())
        }

        override fun openUni(callback: DCUniMPJSCallback, args: JSONObject) {
            callback.invoke(JsResponse(0, "method not support").toJsonString())
        }

        override fun startLoading() {
            showProgressDialog("加载中...")
        }

        override fun onShowShare(callback: DCUniMPJSCallback, args: JSONObject) {
            // Stored before the dialog opens, so the share listener, which gets this
            // NotifyListener, can answer later through handleResult.
            mCallbacks[UniAppManager.METHOD_SHOW_SHARE] = callback
            // The args go through a JSON string to map them onto NewShareBean fields.
            val share = JSON.parseObject(JSON.toJSONString(args), NewShareBean::class.java)
            val shareBean = UMengToolsInit.ShareBean(share?.title, share?.link, share?.imgUrl, share?.desc)
            ShareUtils.showShareGridDialog(this@UniHostActivity, shareBean, null, null,
                UniHostShareListener(this), null)
        }

        override fun stopLoading() {
            disMissProgress()
        }

        override fun onSelectMedia(callback: DCUniMPJSCallback, args: JSONObject) {
            toTrans(UniAppManager.METHOD_SELECT_MEDIA, callback, args)
        }

        override fun onScanQr(callback: DCUniMPJSCallback, args: JSONObject) {
            toTrans(UniAppManager.METHOD_SCAN_QR, callback, args)
        }

        override fun onCreateShortCut(callback: DCUniMPJSCallback, params: JSONObject) {
            // CreateShortcutIconTarget answers this through handleResult whether the load fails,
            // the shortcut is added or adding throws.
            mCallbacks[UniAppManager.METHOD_CREATE_SHORT_CUT] = callback
            GlideApp.with(this@UniHostActivity)
                .asBitmap()
                .load(params.getString("iconUrl"))
                .into(CreateShortcutIconTarget(this, params, this@UniHostActivity))
        }

        override fun onRequestLocation(block: (msg: String) -> Unit) {
            val location = LocationUtils.newLocation
            // With no known location the answer has status 0, zero coordinates and an empty city.
            block(JsResponse(if (location == null) 0 else 1)
                .put("lat", location?.latitude ?: 0)
                .put("lon", location?.longitude ?: 0)
                .put("city", location?.city ?: "")
                .toJsonString())
        }

        override fun onRequestUserInfo(block: (userInfo: String) -> Unit) {
            val application = XSBCoreApplication.getInstance()
            // A logged-out user still gets status 1, with login "0", accountId "0" and an empty
            // sessionId when those are missing.
            block(JsResponse(1)
                .put("login", if (application.isLogin) "1" else "0")
                .put("accountId", application.account?.id ?: "0")
                .put("sessionId", application.sessionId?.id ?: "")
                .toJsonString())
        }

        override fun onGotoLogin(callback: (msg: String) -> Unit) {
            // When already logged in, the answer is the same user info that onRequestUserInfo
            // gives.
            if (XSBCoreApplication.getInstance().isLogin) {
                onRequestUserInfo(callback)
            } else {
                JumpUtils.activityJump(this@UniHostActivity, com.pribevan.xsb_news.R.string.loginregister_login_path)
                // The answer with login 0 is sent right away and does not wait for the login page
                // to finish.
                callback(JsResponse(0).put("login", 0).toJsonString())
            }
        }

        override fun onUniOpen() {
            // Closes the loading dialog opened in initView once the mini program is open.
            stopLoading()
        }

        override fun onUniClose() {
            finish()
        }
    }
}
