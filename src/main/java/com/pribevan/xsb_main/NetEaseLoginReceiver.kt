/*
 * Keeps NetEaseUtil in step with app login broadcasts: an "isLogin" extra of "1" sends the account
 * id, and any other value logs out.
 */
package com.pribevan.xsb_main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pribevan.xsb_core_net.application.XSBCoreApplication

class NetEaseLoginReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "login") {
            val bundle = intent.extras
            var isLogin = bundle?.getString("isLogin")
            // With no extra, falls back to the app's own login state.
            if (isLogin == null) {
                isLogin = if (XSBCoreApplication.getInstance().isLogin()) "1" else "0"
            }
            if (isLogin == "1") {
                XSBCoreApplication.getInstance().getAccount()?.let {
                    NetEaseUtil.updateRoleId(account = it.id)
                }
            } else {
                NetEaseUtil.logOut()
            }
        }
    }
}
