/*
 * Each invoke returns a new receiver; registering and unregistering it is left to the caller. The
 * stored token is removed before getToken runs, and the result updates the stored login bean and
 * comment permission but does not rejoin the room.
 */
package com.pribevan.xsb_live.mvvm.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.pribevan.mvp.utils.SPUtil_MMKV
import com.pribevan.utils.log

/**
 * 创建登录广播接收器：收到广播后清除 token 并重新获取。
 */
internal class LoginBroadcastReceiverFactory(private val activity: LiveRoomActivity) : (() -> BroadcastReceiver) {
    override fun invoke(): BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            "loginBroadcast!".log()
            // 删除本地保存的 token
            SPUtil_MMKV.get()
                .remove("token")
            // 重新获取 token
            activity.portVM.getToken({
                // A null result stores null, and since null banStatus is not 0, commenting is
                // disabled.
                activity.loginByClientBean = it
                // 评论权限：banStatus 为 0 时可评论
                activity.setCanComment(it?.banStatus == 0)
            })
        }
    }
}
