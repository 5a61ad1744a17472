/*
 * Turns the server's reply to a WeChat bind attempt into a "bindWx" answer or a further UI step,
 * chosen by status. Statuses 1 and 2 answer success. Status 3 shows a dialog that only dismisses
 * and answers failure. Status 4 opens another screen with the candidate accounts, and any other
 * status answers failure naming that status.
 */
package com.pribevan.web.weblistener

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.view.dialog.XSBDialog
import com.pribevan.web.bean.BindWechatResponse
import com.pribevan.web.bean.JsResponse
import com.pribevan.xsb_news.R

internal class BindWechatResponseHandler(
    private val proxy: JsProxy<*>,
    private val context: Context
) :
    (BindWechatResponse?) -> Unit {
    override fun invoke(response: BindWechatResponse?) {
        // A null response sends no answer to the page.
        response?.let {
            when (it.status) {
                1, 2 -> proxy.onResult("bindWx", JsResponse(1).toJsonString())
                3 -> {
                    XSBDialog.showDialog(
                        context,
                        "已有其他手机号绑定该账号\n请解绑后再进行绑定",
                        null,
                        "好的"
                    ).setOnDialogClickListener { xsbDialog, _ -> xsbDialog.dismiss() }
                    proxy.onResult(
                        "bindWx",
                        JsResponse(0).toJsonString()
                    )
                }

                // Status 4 sends no bindWx result here. The candidate accounts go to the opened
                // screen as JSON under "intent_unmerge_account", with 110023 passed to the jump.
                4 -> context.apply {
                    val bun = Bundle().apply {
                        putString(
                            "intent_unmerge_account",
                            JSON.toJSONString(it.candidateAccounts)
                        )
                    }
                    // The context must be an Activity here, or this cast throws
                    // ClassCastException.
                    JumpUtils.activityObjectJump(
                        this,
                        (this as Activity).resources.getString(R.string.bind_third_path),
                        bun,
                        110023
                    )
                }
                else -> {
                    proxy.onResult(
                        "bindWx",
                        JsResponse(0, "unExpected status: ${it.status}").toJsonString()
                    )
                }
            }
        }
    }
}
