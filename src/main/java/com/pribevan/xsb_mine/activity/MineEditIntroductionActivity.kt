/*
 * Holds one uniapp entry's id, name, version number and wgt URL, serializable for passing between
 * components.
 */
package com.pribevan.xsb_mine.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb_core_net.NetGoCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_mine.R
import com.pribevan.xsb_mine.bean.MineAccountDetails
import com.pribevan.xsb_mine.binding.EditIntroductionBinding
import com.pribevan.xsb_mine.utils.ServiceHolder

/**
 * Edits the user's introduction text and submits it. initView fills the form from intent extras:
 * an optional prefilled text and a review-status label. Two TextWatchers share etContent, one
 * keeping the length counter current and one dropping a leading space. onRightOneClick sends the
 * text through the service's updateIntro call, and the annotated methods of a NetGoCallBack
 * receive the result: success closes the screen, while failure keeps it open with a toast.
 */
class MineEditIntroductionActivity : BaseVBActivity<EditIntroductionBinding>() {

    /**
     * 个性简介最多输入字长
     */
    private val maxIntroductionLength by lazy {
        // Looked up once, on the first access from initView, and then reused by the counter.
        resources.getInteger(R.integer.xsb_mine_maxIntroductionLength)
    }

    override fun getTitleViewTitle(): String {
        return "个性简介"
    }

    override fun onRightOneClick(view: View?) {
        // The text is sent as it stands, including an empty string.
        val content = mViewBinding.etContent.text.toString()
        val map = mapOf(
            "content" to content
        )
        val callBack = object : NetGoCallBack() {
            // Receives the server message and code when the request fails, so the user can edit
            // and retry.
            @MvpNetResult(isSuccess = false)
            fun onFail(message: String?, code: Int) {
                ToastUtils.showTextToast(this@MineEditIntroductionActivity, message)
            }

            @MvpNetResult
            fun onNetSuccess(any: Any?) {
                ToastUtils.showTextToast(this@MineEditIntroductionActivity, "个性简介修改成功")
                // Ends the screen only after the server has accepted the text.
                finish()
            }
        }
        // The request only starts here; its outcome reaches the annotated methods above.
        CreateTaskFactory.createTask(callBack, ServiceHolder.getService().updateIntro(map), 0)
    }

    override fun initView(bind: EditIntroductionBinding?) {
        bind?.run {
            imgClear.setOnClickListener {
                etContent.setText("")
            }
            // Shows the start value until the first text change replaces it.
            rtvTextLength.text = "0/" + maxIntroductionLength
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // For example, 12 typed characters with a maximum of 100 give "12/100".
                    rtvTextLength.text = (s?.length ?: 0).toString() + "/" + maxIntroductionLength
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            //回显简介
            intent.getStringExtra("mineIntroduction")?.let {
                // This watcher is already attached, so this setText also refreshes the counter.
                if (it.isNotEmpty()) {
                    etContent.setText(it)
                }
            }
            //简介状态
            intent.getIntExtra("mineIntroductionStatus", 0)
                .let {
                    // A missing extra defaults to 0 and shows the first label. Any value other
                    // than 0 or 2 leaves rtvStatus as the layout set it.
                    when (it) {
                        0 -> {
                            rtvStatus.visibility = View.VISIBLE
                            rtvStatus.text = MineAccountDetails.mineIntroductionStatus(it, 0)
                            rtvStatus.setTextColor(
                                ResourcesCompat.getColor(resources, R.color.mine_mineIntroduction_status_auditing, null)
                            )
                        }
                        2 -> {
                            //不通过的时候显示原因
                            val fail = intent.getStringExtra("mineIntroductionStatusNoReason")
                            rtvStatus.visibility = View.VISIBLE
                            rtvStatus.text = "审核不通过：$fail"
                            rtvStatus.setTextColor(
                                ResourcesCompat.getColor(resources, R.color.mine_mineIntroduction_status_fail, null)
                            )
                        }
                    }
                }

            //简单处理输入空格
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Deleting from s here calls the watchers again, so every leading space is
                    // removed, one per pass. For example, "  ab" becomes "ab" after two passes.
                    // The prefill above runs before this watcher is attached, so only later edits
                    // are trimmed.
                    if (s.toString().startsWith(" ")) s?.delete(0, 1)
                }

            })
        }
        titleView?.run {
            setLeftOne("  取消")
            // The left title button closes the screen without sending anything.
            tv_left_one.setOnClickListener {
                finish()
            }
            setRightOneText("完成")
            tv_right_one.setTextColor(resources.getColor(R.color.color_normal_theme))
        }
    }

}
