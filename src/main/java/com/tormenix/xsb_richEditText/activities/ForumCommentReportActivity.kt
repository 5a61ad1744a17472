/*
 * Screen for reporting a forum post or a reply. It requires login first, then takes one of five
 * reasons from a radio group plus optional text, and sends a whistle request. Which endpoint gets
 * the request depends on the "ReportType" intent extra.
 */
package com.tormenix.xsb_richEditText.activities

import android.content.Intent
import android.text.TextUtils
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.AreActivityReportBinding
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.base.BaseUIActivity
import com.tormenix.xsb_richEditText.request.ForumWhistleRequest
import com.tormenix.xsb_richEditText.utils.RequestUtil
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.LogUtils
import com.pribevan.utils.toast
import com.pribevan.utils.toastTop
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.BaseResponse
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

class ForumCommentReportActivity : BaseUIActivity<AreActivityReportBinding>() {
    val id: String? by lazy {
        intent?.run {
            JumpUtils.getString("id", intent)
        }
    }

    private val reportType: String? by lazy {
        intent?.run {
            JumpUtils.getString("ReportType", intent)
        }
    }

    /**
     * Holds the reason code 1 to 5, or null until the user picks a reason.
     */
    var type: Int? = null

    override fun showRightMoreIcon(): Boolean = false

    override fun initObserve() {
    }

    /**
     * requestCode is not checked, so returning from any started screen closes this one while the
     * user is still logged out.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.m("-------onActivityResult------->${XSBCoreApplication.getInstance().isLogin}")
        if (!XSBCoreApplication.getInstance().isLogin) {
            finish()
        }
    }


    override fun AreActivityReportBinding.initView() {
        RequestUtil.checkLoginAndToLogin(this@ForumCommentReportActivity, 134)

        rgRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            type = when (checkedId) {
                // An unknown id keeps the previous type, so the button is enabled even though the
                // reason does not change.
                R.id.rb1 -> 1
                R.id.rb2 -> 2
                R.id.rb3 -> 3
                R.id.rb4 -> 4
                R.id.rb5 -> 5
                else -> type
            }
            rtvReport.isEnabled = true
        }

        rtvReport.setOnClickListener {
            // A null type is outside 1..5, so the user is asked to pick a reason instead.
            if ((type in (1..5))) {
                val content=edtContent.text.toString()
                // Reason 5 needs supplementary text; reasons 1 to 4 may send an empty content
                // string.
                if (type==5&& TextUtils.isEmpty(content)){
                    "请填写其他补充说明".toast()
                    return@setOnClickListener
                }
                // type.toString() gives "1" to "5" here, because the range check above has passed.
                val request = ForumWhistleRequest(id, type.toString(),
                        content)

                CreateTaskFactory.createTask(object : NetCallBack() {
                    @MvpNetResult(isSuccess = true)
                    fun success(response: BaseResponse?) {
                        response?.message?.apply {
                            this.toast()
                        }
                        finish()
                    }

                    @MvpNetResult(isSuccess = false)
                    fun fail(error: String?, code: Int?) {
                        error?.let {
                            error.toastTop()
                        }
                    }
                }, if (TextUtils.equals(reportType, "1")) {
                    NetApiInstance.netApi.whistleReply(request)
                } else {
                    NetApiInstance.netApi.whistleForum(request)
                }, 0)

            } else {
                "请选择一个举报理由".toast()
            }

        }

    }

    override fun initRequestData() {
    }
}
