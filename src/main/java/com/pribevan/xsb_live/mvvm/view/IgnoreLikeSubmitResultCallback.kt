/*
 * Stateless object, so one shared instance serves every caller; the argument is dropped.
 */
package com.pribevan.xsb_live.mvvm.view

/**
 * 空操作回调
 */
internal object IgnoreLikeSubmitResultCallback : (Any?) -> Unit {
    override fun invoke(it: Any?) { }
}
