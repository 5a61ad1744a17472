/*
 * Base fragment that registers three result launchers as fields, each forwarding to its own
 * nullable callback field. It also splits onResume into a first-resume hook and a later-resume
 * hook. The isResumeLoaded flag is cleared in onDestroyView, so a fragment whose view is
 * recreated, for example when it returns from the back stack, runs onLazyLoadResume again. onPause
 * always calls onPauseLoaded.
 */
package com.dravator.client.ui.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/***
 *所有Fragment基类
 */
abstract class AbsBaseFragmentKt:Fragment() {


    /**
     * 权限申请回调
     */
    val pmsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            pmsCallBack?.invoke(it)
        }
    var pmsCallBack:((Map<String, Boolean>) -> Unit)? = null

    /**
     * 权限拍照回调
     */
    val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            takePictureBack?.invoke(it)
        }
    var takePictureBack:((ActivityResult) -> Unit)? = null


    /**
     * 权限页面跳转回调
     */
    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            startActivityBack?.invoke(it)
        }
    var startActivityBack:((ActivityResult) -> Unit)? = null



    var isResumeLoaded = false //首次加载还没加载过
    override fun onDestroyView() {
        super.onDestroyView()
        isResumeLoaded = false
    }
    override fun onResume() {
        super.onResume()
        // The flag is set only after onLazyLoadResume returns, so that hook runs once per view,
        // and every later resume on the same view goes to onResumeLoaded.
        if (!isResumeLoaded) { //首次
            onLazyLoadResume() //则走懒加载逻辑
            isResumeLoaded = true //懒加载过了
        }else{
            onResumeLoaded()
        }
    }

    override fun onPause() {
        super.onPause()
        onPauseLoaded()
    }
    /**
     * Fragment首次加载事件回调这里 onResume
     */
    open fun onLazyLoadResume(){}

    open fun onResumeLoaded() {}

    open fun onPauseLoaded() {}
}
