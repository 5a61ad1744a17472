/*
 * Base activity that registers two result launchers as fields, so registration happens during
 * construction, before the activity starts, as the result API requires. Each launcher hands its
 * result to a nullable callback field. Callers set that field before calling launch. If the field
 * is still null when the result arrives, the result is dropped.
 */
package com.dravator.client.ui.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

abstract class AbsBaseActivityKt : AppCompatActivity() {
    /**
     * 启动模型
     */
    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            startActivityBack?.invoke(it)
        }
    var startActivityBack: ((ActivityResult) -> Unit)? = null

    /**
     * 权限模型
     */
    val pmsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            pmsCallBack?.invoke(it)
        }
    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null

}
