/*
 * Bridges a mini program to host screens without showing a screen of its own. initView reads a
 * callback, app id, JSON params and an event name from the launching intent, and processCall
 * dispatches the event to scanning, media selection, login, sharing or shortcut creation. Each
 * flow either starts another screen for a result, which onActivityResult decodes by request code,
 * or shows a dialog whose listeners report back. Replies are JsResponse JSON strings passed
 * through handleResult to the stored callback, which by default also finishes the activity.
 * onStart shrinks the window to a transparent 1x1 area so only the launched dialogs or screens are
 * seen.
 */
package com.pribevan.xsb_main.uniapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.utils.Log
import com.tormenix.xsb_richEditText.utils.Util
import com.pribevan.mvp.BaseActivity
import com.pribevan.mvp.presenter.IBasePresenter
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.UMengToolsInit
import com.pribevan.mvp.view.IBaseView
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.utils.ShareUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.Utils
import com.pribevan.web.bean.JsResponse
import com.pribevan.web.bean.NewShareBean
import com.pribevan.web.bean.SelectImageBean
import com.pribevan.web.bean.Zjrb_cp_select_media
import com.pribevan.web.bean.Zjrb_cp_select_mediaType
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.config.Hashing
import com.pribevan.xsb_news.R
import com.selrovel.core.common.glide.GlideApp
import io.dcloud.feature.unimp.DCUniMPJSCallback
import org.json.JSONArray
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 用于接收小程序端发起的事件及其参数信息。在接收到消息后，会根据事件类型显示一个不可见的透明Activity，接着弹出相应的对应组件。
 */
class UniTransActivity: BaseActivity<IBasePresenter<IBaseView>>(){


    /**
     * Request codes route results in onActivityResult and onRequestPermissionsResult, so each must
     * differ from the others for a result to reach a single branch.
     */
    companion object{
        const val TAG = "UniTransActivity"

        private const val REQUEST_CODE_FOR_SCAN = 1002507
        private const val REQUEST_CODE_FOR_SELECT_MEDIA = 1002406
        private const val PERMISSION_CODE_FOR_SELECT_MEDIA = 1002608
        private const val REQUEST_CODE_FOR_SELECT_IMAGE = 1002709
        private const val REQUEST_CODE_FOR_SHARE = 1002710
        private const val REQUEST_CODE_FOR_LOGIN = 10023
    }

    /**
     * 从小程序端传过来的参数。
     */
    private var mParams: JSONObject? = null

    /**
     * 来自小程序的id
     */
    private var mUniId: String? = null

    /**
     * 来自小程序端的回调。通过它将消息传递回小程序端。
     */
    private var mJsCallback: DCUniMPJSCallback? = null

    /**
     * 要拍摄的照片。
     */
    var mSelectImage: SelectImageBean? = null

    /**
     * 选择多媒体文件的小程序端参数。
     */
    private var mSelectedMedia: Zjrb_cp_select_media? = null

    /**
     * 表示从扫一扫页面返回时需要将结果回调给小程序端。
     */
    private var mShouldCallbackScan = false


    /**
     * Runs on first creation and again from onNewIntent, so each new event replaces the callback,
     * app id and params before processCall dispatches it. The params string is parsed once here,
     * and later flows read their fields from mParams.
     */
    override fun initView(presenter: IBasePresenter<IBaseView>?) {
        mJsCallback = intent.getParcelableExtra<DCUniMPJSCallback>("callback")
        mUniId = intent.getStringExtra("appId")
        mParams = JSON.parseObject(intent.getStringExtra("params"))
        processCall()
    }

    /**
     * 在桌面创建快捷方式
     */
    private fun createShortCut() {
        // A blank iconUrl replies with code 0 and finishes before any image load starts.
        val imageUrl = mParams?.getString("iconUrl")
        if (TextUtils.isEmpty(imageUrl)) {
            handleResult(JsResponse(0).put("message", "iconUrl is empty").toJsonString())
            return
        }
        // Glide loads the icon as a bitmap asynchronously, and the reply is sent from the target
        // callbacks, so the activity stays open until the load ends.
        GlideApp.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    onLoadResult(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    handleResult(JsResponse(0).put("message", "load icon failed").toJsonString())
                }

                // The bitmap is only handed on from onResourceReady, so clearing the target needs
                // no action here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                private fun onLoadResult(resource: Bitmap?) {
                    val link = mParams?.getString("link")
                    val name = mParams?.getString("name")

                    // On success the dialog's dismissal closes the activity, because handleResult
                    // is called below with isFinish set to false.
                    val dialog = ShareUtils.createAddShortcutDialog(this@UniTransActivity)
                    dialog.setOnDismissListener { finish() }
                    // The default mipmap is used only if resource is null; onResourceReady always
                    // passes a non-null Bitmap.
                    val tempIcon = if (resource != null) resource else BitmapFactory.decodeResource(resources, R.mipmap.news_localnumber_img_default_shortcut)
                    // A link such as abc:detail gives the scheme abc, while a link without a
                    // scheme gives an empty scheme and takes the failure branch.
                    val openScheme = Uri.parse(link).scheme
                    try {
                        if (!TextUtils.isEmpty(openScheme)) {
                            val shortcutIntent = Intent()
                            shortcutIntent.action = Intent.ACTION_VIEW
                            shortcutIntent.data = Uri.parse(link)
                            // The scheme and the marker string are stored as extras on the
                            // shortcut intent and are delivered with it whenever the shortcut is
                            // opened.
                            shortcutIntent.putExtra("headerUriOpenScheme", openScheme)
                            shortcutIntent.putExtra(
                                "ON_ShortCut_CLICK",
                                "NewsLocalNumberDetailActivity.ON_ShortCut_CLICK"
                            )
                            // The target class is looked up by name at run time. If it cannot be
                            // found, Class.forName throws and the catch replies with the exception
                            // message.
                            shortcutIntent.setClass(
                                this@UniTransActivity,
                                Class.forName("com.pribevan.xsb_main.UriOpenActivity")
                            )
                            // runOnUiThread runs the block at once on the main thread and
                            // otherwise posts it. The success reply below does not wait for the
                            // shortcut or the dialog.
                            runOnUiThread { ShareUtils.addShortcut(this@UniTransActivity, name, tempIcon, shortcutIntent); dialog.show() }
                            handleResult(JsResponse(1).toJsonString(), false)
                        } else {
                            handleResult(JsResponse(0).put("message", "link has no scheme").toJsonString())
                        }
                    } catch (e: Exception) {
                        handleResult(JsResponse(0).put("message", e.localizedMessage).toJsonString())
                    }
                }
            })
    }

    /**
     * 拍摄照片或选择多媒体文件。
     */
    private fun doSelectMedia() {
        val mediaSource = mSelectedMedia?.mediaSource
        //相册保存命令统一标识：0：相册、1:后置摄像头拍照 2:前置摄像头拍照
        val isPictureAsGallery = mSelectedMedia?.type == "image" && ("1" == mediaSource || "2" == mediaSource)
        // Only image requests with source 1 or 2 use the system camera. Everything else, including
        // source 0 and every non-image type, goes to the media picker.
        if (isPictureAsGallery) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The file name is JPEG_ plus the current local time in yyyyMMdd_HHmmss form, so
            // captures taken in different seconds get distinct files.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val imageFileName = String.format("JPEG_%s.jpg", timeStamp)
            val imageFile = File(Utils.getSubDirectory(this, "pictures"), imageFileName)
            val photoPath = imageFile.absolutePath
            // The camera app writes through a content URI from the app's FileProvider, whose
            // authority is the package name followed by the configured provider string. Write
            // permission on that URI is granted below.
            val photoURI = FileProvider.getUriForFile(
                this,
                packageName + resources.getString(R.string.provider_providerName), imageFile
            )
            // The camera result carries no file details, so the name, file and path are kept in
            // mSelectImage for onActivityResult to read back.
            mSelectImage = SelectImageBean(imageFileName, imageFile, photoPath)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val shouldCallFrontCamera = TextUtils.equals("2", mSelectedMedia?.mediaSource)
            // The camera count is checked first. With no cameras a toast is shown and no capture
            // starts.
            val numberOfCameras = Camera.getNumberOfCameras()
            if (numberOfCameras <= 0) {
                ToastUtils.showTextToast(this, "没有找到可用的相机")
                return
            } else if (shouldCallFrontCamera) {
                var hasFrontCamera = false
                takePictureIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
                val cameraInfo = Camera.CameraInfo()
                // Scans camera ids until one faces front, reusing one CameraInfo for each query.
                for (cameraId in 0 until numberOfCameras) {
                    Camera.getCameraInfo(cameraId, cameraInfo)
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        hasFrontCamera = true
                        break
                    }
                }
                if (!hasFrontCamera) {
                    ToastUtils.showTextToast(this, "没有找到前置相机")
                    finish()
                    return
                } else {
                    // All four extras ask for the front camera. Which one, if any, is honoured
                    // depends on the camera app that handles the intent.
                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT)
                    takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                    takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING_FRONT", 1)
                }
            }
            startActivityForResult(takePictureIntent, REQUEST_CODE_FOR_SELECT_IMAGE)
        } else {
            // Picker results come back under REQUEST_CODE_FOR_SELECT_MEDIA.
            Utils.openMediaPicker(mSelectedMedia, this, null, REQUEST_CODE_FOR_SELECT_MEDIA)
        }
    }



    /**
     * 显示分享面板
     */
    private fun showShare() {
        // Serialising mParams to a JSON string and parsing it back maps its fields onto
        // NewShareBean.
        val newShareBean = JSON.parseObject(JSON.toJSONString(mParams), NewShareBean::class.java)
        val postShare = UMengToolsInit.ShareBean(
            newShareBean?.title, newShareBean?.link,
            newShareBean?.imgUrl, newShareBean?.desc
        )
        // With onlyImageShare set to 1, the image URL is also used as cardShareUrl.
        if (newShareBean!!.onlyImageShare == 1) {
            postShare.cardShareUrl = newShareBean.imgUrl
        }
        doShare(postShare)
    }

    /**
     * Each known event starts one flow. An unknown or missing event closes the activity without
     * calling back.
     */
    private fun processCall() {
        val event = intent.getStringExtra("event");

        when (event) {
            "event_showScanQr" -> {
                scanQrCode()
            }
            "event_selectMedia" -> {
                selectMedia()
            }
            "event_show_login" -> {
                gotoLogin()
            }
            "event_openAppShareMenu" -> {
                showShare()
            }
            "event_createShortcut" -> {
                createShortCut()
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * 回调处理小程序端的要求，通知小程序端当前的用户信息。
     */
    private fun loginInfo(): String {
        // Defaults fill absent account fields: id and mobile become "0" and text fields become
        // empty, so the reply always has every key.
        val application = XSBCoreApplication.getInstance()
        val account = application.account
        val accountId = account?.id ?: "0"
        val sessionId = application.sessionId?.id ?: ""
        val login = if (application.isLogin) "1" else "0"
        val phoneNumber = account?.mobile ?: "0"
        val name = account?.nick_name ?: ""
        val realName = account?.realname ?: ""
        // is_face_verify keeps the account's own value and is the string "0" only when there is no
        // account.
        val verifyFace: Any? = if (account != null) account.is_face_verify else "0"
        val identifyId = account?.idcard ?: ""
        val user: MutableMap<String,Any?> = HashMap<String, Any?>()
        user["id"] = accountId
        user["nick_name"] = name
        user["realName"] = realName
        user["is_face_verify"] = verifyFace
        user["idcard"] = identifyId
        // The reply carries top-level mobile, accountId, sessionId and login, then signature and
        // timestamp from genSignature, then the nested user map.
        val result = JsResponse(1).put("mobile", phoneNumber).put("accountId", accountId).put("sessionId", sessionId).put("login", login)
        // Passing null ids means only the timestamp and key are signed.
        result.putAll(genSignature(null) as Map<String, Any>)
        result.put("user", user)
        return result.toJsonString()
    }

    /**
     * 扫码结果可能要交给小程序端，也可能交给宿主App处理。
     */
    private fun scanQrCode() {
        // needResult 1 sends the scan result back to the mini program. Any other or missing value,
        // which getIntValue reads as 0, leaves it to the host, signalled by handlerResultTypeKey
        // 1.
        mShouldCallbackScan = mParams?.getIntValue("needResult") == 1
        val bundle = Bundle()
        bundle.putInt("handlerResultTypeKey", if (!mShouldCallbackScan) 1 else 0)
        // The scanner screen is opened through a path string resource, and its result arrives
        // under REQUEST_CODE_FOR_SCAN.
        JumpUtils.activityObjectJump(
            this, XSBCoreApplication.getInstance().resources.getString(R.string.ScannerActivityPath),
            bundle, REQUEST_CODE_FOR_SCAN
        )
    }

    private fun selectMedia() {
        // Maps the params onto the media request the same way showShare does, through a JSON
        // string.
        mSelectedMedia = JSON.parseObject(JSON.toJSONString(mParams), Zjrb_cp_select_media::class.java)
        if (mSelectedMedia == null) {
            safeLog("selectMedia, mSelectedMedia is null")
            handleResult(JsResponse(0).toJsonString())
            return
        }
        //设置默认值
        mSelectedMedia?.isedit = "0"
        // Editing is always turned off, and blank values get defaults: count becomes 9 and both
        // duration limits become -1.
        if (TextUtils.isEmpty(mSelectedMedia?.count)) mSelectedMedia?.count = "9"
        if (TextUtils.isEmpty(mSelectedMedia?.minDuration)) mSelectedMedia?.minDuration = "-1"
        if (TextUtils.isEmpty(mSelectedMedia?.maxDuration)) mSelectedMedia?.maxDuration = "-1"
        //申请文件读写权限
        val has: Boolean = Utils.requestPermissionsForActivity(
            this,
            XSBCoreApplication.getInstance().getString(com.pribevan.xsb_news.R.string.permissions_external_explain),
            PERMISSION_CODE_FOR_SELECT_MEDIA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // When has is false, doSelectMedia runs only from onRequestPermissionsResult, once a grant
        // arrives under PERMISSION_CODE_FOR_SELECT_MEDIA.
        if (has) doSelectMedia()
    }


    /**
     * 根据分享平台获取分享目标编号。
     */
    private fun getShareTo(platformType: PlatformType?): Int {
        // A null platform, or any platform not listed below, yields 0.
        var shareTo = 0
        if (platformType == null) {
            return shareTo
        }
        //分享到，1:微信，2:朋友圈，3:钉钉，4:QQ好友，5:新浪微博，6:QQ空间
        when (platformType) {
            PlatformType.WEIXIN -> shareTo = 1
            PlatformType.WEIXIN_CIRCLE -> shareTo = 2
            PlatformType.DINGDING -> shareTo = 3
            PlatformType.QQ -> shareTo = 4
            PlatformType.QZONE -> shareTo = 6
            PlatformType.SINA -> shareTo = 5
        }
        return shareTo
    }


    /**
     * An already logged-in user gets the login info at once. Otherwise the login screen's result
     * is handled under REQUEST_CODE_FOR_LOGIN.
     */
    private fun gotoLogin() {
        if (XSBCoreApplication.getInstance().isLogin) {
            handleResult(loginInfo())
            return
        }
        val path: String = resources.getString(R.string.loginregister_login_path)
        JumpUtils.activityJump(this, path, null, REQUEST_CODE_FOR_LOGIN)
    }

    /**
     * Single exit for replies. It invokes the callback if one is held, then finishes unless
     * isFinish is false, as in the shortcut path where the dialog closes the activity instead.
     */
    internal fun handleResult(result: String, isFinish: Boolean = true) {
        mJsCallback?.invoke(result)
        if (isFinish) finish()

    }



    /**
     * Dispatches on the request code set by the flow that started the other screen. A code not
     * listed below just finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        safeLog("activity onActivityResult, requestCode: $requestCode, resultCode: $resultCode")
        when (requestCode) {
            REQUEST_CODE_FOR_LOGIN->{
                // RESULT_OK counts as logged in and returns fresh loginInfo. Any other code
                // replies with login 0.
                if (resultCode == Activity.RESULT_OK) {
                    //登录成功
                    handleResult(loginInfo())
                } else {
                    //未登录
                    handleResult(JsResponse(0).put("login", 0).toJsonString())
                }
            }
            REQUEST_CODE_FOR_SHARE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK without data is reported as a user cancel.
                    if (data == null) {
                        handleResult(JsResponse(0).put("message", "用户取消").toJsonString())
                        return
                    }
                    val shareTo = data.getStringExtra("share_result")
                    if (TextUtils.isEmpty(shareTo)) {
                        handleResult(JsResponse(0).toJsonString())
                    } else {
                        handleResult(JsResponse(1).put("shareTo", shareTo).toJsonString())
                    }
                }
            }
            REQUEST_CODE_FOR_SELECT_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    //相册保存
                    val imageFile = mSelectImage?.imageFile
                    // The captured file is reported as saved before it is read back.
                    Utils.notifyImageSaved(this, imageFile, mSelectImage?.imageFileName)
                    // A scale width of -1 loads the image at its original size. Any other value
                    // becomes Glide's override width.
                    val displayDensityWidth = resources.getInteger(R.integer.jssSdk_scaleWidth)
                    val photoPath = mSelectImage?.currentPhotoPath
                    // The reply comes from CapturedImageBase64Target once Glide decodes the file.
                    // target is null only when no photo path was kept, which replies with code 0
                    // below.
                    val target = photoPath?.let {
                        val selectedList = ArrayList<Zjrb_cp_select_mediaType>()
                        val mediaType = Zjrb_cp_select_mediaType()
                        mediaType.address = photoPath
                        mediaType.mediaType = "jpg"
                        GlideApp.with(this)
                            .asBitmap()
                            .override(if (displayDensityWidth != -1) displayDensityWidth else Target.SIZE_ORIGINAL)
                            .load(mediaType.address)
                            .into(CapturedImageBase64Target(displayDensityWidth, mediaType, selectedList, this,it))

                    }
                    if (target == null) handleResult(JsResponse(0).toJsonString())
                } else {
                    // On cancel or failure the capture file prepared before launch is deleted, and
                    // any error from the delete is ignored.
                    val imageFile = mSelectImage?.imageFile
                    try {
                        imageFile?.delete()
                    } catch (e: Exception) {
                    }
                    safeLog("onActivityResult, user cancel")
                    handleResult(JsResponse(0).put("message", "用户取消").toJsonString())
                }

            }
            REQUEST_CODE_FOR_SELECT_MEDIA -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        handleResult(JsResponse(0).toJsonString())
                        return
                    }
                    // Content URIs and raw paths come as two lists, and the loop pairs them by
                    // index.
                    val pathsList = data.getParcelableArrayListExtra<Uri>("extra_result_selection")
                    //原图的path数据
                    val pathsLists = data.getStringArrayListExtra("extra_result_selection_path")
                    //缩放宽度
                    val displayDensityWidth = resources.getInteger(R.integer.jssSdk_scaleWidth)
                    //保存输出参数
                    val selectedList = ArrayList<Zjrb_cp_select_mediaType>()
                    val size = Utils.size(pathsList)
                    // A selection size of 0 replies with code 0 without loading anything.
                    if (size == 0) {
                        handleResult(JsResponse(0).toJsonString())
                        return
                    }
                    val sizes = Utils.size(pathsLists)
                    for (i in 0 until size) {
                        val uri = pathsList!![i]
                        // Duration comes from a duration query parameter, and only hierarchical
                        // URIs are read for it. Opaque URIs and missing or non-numeric values give
                        // -1, while a query with duration=1500 gives 1500.
                        val duration = if (uri.isOpaque) null else uri.getQueryParameter("duration")
                        val timeLength = duration?.toLongOrNull()?:-1
                        // Path resolution tries three sources in order: the URI itself, then the
                        // raw path at the same index, then the intent's data URI.
                        var path = Utils.getPathFromUri(this, uri, false)
                        path = if (!TextUtils.isEmpty(path)) {
                            path
                        } else if (sizes > i && !TextUtils.isEmpty(pathsLists!![i])) {
                            pathsLists[i]
                        } else {
                            Util.GetPathFromUri4kitkat.getPath(this, data.data)
                        }
                        if (!path.isNullOrEmpty()) {
                            val type = Zjrb_cp_select_mediaType()
                            type.address = path
                            type.duration = timeLength
                            // mediaType is the text after the last dot, so "a/b.mp4" gives "mp4".
                            // A path with no dot gives the whole path, because lastIndexOf returns
                            // -1 and the substring starts at 0.
                            type.mediaType = path.substring(path.lastIndexOf(".") + 1, path.length)
                            // Each item gets its own Glide load. Every SelectedMediaBase64Target
                            // receives the shared selectedList and the full URI list.
                            GlideApp.with(this)
                                .asBitmap()
                                .override(if (displayDensityWidth != -1) displayDensityWidth else Target.SIZE_ORIGINAL)
                                .load(type.address)
                                .into(SelectedMediaBase64Target(displayDensityWidth, type, selectedList, pathsList, this))
                        } else handleResult(JsResponse(0).toJsonString())
                    }
                } else handleResult(JsResponse(0).toJsonString())
            }
            REQUEST_CODE_FOR_SCAN -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result = data?.getStringExtra("SCANNER_RESULT_KEY")
                    // In host mode the scanned text is passed to JumpUtils and nothing is returned
                    // to the mini program.
                    if (!mShouldCallbackScan) {
                        JumpUtils.activityJump(this, result)
                        finish()
                        return
                    }
                    handleResult(JsResponse(1).put("data", result).toJsonString())
                } else {
                    // A cancel in host mode closes the activity without a reply.
                    if (!mShouldCallbackScan) {
                        finish()
                        return
                    }
                    handleResult(JsResponse(0).put("message", "用户取消").toJsonString())
                }
            }
            else -> finish()


        }
    }

    /**
     * The no-title and fullscreen window features are set before super.onCreate, because window
     * features must be requested before content is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    /**
     * Clearing the callback means a late Glide or dialog callback reaching handleResult skips the
     * invoke.
     */
    override fun onDestroy() {
        super.onDestroy()
        safeLog("activity onDestroy")
        mJsCallback = null
        mSelectImage = null
        mSelectedMedia = null
    }

    /**
     * Reuses the running instance for a new event. The intent is replaced first so initView reads
     * the new extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initView(presenter)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. Another request code or an empty result just
        // closes the activity.
        if (requestCode != PERMISSION_CODE_FOR_SELECT_MEDIA || grantResults.isEmpty()) finish()
        else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // mSelectedMedia is checked again because onDestroy clears it.
            if (mSelectedMedia != null) doSelectMedia()
        } else handleResult(JsResponse(0).toJsonString())
    }

    /**
     * Each start turns the window into a 1x1 transparent area centred on screen, so only this
     * activity's dialogs and launched screens are visible.
     */
    override fun onStart() {
        super.onStart()
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val wlp = it.attributes
            if (wlp != null) {
                it.setGravity(Gravity.CENTER)
                wlp.width = 1
                wlp.height = 1
            }
            it.setAttributes(wlp)
        }
    }

    fun safeLog(msg: String) {
        Log.d(TAG, msg)
    }


    /**
     * Replies come from the share listener. Success sends the number from getShareTo, error sends
     * code 0 and cancel sends a cancel message, while a click that passes 3 replies with shareTo
     * 100.
     */
    private fun doShare(shareBean: UMengToolsInit.ShareBean) {
        try {
            ShareUtils.showShareGridDialog(this, shareBean, null, null, object :
                ShareUtils.OnShareListener() {
                override fun onStart(type: PlatformType?) {
                    if (type == PlatformType.WEIXIN || type == PlatformType.WEIXIN_CIRCLE) {
                    }
                }

                override fun onSuccess(type: PlatformType?, position: Int) {
                    handleResult(JsResponse(1).put("shareTo", getShareTo(type)).toJsonString())
                }

                override fun onError(type: PlatformType?, errorMsg: String?) {
                    handleResult(JsResponse(0).toJsonString())
                }

                override fun onCancel(type: PlatformType?) {
                    handleResult(JsResponse(0).put("message", "用户取消").toJsonString())
                }

                override fun onResult(type: PlatformType?) {}
            }, ShareUtils.OnClickListener {
                if (it == 3){
                    handleResult(JsResponse(1).put("shareTo", 100).toJsonString())
                }
            }).setOnDismissListener {
                // Dismissing the panel closes the activity unless a reply has already started
                // finishing it.
                if (!isFinishing) {
                    safeLog("activity is not finishing")
                    finish()
                }else{
                    safeLog("activity is finishing")
                }
            }

        } catch (exception: Exception) {
            // Any exception while opening the panel is reported as a user cancel.
            handleResult(JsResponse(0).put("message", "用户取消").toJsonString())
        }
    }

    /**
     * Sorted ids, when present, are joined with & and followed by &&. The timestamp, &&, and the
     * key are then appended, and the whole string is hashed with SHA-256. The returned map holds
     * that hash and the same timestamp that was hashed.
     */
    private fun genSignature(ids: JSONArray?): MutableMap<String,String>{
        val timestamp = System.currentTimeMillis().toString()
        var params = "";
        val keyPs = "YOUR_SIGNATURE_SECRET"
        if (ids != null) {
            val size = ids.length()
            if (size > 0) {
                val mutableList: MutableList<String> = ArrayList()
                for (i in 0 until size) {
                    mutableList.add(ids.optString(i, ""))
                }
                // Sorting makes the signature independent of the order in which ids arrive.
                mutableList.sort()
                for (str in mutableList) {
                    params = java.lang.String.format("%1s&%2s", params, str)
                }
                params = params.removePrefix("&") + "&&"
            }
        }

        // With null or empty ids, params is empty here, so the hashed text is just the timestamp,
        // &&, then the key.
        params = java.lang.String.format(params + "%1s&&%2s", timestamp, keyPs)
        val signature = Hashing.sha256(params)
        val map: MutableMap<String,String> = HashMap()
        map["signature"] = signature
        map["timestamp"] = timestamp
        return map
    }

}
