/*
 * Requests runtime permissions through PermissionUtils and runs an action only when every
 * requested permission is granted. When a rationale is needed, pDialog offers to ask again. If any
 * permission is denied forever, pDialog offers the app's settings page instead. A plain denial
 * calls getPermission again with the same action and permissions.
 */
package com.pribevan.xsb_live.utils

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils

object PowerUtils {
    fun getPermission(action: ()->Unit = {}, vararg permissions: String): Unit =
        PermissionUtils.permission(*permissions).rationale { _, request ->
            pDialog {
                // The rationale dialog's positive button tells the pending request to ask again.
                request.again(true)
            }
        }
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    // The action runs only if all requested permissions were granted. For example,
                    // if two are requested and one is granted, nothing runs.
                    if (permissionsGranted.size == permissions.size) {
                        action.invoke()
                    }
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    if (!permissionsDeniedForever.isNullOrEmpty()) {
                        pDialog {
                            AppUtils.launchAppDetailsSettings()
                        }
                    } else {
                        // This repeats the whole request until it is granted or denied forever.
                        getPermission(action, *permissions)
                    }
                }
            })
            .request()

    fun pDialog(onClick: (View) -> Unit) {
        // The dialog is built on whichever activity is currently on top.
        val activity = ActivityUtils.getTopActivity()
        val icon = AppUtils.getAppIcon()
        AlertDialog.Builder(activity)
            .setIcon(icon)
            .setMessage("请先开启必要权限")
            .setCancelable(true)
            .setPositiveButton(
                "去设置",
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                    onClick.invoke(View(activity))
                }
            )
            .setNegativeButton(
                "取消",
                DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                }
            )
            .show()
    }

    fun requestLocationPermission(action: () -> Unit) =
        getPermission(action, Manifest.permission.RECORD_AUDIO)
}
