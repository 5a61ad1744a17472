/*
 * Routes the web page's file-chooser and geolocation requests through runtime permission requests
 * on the hosting fragment. handleFileChooser reads the chooser params, picks one of three
 * permission callbacks, and hands each the page's ValueCallback so the request can be finished
 * once permission is decided. The top-level helpers cancel a request, make a camera output URI, or
 * build the capture and picker intents for that last step. handleGeolocationPrompt either asks for
 * location permission at once or parks the origin and callback on the fragment for a later retry.
 */
package com.dravator.client

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.dravator.client.ui.fragment.AbsBaseFragment
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import java.io.File

/**
 * H5 的文件选择与定位授权：先申请权限，再拍照或打开文件选择器
 */
object FileChooserUtils {

    @JvmStatic
    fun handleFileChooser(
        fragment: AbsBaseFragment,
        callback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ) {
        val acceptTypes = params?.acceptTypes?.filter { it.isNotEmpty() }?.toTypedArray() ?: arrayOf()
        // A null params counts as not capturing and falls through to the picker branch.
        if (params?.isCaptureEnabled == true) {
            // 拍视频需要录音权限，只拍照时只要相机权限
            if (acceptTypes.any { it.startsWith("video") }) {
                fragment.requestAudioCameraPermission(AudioCameraPermissionCallback(callback, fragment))
            } else {
                fragment.requestCameraPermission(CameraPermissionCallback(callback, fragment))
            }
        } else {
            // A null params also means single selection here.
            val multiple = params?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
            fragment.requestFileChooserPermission(
                FileChooserPermissionCallback(callback, fragment, multiple, acceptTypes)
            )
        }
    }

    /**
     * 申请定位权限后回答 H5 的定位请求；页面已不在前台时先记下，回到前台再问
     */
    @JvmStatic
    fun handleGeolocationPrompt(
        fragment: AbsBaseFragment,
        origin: String?,
        callback: GeolocationPermissionsCallback?,
        markPending: () -> Unit
    ) {
        val activity = fragment.activity
        // Without a live activity no permission prompt can be shown, so the request is stored on
        // the fragment and markPending flags it; AbsBaseFragment.onResumeLoaded later calls this
        // method again with the stored values.
        if (activity == null || activity.isFinishing) {
            fragment.geolocationOrigin = origin
            fragment.geolocationCallback = callback
            markPending()
            return
        }
        fragment.requestLocationPermission(LocationPermissionCallback(origin, callback))
    }
}

/**
 * Answering with null ends the chooser request with no file; a null callback is ignored.
 */
fun cancelCallback(callback: ValueCallback<Array<Uri>>?) {
    callback?.onReceiveValue(null)
}

/**
 * 拍照保存位置：应用缓存目录下的 client_camera，经 FileProvider 交给相机
 */
fun createImageUri(context: Context): Uri {
    // The directory is created before the file is named so the camera has somewhere to write;
    // later calls keep the existing directory.
    val dir = File(context.cacheDir, "client_camera").apply { mkdirs() }
    // The millisecond timestamp gives each capture its own name, as IMG_<millis>.jpg.
    val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
    // The authority is the package name plus a fixed suffix and must match a provider declared for
    // this app, or getUriForFile throws.
    return FileProvider.getUriForFile(context, context.packageName + ".xycloudcount.fileprovider", file)
}

/**
 * The write and read grants let the camera app store the photo at a content URI it does not own.
 */
fun createCameraIntent(uri: Uri): Intent =
    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, uri)
        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

/**
 * 文件选择器，按 H5 给的类型过滤
 */
fun createFileChooserIntent(acceptTypes: Array<String>, multiple: Boolean): Intent =
    Intent(Intent.ACTION_GET_CONTENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("*/*")
        .putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
