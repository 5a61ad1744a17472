/*
 * Lets the user pick how many points to give to the user in simpleUserData and sends that reward.
 * The amount lives in currentIntegral, which two paths change: the minus and plus buttons move it
 * by integralStep, and a text watcher on tvIntegral re-reads it on every edit. Both paths keep the
 * enabled state of tvDel and tvAdd and the rtvMinIntegral hint in step with oneMinLimitPoints and
 * oneMaxLimitPoints. Tapping tvReward rejects zero or out-of-range amounts; otherwise it posts a
 * reward request whose result either opens RewardAuthorSuccessDialog or shows a toast, and closes
 * this dialog either way.
 */
package com.tormenix.xsb_richEditText.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.AreDialogRewardAuthorBinding
import com.tormenix.xsb_richEditText.api.NetApiInstance
import com.tormenix.xsb_richEditText.models.SimpleUserData
import com.tormenix.xsb_richEditText.request.NotifyAuthorRequest
import com.tormenix.xsb_richEditText.request.RewardAuthorRequestJava
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.dp
import com.pribevan.utils.toastTop
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.factory.CreateTaskFactory

/**
 *Description: 打赏作者
 */
class RewardAuthorDialog : DialogFragment(), View.OnClickListener {
    var simpleUserData: SimpleUserData? = null
    var integralStep = 1//积分每次增减步长
    var oneMinLimitPoints = 5//单次赠送最小积分
    var oneMaxLimitPoints = Int.MAX_VALUE//单次赠送最大积分
    /**
     * Copied from oneMinLimitPoints only when the object is built, so changing the minimum
     * afterwards leaves this at 5 until the user edits it. Callers should set rule and the limits
     * before the view is created, because onCreateView reads them.
     */
    var currentIntegral = oneMinLimitPoints//当前积分|初始取最少值
    var rule:String? = null

    var mBinding: AreDialogRewardAuthorBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = AreDialogRewardAuthorBinding.inflate(inflater, container, false)
        mBinding?.apply {
            // With no rule the message background is translucent, so the empty text view does not
            // show as a grey box.
            tvMsg.setRoundBg(ResourcesCompat.getColor(tvMsg.context.resources, if (rule.isNullOrEmpty()) R.color.translucent else R.color._f5f5f5, null))
            tvMsg.text = rule
            tvIntegral.setText(currentIntegral.toString())
            tvDel.setOnClickListener(this@RewardAuthorDialog)
            tvAdd.setOnClickListener(this@RewardAuthorDialog)
            tvCancel.setOnClickListener(this@RewardAuthorDialog)
            // The cast assumes the parent gives MarginLayoutParams. With no rule, a -24dp top
            // margin pulls Cancel up over the empty message area; with a rule it sits 14dp below
            // it.
            tvCancel.layoutParams = tvCancel.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).topMargin = (if (rule.isNullOrEmpty()) -24f else 14f).dp()
            }
            tvReward.setOnClickListener(this@RewardAuthorDialog)
            tvIntegral.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, candidates: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // An empty field counts as 0, so tvDel is disabled (0 is not above the
                    // minimum), while tvAdd stays enabled.
                    if (s.isNullOrEmpty()){
                        currentIntegral = 0
                        mBinding?.tvDel?.isEnabled = currentIntegral > oneMinLimitPoints
                        mBinding?.tvAdd?.isEnabled = true
                        rtvMinIntegral.visibility = View.VISIBLE
                        setRtvMinIntegralText(true)
                    }else{
                        rtvMinIntegral.visibility = View.GONE
                        // Keeps the cursor at the end, including after the clamp below rewrites
                        // the text.
                        tvIntegral.setSelection(s.length)
                        // Text that does not parse as an Int, including numbers too large for Int,
                        // becomes null and goes to the run block below.
                        val showInteger = s.toString().toIntOrNull()
                        showInteger.let {i->
                            i?.let {
                                when {
                                    // A value below the minimum is kept as typed, and only a hint
                                    // is shown; tvReward refuses to send it later.
                                    it < oneMinLimitPoints -> {//<单次赠送最小积分
                                        currentIntegral = it
                                        rtvMinIntegral.visibility = View.VISIBLE
                                        setRtvMinIntegralText(true)
                                    }
                                    it > oneMaxLimitPoints -> {//>单次赠送最大积分
                                        currentIntegral = oneMaxLimitPoints
                                        // setText runs this watcher again, and that nested call
                                        // hides the hint. This outer call then shows it again. For
                                        // example, with a maximum of 100, typing 150 leaves "100"
                                        // in the field and shows "最多赠送100积分哦～".
                                        tvIntegral.setText(oneMaxLimitPoints.toString())
                                        rtvMinIntegral.visibility = View.VISIBLE
                                        setRtvMinIntegralText(false)
                                    }
                                    else -> {
                                        rtvMinIntegral.visibility = View.GONE
                                        currentIntegral = it
                                    }
                                }
                                // tvDel is usable only above the minimum, and tvAdd only below the
                                // maximum.
                                mBinding?.tvDel?.isEnabled = currentIntegral > oneMinLimitPoints
                                mBinding?.tvAdd?.isEnabled = currentIntegral < oneMaxLimitPoints
                            }?:kotlin.run {
                                currentIntegral = 0
                                mBinding?.tvDel?.isEnabled = currentIntegral > oneMinLimitPoints
                                mBinding?.tvAdd?.isEnabled = true
                                rtvMinIntegral.visibility = View.VISIBLE
                                setRtvMinIntegralText(true)
                            }
                        }
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
        }
        // Clears the window background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return mBinding?.root
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val  lp = dialog.window?.attributes
            dialog.window?.attributes = lp
        }
    }

    /**
     * Type 0 builds the limit message from the current bounds; for example, with a minimum of 5,
     * true gives "最少赠送5积分哦～". Any other type shows the generic invalid-number message.
     */
    private fun setRtvMinIntegralText(isMinOrMax:Boolean,type:Int = 0){
        mBinding?.rtvMinIntegral?.let {
            val text = StringBuilder()
            if (type == 0){
                text.append(if (isMinOrMax) "最少赠送" else "最多赠送")
                text.append(if (isMinOrMax) oneMinLimitPoints else oneMaxLimitPoints)
                text.append("积分哦～")
            }else{
                text.append("请输入正确的数字哦～")
            }
            it.text = text.toString()
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvDel -> {
                // The step is taken only above the minimum, and the result is then clamped up. For
                // example, with a minimum of 5 and a typed value of 3, there is no subtraction and
                // the value jumps to 5. The setText call then runs the watcher, which updates the
                // button states.
                if (currentIntegral > oneMinLimitPoints) currentIntegral -= integralStep
                if (currentIntegral <= oneMinLimitPoints) currentIntegral = oneMinLimitPoints
                mBinding?.tvIntegral?.setText(currentIntegral.toString())
            }
            R.id.tvAdd -> {
                // From an empty field (0), one press gives 1 with a step of 1, and the watcher
                // then shows the minimum hint.
                if (currentIntegral < oneMaxLimitPoints) currentIntegral += integralStep
                if (currentIntegral >= oneMaxLimitPoints) currentIntegral = oneMaxLimitPoints
                mBinding?.tvIntegral?.setText(currentIntegral.toString())
            }
            R.id.tvCancel -> {
                dismissAllowingStateLoss()
            }
            R.id.tvReward -> {
                when {
                    // Zero is checked first so that a blank or invalid field gets the generic
                    // message rather than the minimum message.
                    currentIntegral <= 0 -> {//<1
                        mBinding?.rtvMinIntegral?.visibility = View.VISIBLE
                        setRtvMinIntegralText(true,1)
                        return
                    }
                    currentIntegral < oneMinLimitPoints -> {//<单次赠送最小积分
                        mBinding?.rtvMinIntegral?.visibility = View.VISIBLE
                        setRtvMinIntegralText(true,0)
                        return
                    }
                    currentIntegral > oneMaxLimitPoints -> {//>单次赠送最大积分
                        mBinding?.rtvMinIntegral?.visibility = View.VISIBLE
                        setRtvMinIntegralText(false,0)
                        return
                    }
                }
                // Nothing is sent when simpleUserData is null. The request carries that user's
                // userId and the amount as a string.
                simpleUserData?.let {
                    // 结果通过注解 @MvpNetResult 的方法回调
                    CreateTaskFactory.createTask(object : NetCallBack() {
                        @MvpNetResult
                        fun success(success: NotifyAuthorRequest) {
                            dismissAllowingStateLoss()
                            //打赏成功
                            val rewardAuthorSuccessDialog = RewardAuthorSuccessDialog()
                            rewardAuthorSuccessDialog.apply {
                                setCancelable(true)
                                // Hands the id from the response to the success dialog.
                                setId(success.id)
                            }
                            (context as? FragmentActivity)?.let { rewardAuthorSuccessDialog.showNow(it.supportFragmentManager, "") }
                        }

                        @MvpNetResult(isSuccess = false)
                        fun error(error: String, code: Int) {
                            // The server's error text is shown as a toast before the dialog
                            // closes.
                            error.toastTop()
                            dismissAllowingStateLoss()
                        }
                    }, NetApiInstance.netApi.rewardAuthor(RewardAuthorRequestJava(it.userId, currentIntegral.toString())), 0)
                }
            }
        }
    }
}
