/*
 * Sets up the QuickLogin one-tap phone page and fills it with the app's own views. initQuickLogin
 * checks READ_PHONE_STATE and prepares the shared QuickLogin instance. It then builds one of two
 * UnifyUiConfig pages: a login page when the host activity is NeteaseLoginActivity, otherwise a
 * bind page. Last, it prefetches the masked number and forwards the result to mobileListener while
 * the host is alive. Both pages share state across callbacks: yiDunActivity is set when the page's
 * activity is created and cleared on destroy or close, and the close icon in imageView is reused
 * by the back-key handler.
 */
package com.pribevan.xsb.loginregister.utils

import com.tormenix.xsb_permissions.PermissionsUtils
import android.Manifest
import android.content.pm.PackageManager
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.LoginListener
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.utils.LoginUiHelper
import com.pribevan.mvp.utils.StatusBarUtils
import com.pribevan.umeng_tools.UMengTools
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.utils.LogUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.view.RoundTextView
import com.pribevan.xsb.loginregister.R
import com.pribevan.xsb.loginregister.activity.LoginMainActivity
import com.pribevan.xsb.loginregister.activity.NeteaseBindPhoneActivity
import com.pribevan.xsb.loginregister.activity.NeteaseLoginActivity
import com.pribevan.xsb.loginregister.databinding.LoginregisterAgreeProtocolLayoutBinding
import com.pribevan.xsb.loginregister.dialog.AgreementDialog
import com.pribevan.xsb.loginregister.widget.ThirdLoginView
import com.pribevan.xsb_core_net.application.XSBCoreApplication

import org.json.JSONObject

import kotlin.math.roundToInt

/**
 * Holds the host activity that starts the flow; it is finished when the SDK page is destroyed or
 * closed, and every UI helper here reads it, so it may be null and is checked before use.
 */
open class NeteaseLoginUtils(var activity: Activity?) {
    /**
     * Set in initQuickLogin only when QuickLogin.getInstance() returned an instance.
     */
    var oneLogin: QuickLogin? = null
    /**
     * The SDK's own page activity, set in the lifecycle onCreate callback and cleared in onDestroy
     * and close; activity results are forwarded to UMengTools only while it is set and alive.
     */
    var yiDunActivity: Activity? = null
    /**
     * Close icon rebuilt by each page setup and cleared by close and initQuickLogin; the back-key
     * handler passes it as the clicked view to the close listener.
     */
    var imageView: ImageView? = null
    /**
     * Agreement row of the login page only; the login page's onDisagreePrivacy reads its checkbox,
     * and onDestroy nulls it so the next setup inflates a new one. The bind page uses a local
     * binding instead.
     */
    var agreeProtocolLayoutBinding: LoginregisterAgreeProtocolLayoutBinding? = null
    /**
     * Read only by the login page's onDestroy: when true, destroying the SDK page also finishes
     * the host activity with no transition animation.
     */
    var needFinishNeteaseLoginActivity:Boolean = true

    /**
     * Receives the prefetch results from initQuickLogin, and only while the host activity is
     * neither destroyed nor finishing.
     */
    var mobileListener: QuickLoginPreMobileListener? = null
    /**
     * Passed to ThirdLoginView in setThirdView; may be null.
     */
    var loginCallBack: ThirdLoginView.LoginCallback? = null

    /**
     * Used when the caller wants the prefetch results and third-party login clicks; the primary
     * constructor leaves both listeners null.
     */
    constructor(
        activity: Activity,
        loginCallBack: ThirdLoginView.LoginCallback?,
        mobileListener: QuickLoginPreMobileListener?
    ) : this(activity) {
        this.mobileListener = mobileListener
        this.loginCallBack = loginCallBack
    }



    companion object {
        @JvmField
        var mPlatformType: PlatformType? = null

        /**
         * Request code passed with the READ_PHONE_STATE request in initQuickLogin, for matching
         * the permission result.
         */
        const val LOGIN_READ_PHONE_STATE = 110


    }

    /**
     * Multiplies dp by the host display's density and rounds, so at density 2.75 the 15dp top
     * margin gives 41.25, which rounds to 41 px. If activity is null the metrics stay unfilled,
     * the density stays 0, and every size comes out 0.
     */
    private fun dp2px(dpValue: Float): Int {
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        return (dpValue * dm.density).roundToInt()
    }

    /**
     * Builds the login page. It adds a close icon, a title, the logo, the masked number, the
     * slogan, the login button, an other-number link, the agreement row and the third-party row,
     * wires up the lifecycle and result callbacks, and then hands the built config to mQuickLogin.
     */
    private fun setLoginAuthPage(mQuickLogin: QuickLogin) {
        val builder: UnifyUiConfig.Builder = UnifyUiConfig.Builder()
        // The SDK's own back handling is off; the back key is instead caught in onResume below and
        // routed to close.
        builder.setDialogMode(false)
        .setPrivacyState(false)
        .setStatusBarColor(Color.parseColor("#ffffff"))
        .setBackPressedAvailable(false)
        .setStatusBarDarkColor(true)
        .setLoadingVisible(false)
        .setLoadingView(null)
        // Inflated first and kept in the field, because the login listener below reads its
        // checkbox when the button is tapped.
        agreeProtocolLayoutBinding = LoginregisterAgreeProtocolLayoutBinding.inflate(
            LayoutInflater.from(
                activity
            )
        )

        // The network type feeds both the agreement dialog and the agreement text, so the text
        // matches the carrier found.
        val netType =
            mQuickLogin.checkNetWork(activity)
        imageView=ImageView(activity)
        imageView?.setImageResource(R.mipmap.app_navigation_icon_close_dark)
        val imgLayoutParams = FrameLayout.LayoutParams(dp2px(24f), dp2px(24f))
        imgLayoutParams.setMargins(dp2px(20f),dp2px(15f), 0, 0)
        imageView?.layoutParams = imgLayoutParams
        // Close action shared by the icon and the back key: quits the SDK page and finishes the
        // host.
        val imageViewListener=LoginUiHelper.CustomViewListener { context1, view ->
            close(mQuickLogin)
        }
        builder.addCustomView(imageView, "imageView", 2,imageViewListener)

        // Title text, centered, placed 70dp below the top.
        val textView= RoundTextView(activity)
        textView.setTextColor(Color.parseColor("#222222"))
        textView.setText("欢迎光临")
        textView.setTextSize(25f)
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD)
        textView.setGravity(Gravity.CENTER_HORIZONTAL)
        val textLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textLayoutParams.setMargins(0, dp2px(70f), 0, 0)
        textView.layoutParams = textLayoutParams
        builder.addCustomView(
            textView,
            "textView",
            2,  null
        )

        // The logo is loaded from the application context, so it does not depend on activity being
        // non-null.
        builder.setLogoIconDrawable(
            ContextCompat.getDrawable(
                XSBCoreApplication.getInstance(),
                R.mipmap.app_logo
            )
        )
        builder.setLogoWidth(66)
        builder.setLogoHeight(66)
        builder.setLogoTopYOffset(125)

        builder.setMaskNumberColor(
            ContextCompat.getColor(
                XSBCoreApplication.getInstance(),
                R.color.loginregister_color_222222
            )
        )
        builder.setMaskNumberSize(19)
        builder.setMaskNumberTopYOffset(205)

        builder.setSloganSize(12)
        builder.setSloganColor(
            ContextCompat.getColor(
                XSBCoreApplication.getInstance(),
                R.color.loginregister_color_6D6D6D
            )
        )
        builder.setSloganTopYOffset(235)


        builder.setLoginBtnText( "本机号码一键登录")
        builder.setLoginBtnTextSize(15)
        builder.setLoginBtnTextColor(
            ContextCompat.getColor(
                XSBCoreApplication.getInstance(),
                R.color.white
            )
        )
        builder.setLoginBtnBackgroundDrawable(
            ContextCompat.getDrawable(
                XSBCoreApplication.getInstance(),
                R.drawable.loginregister_bg_red_23dp
            )
        )
        builder.setLoginBtnTopYOffset(285)
        builder.setLoginBtnWidth(322)
        builder.setLoginBtnHeight(45)
        // Runs when the login button is tapped with privacy not yet agreed. A checked box marks
        // privacy as agreed and clicks the button again so login goes on. An unchecked box shows
        // AgreementDialog, whose confirm does the same and also ticks the box.
        builder.setLoginListener(object : LoginListener() {
            override fun onDisagreePrivacy(privacyTv: TextView?, btnLogin: Button?): Boolean {
                val checkBox=agreeProtocolLayoutBinding?.cbAgree
                if (checkBox?.isChecked==true){
                    mQuickLogin.setPrivacyState(true)
                    btnLogin?.performClick()
                }else{
                    // btnLogin is force-unwrapped here, so a null button throws before the dialog
                    // is built.
                    val dialog= AgreementDialog(btnLogin!!.context,View.OnClickListener {
                        mQuickLogin.setPrivacyState(true)
                        checkBox?.isChecked=true
                        btnLogin?.performClick()
                    })
                    dialog.setNetType(netType)
                    dialog.setAllText("请阅读并同意《用户协议》和《隐私政策》。登录即同意${getOneLoginPrivacyProtocolText(netType)}并授权${XSBCoreApplication.getInstance().resources.getString(R.string.app_name)}客户端获得本机号码")
                    dialog.show()
                }

                return true
            }
        })
        // Link below the login button (top margin 345dp) that opens LoginMainActivity over the SDK
        // page; nothing happens when activity is null.
        val textView2 = RoundTextView(activity)
        textView2.setTextColor(Color.parseColor("#222222"))
        textView2.setText("使用其他手机号")
        textView2.setTextSize(12f)
        textView2.text_style = Typeface.BOLD
        textView2.setHeight(dp2px(18f))
        textView2.setWidth(dp2px(109f))
        textView2.setGravity(Gravity.CENTER_HORIZONTAL)
        val textLayoutParams2 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textLayoutParams2.setMargins(0, dp2px(345f), 0, 0)
        textLayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL)
        textView2.layoutParams = textLayoutParams2
        builder.addCustomView(
            textView2,
            "textView",
            2,
            LoginUiHelper.CustomViewListener { _,_ ->
                if (activity!=null){
                    activity?.startActivity(Intent(activity,LoginMainActivity::class.java))
                }
            }
        )
        builder.setPrivacyMarginLeft(5640)
        // Places the agreement row 385dp from the top, 40dp below the other-number link, with a
        // fixed height of 200 px and side margins from loginregister_layout_padding.
        agreeProtocolLayoutBinding?.let { binding ->
            if (agreeProtocolLayoutBinding?.root!=null){
                val dimension_layoutParams = XSBCoreApplication.getInstance().resources.getDimensionPixelSize(R.dimen.loginregister_layout_padding)
                agreeProtocolLayoutBinding?.root?.gravity=Gravity.CENTER_HORIZONTAL
                val agreeUserProtocolLayoutParams  =  RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, 200
                )

                agreeUserProtocolLayoutParams .setMargins(dimension_layoutParams, dp2px(385f), dimension_layoutParams, 0)
                agreeUserProtocolLayoutParams .addRule(RelativeLayout.CENTER_HORIZONTAL)
                agreeProtocolLayoutBinding?.root?.layoutParams=agreeUserProtocolLayoutParams
            }
            userProtocol(binding.tvUserProtocol1,netType,"请阅读并同意《用户协议》和《隐私政策》。登录即同意${getOneLoginPrivacyProtocolText(netType)}并授权${XSBCoreApplication.getInstance().resources.getString(R.string.app_name)}客户端获得本机号码")
            // Keeps both the builder and the QuickLogin instance's privacy state in step with the
            // checkbox, so ticking it by hand counts as agreeing.
            binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
                builder.setPrivacyState(isChecked)
                mQuickLogin.setPrivacyState(isChecked)
            }
            // The row is added only when a binding exists, which it always does here because it
            // was inflated above.
            builder.addCustomView(
                binding.root,
                "userProtocolView",
                2,
                null
            )
        }
        // Hooks into the SDK page's lifecycle to track that activity, style its status bar, finish
        // the host and handle the back key.
        builder.setActivityLifecycleCallbacks(object : LoginActivityLifecycleCallbacks() {
            override fun onCreate(hostActivity: Activity?) {
                yiDunActivity=hostActivity
                StatusBarUtils.setAndroidNativeLightStatusBar(hostActivity, true)

            }

            override fun onDestroy(hostActivity: Activity?) {
                // With the flag left true, closing the SDK page by any route also finishes the
                // host without animation.
                if (needFinishNeteaseLoginActivity) {
                    LogUtils.m("-------setActivityLifecycleCallbacks--onDestroy----------->" + hostActivity + "--->")
                    activity?.overridePendingTransition(0, 0)
                    activity?.finish()
                }
                // Dropping these references means no views or activity of the destroyed page are
                // kept, and the next setup starts fresh.
                agreeProtocolLayoutBinding=null
                yiDunActivity=null
            }

            override fun onResume(hostActivity: Activity?) {
                super.onResume(hostActivity)
                // The content view is made focusable and focused on each resume so it receives key
                // events. Back on key-up runs the same close listener as the icon. The handler
                // returns false, so the key is not consumed.
                hostActivity?.window?.decorView?.findViewById<View>(android.R.id.content)?.apply {
                    val backPressListener = imageViewListener
                    val that = this@NeteaseLoginUtils
                    this@apply.isFocusableInTouchMode = true
                    this@apply.requestFocus()
                    // The back key closes the page the same way as the close icon
                    this@apply.setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP)
                        {
                            backPressListener.onClick(hostActivity, that.imageView)
                        }
                        return@setOnKeyListener false
                    }

                }
            }

        })
        // Results reaching the SDK page are passed to UMengTools only if that page is still set
        // and neither finishing nor destroyed.
        builder.setActivityResultCallbacks { requestCode, resultCode, data ->
            yiDunActivity?.apply {
                if (!this.isFinishing && !this.isDestroyed) {
                    UMengTools.onActivityResult(
                        this@apply,
                        requestCode,
                        resultCode,
                        data
                    )
                }
            }
        }
        // Every custom view, the third-party row included, must be added before build, since the
        // config is taken from the builder at that point.
        setThirdView(builder)
        mQuickLogin.setUnifyUiConfig(builder.build(activity))

    }

    /**
     * Adds a full-width ThirdLoginView pinned to the bottom with 20dp side padding. It falls back
     * to the application context when activity is null and forwards loginCallBack to it.
     */
    private fun setThirdView(builder: UnifyUiConfig.Builder) {
        val thirdLoginView = ThirdLoginView(activity ?: XSBCoreApplication.getInstance())
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        thirdLoginView.layoutParams = layoutParams
        thirdLoginView.setLoginCallBack(loginCallBack)
        thirdLoginView.setPadding(dp2px(20f), 0, dp2px(20f), 0)
        builder.addCustomView(
            thirdLoginView, "ThirdLoginView",
            2, null
        )
    }

    /**
     * Quits the SDK page, finishes the host and drops the page references; used by the close icon
     * and the back key on both pages.
     */
    fun close(quickLogin: QuickLogin?) {
        quickLogin?.quitActivity()
        activity?.finish()
        yiDunActivity = null
        imageView = null
    }

    /**
     * Entry point, safe to call again: with needPermission true and READ_PHONE_STATE missing, it
     * requests the permission and returns before any QuickLogin setup, so setup happens only on a
     * later call.
     */
    fun initQuickLogin(needPermission: Boolean = true) {
        // Cleared so the page setup below always creates a new close icon.
        imageView = null
        // Stops when the host is finishing or destroyed; a null activity does not stop here.
        if (activity?.isFinishing==true||activity?.isDestroyed==true)
            return
        if (needPermission) {
            if (PermissionsUtils.checkPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                val permissionExplain =
                    XSBCoreApplication.getInstance()
                        .getString(R.string.permissions_readPhoneState_explain)
                PermissionsUtils.requestPermissions(
                    activity,
                    permissionExplain,
                    LOGIN_READ_PHONE_STATE,
                    Manifest.permission.READ_PHONE_STATE
                )
                return
            }
        }
        // Timeouts are set and privacy is reset to not agreed on every run, so the user must agree
        // again each time the page is built.
        val instance = QuickLogin.getInstance()
        instance?.let {
            oneLogin = instance
            instance.setPrefetchNumberTimeout(10)
            instance.setFetchNumberTimeout(10)
            instance.setPrivacyState(false)
            instance.setDebugMode(false)
        }
        // The host type chooses the page: NeteaseLoginActivity gets the login page, any other host
        // gets the bind page.
        if (activity is NeteaseLoginActivity) {

            setLoginAuthPage(QuickLogin.getInstance())
        } else {
            setBindAuthPage(QuickLogin.getInstance())
        }
        // The number is prefetched after the page is configured. Results reach mobileListener only
        // while the host is alive. With a null activity, a success is dropped, while an error is
        // still forwarded.
        QuickLogin.getInstance()?.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                if (activity?.isDestroyed != true && activity?.isFinishing == false) {
                    mobileListener?.onGetMobileNumberSuccess(YDToken, mobileNumber)
                }
            }

            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                if (activity?.isDestroyed != true && activity?.isFinishing != true) {
                    mobileListener?.onGetMobileNumberError(YDToken, msg)
                }
            }

            // Shows the extra message as a toast and defers to the default handling; returns false
            // once the host is gone.
            override fun onExtendMsg(extendMsg: JSONObject): Boolean {
                if (activity?.isDestroyed != true && activity?.isFinishing != true) {
                    ToastUtils.showTextToast(activity, extendMsg.toString())
                    return super.onExtendMsg(extendMsg)
                }
                return false
            }
        })
    }

    /**
     * Builds the bind page in the same layout as the login page, with bind texts, a left-aligned
     * title and subtitle, and BindPhoneDisagreePrivacyListener for the unagreed tap. Its
     * other-number link goes to turnToBindPhone, and its onDestroy always finishes the host.
     */
    fun setBindAuthPage(quickLogin: QuickLogin) {
        val builder: UnifyUiConfig.Builder = UnifyUiConfig.Builder()
        builder.setDialogMode(false)
        .setPrivacyState(false)
        .setStatusBarColor(Color.parseColor("#ffffff"))
        .setBackPressedAvailable(false)
        .setStatusBarDarkColor(true)
        .setLoadingVisible(false)
        .setLoadingView(null)
        // A local binding, so the agreeProtocolLayoutBinding field is not touched here; only the
        // listener and closures below hold it.
        val agreeProtocolLayoutBinding: LoginregisterAgreeProtocolLayoutBinding =
            LoginregisterAgreeProtocolLayoutBinding.inflate(LayoutInflater.from(activity))
        val netType =
            quickLogin.checkNetWork(activity)
        imageView = ImageView(activity)
        imageView?.setImageResource(R.mipmap.app_navigation_icon_close_dark)
        val imgLayoutParams =
            FrameLayout.LayoutParams(dp2px(24f), dp2px(24f))
        imgLayoutParams.setMargins(dp2px(20f), dp2px(15f), 0, 0)
        imageView?.layoutParams = imgLayoutParams
        val imageViewListener =
            LoginUiHelper.CustomViewListener { context, view -> close(quickLogin) }
        builder.addCustomView(
            imageView, "imageView",
            2, imageViewListener
        )

        // Title and subtitle sit 24dp from the left, at 70dp and 105dp from the top.
        val textView: TextView = RoundTextView(activity)
        textView.setTextColor(Color.parseColor("#222222"))
        textView.setText("绑定手机号")
        textView.setTextSize(24f)
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD)
        textView.setGravity(Gravity.START)
        val textLayoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textLayoutParams.setMargins(dp2px(24f), dp2px(70f), 0, 0)
        textView.setLayoutParams(textLayoutParams)
        builder.addCustomView(textView, "textView", 2, null)

        val subTitle: TextView = RoundTextView(activity)
        subTitle.setTextColor(Color.parseColor("#222222"))
        subTitle.setText("绑定后你可以使用该手机号进行登录")
        subTitle.setTextSize(13f)
        subTitle.setGravity(Gravity.START)
        val subTitleLp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        subTitleLp.setMargins(dp2px(24f), dp2px(105f), 0, 0)
        subTitle.setLayoutParams(subTitleLp)
        builder.addCustomView(subTitle, "subTitle", 2, null)

        builder.setMaskNumberColor(
            ContextCompat.getColor(
                XSBCoreApplication.getInstance(),
                R.color.loginregister_color_222222
            )
        )
        builder.setMaskNumberSize(19)
        builder.setMaskNumberTopYOffset(205)

        builder.setSloganSize(12)
        builder.setSloganColor(
            ContextCompat.getColor(
                XSBCoreApplication.getInstance(),
                R.color.loginregister_color_6D6D6D
            )
        )
        builder.setSloganTopYOffset(235)


        builder.setLoginBtnText("一键绑定注册")
        builder.setLoginBtnTextSize(15)
        builder.setLoginBtnTextColor(
            ContextCompat.getColor(
                XSBCoreApplication.getInstance(),
                R.color.white
            )
        )
        builder.setLoginBtnBackgroundDrawable(
            ContextCompat.getDrawable(
                XSBCoreApplication.getInstance(),
                R.drawable.loginregister_bg_red_23dp
            )
        )
        builder.setLoginBtnTopYOffset(285)
        builder.setLoginBtnWidth(322)
        builder.setLoginBtnHeight(45)
        builder.setLoginListener(
            BindPhoneDisagreePrivacyListener(
                agreeProtocolLayoutBinding,
                quickLogin,
                netType
            )
        )
        val textView2 = RoundTextView(activity)
        textView2.setTextColor(Color.parseColor("#222222"))
        textView2.setText("使用其他手机号")
        textView2.text_style = Typeface.BOLD
        textView2.setTextSize(12f)
        textView2.setHeight(dp2px(18f))
        textView2.setWidth(dp2px(109f))
        textView2.setGravity(Gravity.CENTER_HORIZONTAL)
        val textLayoutParams2 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textLayoutParams2.setMargins(0, dp2px(345f), 0, 0)
        textLayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL)
        textView2.layoutParams = textLayoutParams2
        // Calls turnToBindPhone only when the host is a NeteaseBindPhoneActivity; otherwise the
        // tap does nothing.
        builder.addCustomView(
            textView2,
            "textView",
            2,
            LoginUiHelper.CustomViewListener { _, _ -> if (activity is NeteaseBindPhoneActivity) {
                (activity as NeteaseBindPhoneActivity).turnToBindPhone() } })
        builder.setPrivacyMarginLeft(5640)


        // Same placement as on the login page: 385dp from the top, 200 px high, centered, with
        // side margins from loginregister_layout_padding.
        val descriptionView = agreeProtocolLayoutBinding.root
        val dimension_layoutParams =
            XSBCoreApplication.getInstance().resources.getDimensionPixelSize(R.dimen.loginregister_layout_padding)
        descriptionView.gravity = Gravity.CENTER_HORIZONTAL
        val agreeUserProtocolLayoutParams: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, 200
            )

        agreeUserProtocolLayoutParams.setMargins(
            dimension_layoutParams,
            dp2px(385f),
            dimension_layoutParams,
            0
        )
        agreeUserProtocolLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        descriptionView.layoutParams = agreeUserProtocolLayoutParams
        userProtocol(
            agreeProtocolLayoutBinding.tvUserProtocol1,
            netType,
            "登录即同意${getOneLoginPrivacyProtocolText(netType)}并授权${agreeProtocolLayoutBinding.tvUserProtocol1.getResources().getString(R.string.app_name)}客户端获得本机号码"
        )
        // As on the login page, ticking the box sets privacy as agreed on both the builder and
        // quickLogin.
        agreeProtocolLayoutBinding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            builder.setPrivacyState(isChecked)
            quickLogin.setPrivacyState(
                isChecked
            )
        }
        builder.addCustomView(
            agreeProtocolLayoutBinding.root,
            "userProtocolView",
            2,
            null
        )
        // Tracks the SDK page's activity and routes back-key presses to the close listener; unlike
        // the login page, the status bar is not styled here.
        builder.setActivityLifecycleCallbacks(object : LoginActivityLifecycleCallbacks() {
            override fun onCreate(hostActivity: Activity?) {
                yiDunActivity = hostActivity
            }

            // Always finishes the host without animation, no matter what
            // needFinishNeteaseLoginActivity holds.
            override fun onDestroy(hostActivity: Activity?) {
                activity?.overridePendingTransition(0, 0)
                activity?.finish()
                yiDunActivity = null
            }

            override fun onResume(hostActivity: Activity?) {
                super.onResume(hostActivity)
                hostActivity?.window?.decorView?.findViewById<View>(android.R.id.content)?.apply {
                    val backPressListener = imageViewListener
                    val that = this@NeteaseLoginUtils
                    this@apply.isFocusableInTouchMode = true
                    this@apply.requestFocus()
                    // The back key closes the page the same way as the close icon
                    this@apply.setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP)
                        {
                            backPressListener.onClick(hostActivity, that.imageView)
                        }
                        return@setOnKeyListener false
                    }

                }
            }
        })
        // Built last, after all custom views and callbacks are registered on the builder.
        quickLogin.setUnifyUiConfig(builder.build(activity))
    }


}
