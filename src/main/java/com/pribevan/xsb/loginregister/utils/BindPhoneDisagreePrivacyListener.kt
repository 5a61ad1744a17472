/*
 * Handles the one-tap login disagree-privacy callback by checking the app's own agreement
 * checkbox. When the box is ticked, it sets the privacy state on QuickLogin and clicks the login
 * button again in code. Otherwise it shows an AgreementDialog whose confirm action ticks the box,
 * sets the state and repeats the click.
 */
package com.pribevan.xsb.loginregister.utils

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.LoginListener
import com.pribevan.xsb.loginregister.R
import com.pribevan.xsb.loginregister.databinding.LoginregisterAgreeProtocolLayoutBinding
import com.pribevan.xsb.loginregister.dialog.AgreementDialog

class BindPhoneDisagreePrivacyListener(private val userProtocolView: LoginregisterAgreeProtocolLayoutBinding, private val quickLogin: QuickLogin,
                              private val netType: Int) : LoginListener() {
    override fun onDisagreePrivacy(privacyTv: TextView?, btnLogin: Button?): Boolean {
        val cbAgree = userProtocolView.cbAgree
        if (cbAgree.isChecked) {
            quickLogin.setPrivacyState(true)
            btnLogin?.performClick()
        } else {
            //未同意协议时的登录
            val dialog = AgreementDialog(btnLogin!!.context, View.OnClickListener {
                quickLogin.setPrivacyState(true)
                cbAgree.isChecked = true
                btnLogin.performClick()
            })
            dialog.setNetType(netType)
            // The text combines the protocol wording chosen by netType with the app name read from
            // resources.
            dialog.setAllText("登录即同意" + getOneLoginPrivacyProtocolText(netType)
                    + "并授权" + userProtocolView.tvUserProtocol1.resources.getString(R.string.app_name) + "客户端获得本机号码")
            dialog.show()
        }
        return true
    }
}
