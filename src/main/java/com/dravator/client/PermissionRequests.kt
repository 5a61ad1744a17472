/*
 * Extension functions that start runtime permission requests from a fragment. Each one stores an
 * adapter wrapping the given callback in pmsCallBack and only then launches pmsLauncher with the
 * permissions. The audio and camera variant first asks only for permissions not yet granted, and
 * calls its callback directly when none remain.
 */
package com.dravator.client

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dravator.client.ui.fragment.AbsBaseFragment
import com.dravator.client.ui.fragment.AbsBaseFragmentKt

/**
 * 定位权限申请
 *
 * @param granted 授权回调方法
 */
fun AbsBaseFragmentKt.requestLocationPermission(
    granted: LocationPermissionCallback,
) {
    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    pmsCallBack = LocationPermissionAdapter(granted)
    pmsLauncher.launch(permissions)
}

fun AbsBaseFragment.requestFileChooserPermission(granted: FileChooserPermissionCallback) {
    pmsCallBack = FileChooserPermissionAdapter(granted)
    pmsLauncher.launch(Permissions.getMediaPermissions())
}

fun AbsBaseFragment.requestCameraPermission(granted: CameraPermissionCallback) {
    val permissions = arrayOf(Manifest.permission.CAMERA)
    pmsCallBack = CameraPermissionAdapter(granted)
    pmsLauncher.launch(permissions)
}

fun AbsBaseFragment.requestAudioCameraPermission(granted: AudioCameraPermissionCallback) {
    val permissions = arrayListOf<String>()
    if (
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissions.add(Manifest.permission.RECORD_AUDIO)
    }

    if (
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissions.add(Manifest.permission.CAMERA)
    }

    // With both permissions already granted no dialog is shown; the callback gets a one-entry map
    // whose only value is true, so its denial check passes and the camera opens immediately.
    if (permissions.isEmpty()) {
        granted.invoke(hashMapOf("" to true))
    } else {
        pmsCallBack = AudioCameraPermissionAdapter(granted)
        pmsLauncher.launch(permissions.toTypedArray())
    }
}
