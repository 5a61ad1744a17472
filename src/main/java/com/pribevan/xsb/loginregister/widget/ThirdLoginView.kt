/*
 * A compound view that inflates a row of third-party login buttons and forwards each click to one
 * LoginCallback. It hides platform buttons that UMengTools reports as unsupported or that a
 * boolean resource turns off. All three constructors run init, which inflates the binding into
 * this layout, wires the clicks and then sets visibility. The surrounding group is shown whenever
 * at least one button remains visible.
 */
package com.pribevan.xsb.loginregister.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pribevan.umeng_tools.UMengTools
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.xsb.loginregister.R
import com.pribevan.xsb.loginregister.databinding.LoginregisterThirdLoginViewBinding

class ThirdLoginView : ConstraintLayout {

    private var loginCallBack: LoginCallback? = null
    private lateinit var binding: LoginregisterThirdLoginViewBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        val layoutInflater = LayoutInflater.from(context)

        val inflate = LoginregisterThirdLoginViewBinding.inflate(layoutInflater, this, true)

        // In the layout editor, init returns before listeners and UMengTools checks, so binding is
        // never assigned there.
        if (isInEditMode) return

        inflate.apply {
            // Listeners read loginCallBack at click time, so a callback set later still applies,
            // and clicks do nothing while none is set.
            loginregisterWb.setOnClickListener { loginCallBack?.onWeiBo() }
            loginregisterWx.setOnClickListener { loginCallBack?.onWeiXin() }
            loginregisterQq.setOnClickListener { loginCallBack?.onQQ() }
            loginregisterDd.setOnClickListener { loginCallBack?.onDingDing() }
            loginregisterYg.setOnClickListener { loginCallBack?.onOA() }
            loginregisterPhone.setOnClickListener { loginCallBack?.onMobile() }
            val isWxAvailable = UMengTools.isSupported(context, PlatformType.WEIXIN, null)
            val isQqAvailable = UMengTools.isSupported(context, PlatformType.QQ, null)
            // Weibo needs both platform support and login_showweibo_login true; for example, if it
            // is supported but the resource is false, the button is hidden.
            var isWeiboAvailable = UMengTools.isSupported(context, PlatformType.SINA, null)
                    && resources.getBoolean(R.bool.login_showweibo_login)
            val isDingDingAvailable = UMengTools.isSupported(context, PlatformType.DINGDING, null)
            loginregisterWx.visibility = if (isWxAvailable) View.VISIBLE else View.GONE
            loginregisterQq.visibility = if (isQqAvailable) View.VISIBLE else View.GONE
            loginregisterWb.visibility = if (isWeiboAvailable) View.VISIBLE else View.GONE
            loginregisterDd.visibility = if (isDingDingAvailable) View.VISIBLE else View.GONE
            // The Yg button depends only on this resource, not on any platform check. The phone
            // button keeps whatever visibility the layout gives it.
            val isOALogin = resources.getBoolean(R.bool.loginregister_isOALogin);
            loginregisterYg.visibility = if (isOALogin) View.VISIBLE else View.GONE
            // For example, with no platform supported, OA off and the phone button GONE in the
            // layout, the whole group becomes GONE.
            group.visibility =
                if ((isWxAvailable || isQqAvailable || isWeiboAvailable || isDingDingAvailable
                            || loginregisterPhone.visibility != View.GONE
                            || loginregisterYg.visibility != View.GONE)
                ) View.VISIBLE else View.GONE
        }

        binding = inflate
    }

    /**
     * Replaces any earlier callback; passing null detaches it.
     */
    fun setLoginCallBack(callBack: LoginCallback?) {
        loginCallBack = callBack
    }

    interface LoginCallback {
        fun onWeiBo()
        fun onWeiXin()
        fun onQQ()
        fun onDingDing()
        fun onMobile()
        fun onOA()

        /**
         * 获取手机号码结果
         */
        fun onGetMobileNumber(isSuccess: Int)
    }
}
