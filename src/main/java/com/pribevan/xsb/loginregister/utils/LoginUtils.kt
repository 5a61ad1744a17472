/*
 * Runs the module's login paths as top-level functions. SMS and third-party logins first go
 * through ZbPassport; once it returns an AuthInfo code, they finish in loginNet, which calls the
 * business API and reports through LoginInterface.loginSuccess or loginFail. Password login hands
 * ZbPassport's answer to PasswordLoginAuthListener instead. Third-party accounts without a phone
 * are sent to a bind-phone screen, and bindPassportWithPhone later binds and logs them in. SMS
 * sending validates the number, optionally checks registration, then picks a captcha style from
 * the ZbPassport config, while failure branches hide the progress dialog before reporting.
 */
package com.pribevan.xsb.loginregister.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.pribevan.mvp.BaseActivity
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.mvp.utils.AppManager
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.SPUtil_MMKV
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.umeng_tools.oauth.UMengOAuth
import com.pribevan.umeng_tools.oauth.bean.UMengOAuthUserInfo
import com.pribevan.umeng_tools.oauth.listener.UMengOAuthListener
import com.pribevan.utils.LogUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.view.dialog.XSBDialog
import com.pribevan.xsb.loginregister.Mobsec
import com.pribevan.xsb.loginregister.R
import com.pribevan.xsb.loginregister.activity.BindPhoneNumberActivity
import com.pribevan.xsb.loginregister.activity.BridgeActivity
import com.pribevan.xsb.loginregister.activity.LoginPasswordActivity
import com.pribevan.xsb.loginregister.activity.NeteaseBindPhoneActivity
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication
import com.pribevan.xsb.loginregister.constant.Constants
import com.pribevan.xsb.loginregister.request.LoginRequest
import com.pribevan.xsb.loginregister.response.LoginResponse
import com.pribevan.xsb.loginregister.widget.XSBGraphicDialog
import com.pribevan.xsb.settings.activity.SettingWebActivity
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_statistics.SWUtil
import com.selrovel.passport.Entity.AuthInfo
import com.selrovel.passport.Entity.CheckPhoneInfo
import com.selrovel.passport.ZbPassport
import com.selrovel.passport.listener.ZbAuthListener
import com.selrovel.passport.listener.ZbCheckPhoneListener
import com.selrovel.passport.listener.ZbCheckThirdListener
import com.selrovel.passport.listener.ZbResultListener
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference

/**
 * 登录工具类
 */
class LoginUtils {


}

/**
 * loginType for the normal login screen; bindPassportWithPhone sends "1" for it, and
 * toBindPhoneActivity stores it whenever the bridge value is not 2.
 */
const val NORMAL_LOGIN_TYPE = 1
/**
 * loginType for one-click login; it makes bindPassportWithPhone send "2", and toBindPhoneActivity
 * pairs it with NeteaseBindPhoneActivity.
 */
const val ONE_CLICK_LOGIN_TYPE = 2

/**
 * Looked up with indexOf in getUserProtocolSpannableString, so only the first occurrence of each
 * title in the agreement text becomes clickable.
 */
const val privacy = "《隐私政策》"
const val protocol = "《用户协议》"

/**
 * 将三方账户绑定手机号
 * @param loginType 登录类型
 * @param phone 手机号
 * @param code 短信验证码
 * @param uid 三方账户uid
 * @param authType  三方账户类型
 * @param token 三方账户access_token
 */
fun bindPassportWithPhone(
    loginInterface: LoginInterface,
    loginType: Int,
    phone: String?,
    code: String?,
    uid: String?,
    authType: Int,
    token: String?
) {
    // This dialog stays up on success through zbPassportLoginThird and loginNet, and is closed
    // there or by a failure branch.
    loginInterface.showProgressDialog("结果处理中...")
    // The first argument is "2" for ONE_CLICK_LOGIN_TYPE and "1" for any other loginType, e.g. 1
    // or an unknown 7.
    ZbPassport.registerThirdBindPhone(
        if (loginType == ONE_CLICK_LOGIN_TYPE) "2" else "1", phone, code, uid,
        authType, token, object : ZbAuthListener {
            override fun onSuccess(info: AuthInfo) {
                LogUtils.print("----------bindPassportWithPhone----onSuccess---->" + info.code)
                // Once the binding succeeds, the same third-party uid and token resolve to an
                // account, so the login continues directly instead of asking again.
                zbPassportLoginThird(loginInterface, uid, token, authType, loginType)
            }

            override fun onFailure(errorCode: Int, errorMessage: String) {
                LogUtils.print("----------bindPassportWithPhone----onFailure---->" + errorMessage)
                loginInterface.disMissProgress()
                loginInterface.generalNetError(errorCode, errorMessage, false, true, false)
            }
        }
    )
}

/**
 * 检查手机号是否存在并发送验证码短信
 * @param phoneNum 手机号码
 * @param onSendSmsInterface 发送短信回调
 */
fun checkAndSendSms(onSendSmsInterface: OnSendSmsInterface, phoneNum: String) {
    // An invalid number stops here; isValidPhoneNumber has already hidden progress and shown the
    // format toast.
    if (isValidPhoneNumber(onSendSmsInterface, phoneNum)) {
        //判断手机号是否已存在
        ZbPassport.checkPhoneNumber(phoneNum, object : ZbCheckPhoneListener {
            override fun onSuccess(data: CheckPhoneInfo?) {
                // A registered number gets a code with isLogin true and no second registration
                // check. A null result counts as unregistered and opens the register prompt
                // instead.
                if (data != null && data.isExist) {
                    //已注册
                    sendSms(onSendSmsInterface, phoneNum, true, false)
                } else {
                    onSendSmsInterface.disMissProgress()
                    showToRegisterDialog(onSendSmsInterface, phoneNum)
                }
            }

            override fun onFailure(errorCode: Int, errorMessage: String) {
                onSendSmsInterface.disMissProgress()
                LogUtils.print("----------checkAndSendSms----onFailure--->" + errorMessage)
                onSendSmsInterface.generalNetError(
                    errorCode,
                    errorMessage,
                    true,
                    true,
                    false
                )
            }
        })
    }
}

/**
 * 检查手机号是否已注册，已注册弹提示，未注册直接发送验证码
 * @param isLogin 透传给验证码发送成功回调
 */
private fun checkPhoneNumber(
    onSendSmsInterface: OnSendSmsInterface,
    phoneNum: String,
    isLogin: Boolean
) {
    // Used when binding, the reverse of checkAndSendSms. A registered number is refused with a
    // toast, and only an unregistered or null result proceeds to sendCaptcha.
    ZbPassport.checkPhoneNumber(phoneNum, object : ZbCheckPhoneListener {
        override fun onSuccess(data: CheckPhoneInfo?) {
            if (data != null && data.isExist) {
                onSendSmsInterface.disMissProgress()
                ToastUtils.showTopTextToast(onSendSmsInterface.myContext, "该手机号已注册，无法绑定")
            } else {
                sendCaptcha(onSendSmsInterface, phoneNum, isLogin)
            }
        }

        override fun onFailure(errorCode: Int, errorMessage: String) {
            onSendSmsInterface.disMissProgress()
            onSendSmsInterface.generalNetError(errorCode, errorMessage, false, true, true)
        }
    })
}

/**
 * 检查三方是否存在，若存在直接登录，不存在则进入綁定手机号界面
 * @param uid 三方账户型的id
 * @param authType 三方账户登陆平台类型
 * @param loginType 登錄方式，1获取短信验证码登录，2一键登录
 */
fun checkThird(
    loginInterface: LoginInterface,
    uid: String?,
    accessToken: String?,
    authType: Int,
    loginType: Int
) {
    // authType is sent as its decimal string, e.g. 5 becomes "5".
    ZbPassport.checkThird("$authType", uid, accessToken, object : ZbCheckThirdListener {
        override fun onSuccess(data: CheckPhoneInfo) {
            // A known third-party account logs in straight away with the same uid and token.
            if (data.isExist) {
                zbPassportLoginThird(loginInterface, uid, accessToken, authType, loginType)
            } else {
                // This bundle carries everything bindPassportWithPhone needs later: uid, authType,
                // token and loginType, plus the implementer's class name as the origin and
                // autoRegister true.
                val bundle = Bundle()
                bundle.putBoolean(Constants.autoRegister, true)
                bundle.putString(Constants.uid, uid)
                bundle.putInt(Constants.type, authType)
                bundle.putString(Constants.accessToken, accessToken)
                bundle.putString(Constants.loginRegisterFrom, loginInterface.javaClass.canonicalName)
                bundle.putInt(Constants.loginType, loginType)
                // Inside toBindPhoneActivity, the bundle's loginType is replaced by a value
                // derived from BridgeActivity.isOnclickLogin.
                loginInterface.toBindPhone(loginType, bundle)
                loginInterface.disMissProgress()
            }
        }

        override fun onFailure(errorCode: Int, errorMessage: String) {
            loginInterface.disMissProgress()
            loginInterface.generalNetError(
                errorCode,
                errorMessage,
                false,
                true,
                true
            )
        }
    })
}

/**
 * 三方登录回调
 * @param platformType 三方平台类型
 * @param loginType 登錄方式，1获取短信验证码登录，2一键登录
 */
fun getUMengOAuthListener(
    loginInterface: LoginInterface,
    platformType: PlatformType,
    loginType: Int
): UMengOAuthListener {
    return object : UMengOAuthListener {
        override fun onStart(platformType: PlatformType) {
            loginInterface.showProgressDialog("正在获取授权...")
        }

        override fun onComplete(platformType: PlatformType, oAuthUserInfo: UMengOAuthUserInfo) {
            loginInterface.showProgressDialog("正在登录...")
            val accessToken = oAuthUserInfo.accessToken
            val uid = oAuthUserInfo.uid
            // Maps the OAuth platform to ZbPassport's authType: WEIXIN 1, QQ 2, SINA 3, DINGDING
            // 5. Any other platform falls back to 1, the same as WEIXIN.
            val type: Int = when (platformType) {
                PlatformType.WEIXIN -> 1
                PlatformType.QQ -> 2
                PlatformType.SINA -> 3
                PlatformType.DINGDING -> 5
                else -> 1
            }
            // For DINGDING the OAuth uid is not used. getDingdingUid works from the access token
            // and hands its answer to DingdingUidListener, together with authType 5 wrapped in an
            // AtomicReference and the loginType.
            if (type == 5) {
                ZbPassport.getDingdingUid(
                    accessToken,
                    DingdingUidListener(loginInterface, AtomicReference<Int?>(type), loginType)
                )
            } else {
                checkThird(loginInterface, uid, accessToken, type, loginType)
            }
        }


        /**
         * Each of the four terminal callbacks hides the progress dialog opened in onStart or
         * onComplete before toasting.
         */
        override fun onError(platformType: PlatformType, errorMsg: String) {
            loginInterface.disMissProgress()
            ToastUtils.showTextToast(loginInterface.myContext, platformType.getName() + "授权登录失败:" + errorMsg)
        }

        override fun onNotSupported(platformType: PlatformType, s: String) {
            loginInterface.disMissProgress()
            ToastUtils.showTextToast(loginInterface.myContext, platformType.getName() + "平台目前不支持")
        }

        override fun onPermissionDenied(platformType: PlatformType, vararg permissions: String) {
            loginInterface.disMissProgress()
            ToastUtils.showTopTextToast(loginInterface.myContext, "缺少系统权限:" + Arrays.toString(permissions))
        }

        override fun onCancel(platformType: PlatformType) {
            loginInterface.disMissProgress()
            ToastUtils.showTextToast(loginInterface.myContext, "授权登录已取消")
        }
    }
}

/**
 * 拼接用户协议字样
 */
fun getUserProtocolSpannableString(netType: Int, allText: String): SpannableString {
    // SIMText is the carrier agreement title for netType 1 to 3 and null otherwise; when it is
    // null, only the two app links are added.
    val SIMText = getOneLoginPrivacyProtocolText(netType)
    val userProtocolText = SpannableString(allText)
    if (!TextUtils.isEmpty(SIMText)) {
        // This is the start index of the carrier title. E.g. a 15-character title starting at 10
        // gets a span from 10 to 25.
        val privacyEnd = allText.indexOf(SIMText!!)
        val clickUrl: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the agreement page matching netType through JumpUtils.
                var url: String?
                when (netType) {
                    1 -> {
                        //天翼账号服务协议与隐私政策
                        url = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true"
                    }

                    2 -> {
                        //中国移动
                        url = "https://wap.cmpassport.com/resources/html/contract.html"
                    }

                    3 -> {
                        //中国联通
                        url = "https://ms.zzx9.cn/html/oauth/protocol2.html"
                    }
                    else -> {
                        url = null
                    }
                }
                JumpUtils.activityJump(widget.context, url)
            }

            // Draws the link in the theme colour without an underline; the two app links below
            // repeat this styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(
                    XSBCoreApplication.getInstance().resources,
                    R.color.color_normal_theme, null
                )
                ds.isUnderlineText = false
            }
        }
        // If the title is absent from allText, no span is set and that part stays plain text.
        if (privacyEnd != -1) {
            userProtocolText.setSpan(clickUrl, privacyEnd, privacyEnd + SIMText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // mIndex is reused, first for the user agreement and then for the privacy policy.
    var mIndex: Int = allText.indexOf(protocol)
    if (mIndex != -1) {
        userProtocolText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                // The user-agreement span passes load_type 0 to SettingWebActivity and the privacy
                // span below passes 1; that is the only difference between the two handlers.
                bundle.putInt("load_type", 0)
                val intent = Intent()
                intent.putExtras(bundle)
                intent.setClass(widget.context, SettingWebActivity::class.java)
                widget.context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(
                    XSBCoreApplication.getInstance().resources,
                    R.color.color_normal_theme, null
                )
                ds.isUnderlineText = false
            }
        }, mIndex, mIndex + protocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    mIndex = allText.indexOf(privacy)
    if (mIndex != -1) {
        userProtocolText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putInt("load_type", 1)
                val intent = Intent()
                intent.putExtras(bundle)
                intent.setClass(widget.context, SettingWebActivity::class.java)
                widget.context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(
                    XSBCoreApplication.getInstance().resources,
                    R.color.color_normal_theme, null
                )
                ds.isUnderlineText = false
            }
        }, mIndex, mIndex + privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return userProtocolText
}

/**
 * 登录成功后处理
 * @param type 表示是否是登录界面的正常登录，2表示一键登录
 */
fun handleLoginSuccess(context: Activity?, response: LoginResponse?, type: Int) {
    // isLogin is read before the account and sessionId are replaced below.
    if (!XSBCoreApplication.getInstance().isLogin) {
        ToastUtils.showTextToast(context, "登录成功")
    }
    // Copies the response-level download link onto the account and persists it under
    // account_download_link, storing an empty string when it is absent.
    response?.account?.download_link = response?.download_link
    SPUtil_MMKV.get().put("account_download_link", response?.download_link ?: "")
    //保存用户信息
    XSBCoreApplication.getInstance().account = response?.account
    XSBCoreApplication.getInstance().sessionId = response?.session
    //隐藏进度条
    if (context is BaseActivity<*>) {
        context.disMissProgress()
    }
    //上传clientId
    XSBCoreApplication.getInstance().bindPushCliendId()
    //登录报告数据
    XSBCoreApplication.getInstance().doSomething(1006)
    // The statistics call receives the id and nickname only when an account came back.
    response?.account?.let { SWUtil.setUserInfo(it.id, it.nick_name) }

    // For LoginPasswordActivity, an empty or missing phone number leads to the bind-phone flow,
    // and so does a null response. Every other case shuts the module with type under
    // loginRegisterLoginType.
    if (context is LoginPasswordActivity
        && TextUtils.isEmpty(response?.account?.phone_number)) {
        //密码登录跳用户没有绑定手机号，此处调绑定手机号
        toBindPhoneActivity(context, NORMAL_LOGIN_TYPE, null)
    } else {
        //关闭登录模块
        val bundle = Bundle()
        bundle.putInt(Constants.loginRegisterLoginType, type)
        shutdownLoginModule(context, bundle)
    }
}

/**
 * Null, empty or non-mobile numbers, as judged by ValidateUtil.isMobile, return false after hiding
 * progress and toasting. Callers simply return on false.
 */
fun isValidPhoneNumber(onSendSmsInterface: OnSendSmsInterface, phoneNum: String?): Boolean {
    if (TextUtils.isEmpty(phoneNum) || !ValidateUtil.isMobile(phoneNum)) {
        onSendSmsInterface.disMissProgress()
        ToastUtils.showTopTextToast(onSendSmsInterface.myContext, "手机号格式错误")
        return false
    }
    return true
}

/**
 * 手机号密码登录
 */
fun login(loginInterface: LoginInterface, phoneNum: String?, password: String?) {
    // The three input checks run before any progress dialog is shown, so they only toast and
    // return.
    if (TextUtils.isEmpty(phoneNum)) {
        ToastUtils.showTopTextToast(loginInterface.myContext, "请输入手机号")
        return
    }
    if (TextUtils.isEmpty(password)) {
        ToastUtils.showTopTextToast(loginInterface.myContext, "请输入密码")
        return
    }
    if (!ValidateUtil.isMobile(phoneNum)) {
        ToastUtils.showTopTextToast(loginInterface.myContext, "手机号格式错误")
        return
    }
    loginInterface.showProgressDialog("正在登录...", false)
    ZbPassport.checkPhoneNumber(phoneNum, object : ZbCheckPhoneListener {
        override fun onSuccess(data: CheckPhoneInfo?) {
            // A registered number proceeds to loginCustom with PasswordLoginAuthListener. For an
            // unregistered or null result, the register prompt appears only when the implementer
            // is also an OnSendSmsInterface; otherwise progress simply closes.
            if (data != null && data.isExist) {
                ZbPassport.loginCustom(
                    phoneNum,
                    password,
                    "",
                    PasswordLoginAuthListener(loginInterface, phoneNum, password)
                )
            } else {
                loginInterface.disMissProgress()
                if (loginInterface is OnSendSmsInterface) {
                    // The !! holds because the empty check above already returned for a null
                    // number.
                    showToRegisterDialog(loginInterface, phoneNum!!)
                }
            }
        }

        override fun onFailure(errorCode: Int, errorMessage: String) {
            loginInterface.disMissProgress()
            loginInterface.generalNetError(
                errorCode,
                errorMessage,
                false,
                true,
                true
            )
        }
    })
}

/**
 * 业务接口登录
 * @param loginType 登錄方式，1获取短信验证码登录，2一键登录
 */
fun loginNet(
    loginInterface: LoginInterface,
    code: String?,
    type: Int,
    unionId: String?,
    token: String?,
    loginType: Int
) {
    // Builds the business request around the ZbPassport code. type, union_id and token pass
    // through as given; both calls in this file send -1 and empty strings.
    val loginRequest = LoginRequest()
    loginRequest.code = code
    loginRequest.type = type
    loginRequest.union_id = unionId
    loginRequest.token = token
    loginRequest.check_token = Mobsec.getSecurityToken("")
    CreateTaskFactory.createTask(
        object : NetCallBack() {
            // Both handlers are bound to request code 1, the same code passed to createTask below.
            // isSuccess=false selects the failure handler.
            @MvpNetResult(netRequestCode = 1)
            fun onThirdPartyLoginSuccess(data: LoginResponse?) {
                // loginSuccess runs handleLoginSuccess and finishes myContext when it is an
                // Activity.
                loginInterface.loginSuccess(data, loginType)
                loginInterface.disMissProgress()

            }

            @MvpNetResult(netRequestCode = 1, isSuccess = false)
            fun onThirdPartyLoginFail(msg: String?, code: Int) {
                // The default loginFail only hides progress and toasts msg.
                loginInterface.loginFail(msg, code, loginType)
                loginInterface.disMissProgress()
            }
        },
        LoginRegisterApplication.getApi().login(loginRequest),
        1
    )
}

/**
 * 验证码登录
 */
fun loginSms(loginInterface: LoginInterface, phoneNum: String?, smsCode: String?, loginType: Int) {
    loginInterface.showProgressDialog("正在登录...")
    ZbPassport.loginCaptcha(phoneNum, smsCode, object : ZbAuthListener {
            override fun onSuccess(loginInfo: AuthInfo?) {
                if (loginInfo != null) {
                    //业务后台接口登录
                    loginNet(loginInterface, loginInfo.code, -1, "", "", loginType)
                } else {
                    loginInterface.disMissProgress()
                    ToastUtils.showTextToast(loginInterface.myContext, "登录失败")
                }
            }

            override fun onFailure(errorCode: Int, errorMessage: String) {
                loginInterface.disMissProgress()
                // Code 200002 shows a wrong-captcha toast; every other code goes to
                // generalNetError.
                if (errorCode == 200002) {
                    ToastUtils.showTopTextToast(loginInterface.myContext, "验证码错误")
                } else {
                    loginInterface.generalNetError(
                        errorCode,
                        errorMessage,
                        false,
                        true,
                        false
                    )
                }
            }
        })
}

/**
 * 验证码发送，发送前需要验证手机号格式是否正确和手机号是否已经注册
 * @param isLogin 透传给验证码发送成功回调
 * @param checkPhone 是否需要检查手机号已注册
 */
fun sendSms(
    onSendSmsInterface: OnSendSmsInterface,
    phoneNum: String,
    isLogin: Boolean,
    checkPhone: Boolean
) {
    // Validation runs first, so neither path reaches ZbPassport with a malformed number.
    if (!isValidPhoneNumber(onSendSmsInterface, phoneNum)) {
        return
    }
    // checkPhone true is the binding case, where a registered number is refused. With false the
    // code is sent directly, as checkAndSendSms and showPhoneExistDialog do.
    if (checkPhone) {
        checkPhoneNumber(onSendSmsInterface, phoneNum, isLogin)
    } else {
        sendCaptcha(onSendSmsInterface, phoneNum, isLogin)
    }

}

/**
 * 发送验证码
 */
fun sendCaptcha(
    onSendSmsInterface: OnSendSmsInterface,
    phoneNum: String,
    isLogin: Boolean
) {
    // captchaType picks the challenge: "blockPuzzle" gives a slider and "clickWord" a word click.
    // Anything else, null included, uses the plain send with its graphic fallback.
    if (TextUtils.equals(
            ZbPassport.getZbConfig().captchaType,
            "blockPuzzle"
        )
    ) {
        //滑动验证码
        showBlockDialog(onSendSmsInterface, phoneNum, isLogin)
    } else if (TextUtils.equals(
            ZbPassport.getZbConfig().captchaType,
            "clickWord"
        )
    ) {
        //点选验证码
        showWordClickDialog(onSendSmsInterface, phoneNum, isLogin)
    } else {
        //普通验证码
        sendCaptchaDefault(onSendSmsInterface, phoneNum, isLogin)
    }
}

/**
 * 发送普通验证码，需要时弹出图形验证码
 */
private fun sendCaptchaDefault(
    onSendSmsInterface: OnSendSmsInterface,
    phoneNum: String,
    isLogin: Boolean
) {
    ZbPassport.sendCaptcha(
        phoneNum,
        "",
        object : ZbResultListener {
            // Here the success callback runs before progress is hidden, whereas the slider and
            // word-click paths hide progress first.
            override fun onSuccess() {
                onSendSmsInterface.onSendSmsSuccess(phoneNum, isLogin)
                onSendSmsInterface.disMissProgress()
            }

            override fun onFailure(errorCode: Int, errorMessage: String) {
                onSendSmsInterface.disMissProgress()
                LogUtils.print("----------sendCaptchaDefault----onFailure--->$errorMessage")
                // On 200004 a graphic-code dialog opens instead of a toast. Its confirm action
                // goes to SendCaptchaGraphicDialogListener with the dialog, number, interface and
                // isLogin.
                if (errorCode == 200004) {
                    //图形验证码校验
                    val graphicDialog =
                        XSBGraphicDialog(onSendSmsInterface.myContext)
                    val builder = XSBGraphicDialog.Builder()
                        .setTitle("请输入验证码")
                        .setConfirmText("确认")
                        .setConfirmListener(
                            SendCaptchaGraphicDialogListener(
                                graphicDialog,
                                phoneNum,
                                onSendSmsInterface,
                                isLogin
                            )
                        )
                    graphicDialog.setBuilder(builder)
                    graphicDialog.show()
                } else if (errorCode == 200001) {
                    ToastUtils.showTopTextToast(onSendSmsInterface.myContext, "验证码发送失败")
                } else {
                    ToastUtils.showTopTextToast(
                        onSendSmsInterface.myContext,
                        errorMessage
                    )
                }
            }
        }
    )
}

/**
 * 滑动验证码
 */
private fun showBlockDialog(
    onSendSmsInterface: OnSendSmsInterface,
    phoneNum: String,
    isLogin: Boolean
) {
    //弹出滑块验证码框
    ZbPassport.showBlockCaptchaDialog(onSendSmsInterface.myContext) { captCha ->
        ZbPassport.sendCaptchaByMotion(
            phoneNum,
            captCha,
            object : ZbResultListener {
                // Reached once sendCaptchaByMotion accepts the slider result captCha returned by
                // the dialog.
                override fun onSuccess() {
                    //发送验证码成功
                    onSendSmsInterface.disMissProgress()
                    onSendSmsInterface.onSendSmsSuccess(phoneNum, isLogin)
                }

                override fun onFailure(errorCode: Int, errorMessage: String) {
                    onSendSmsInterface.disMissProgress()
                    // 200001 gets a fixed send-failed toast; other errors show the server message
                    // unchanged.
                    if (errorCode == 200001) {
                        ToastUtils.showTopTextToast(onSendSmsInterface.myContext, "验证码发送失败")
                    } else {
                        ToastUtils.showTopTextToast(
                            onSendSmsInterface.myContext,
                            errorMessage
                        )
                    }
                }
            }
        )
    }
}

/**
 * 该手机号已注册，可直接登录提示
 */
private fun showPhoneExistDialog(onSendSmsInterface: OnSendSmsInterface, phoneNum: String) {
    // Re-checks registration after the register choice. A registered number gets an info dialog
    // suggesting login; otherwise a code is sent with isLogin false and no further check.
    ZbPassport.checkPhoneNumber(
        phoneNum, object : ZbCheckPhoneListener {
            override fun onSuccess(data: CheckPhoneInfo?) {
                if (data != null && data.isExist) {
                    onSendSmsInterface.disMissProgress()
                    val dialog = XSBDialog.create(
                        onSendSmsInterface.myContext,
                        "该手机号已注册\n可直接登录",
                        "",
                        "好的"
                    )
                    dialog.setOnDialogClickListener { mDialog, isRightClick ->
                        if (mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                    }

                    dialog.show()
                    dialog.getConfirmButton().setTextColor(
                        ResourcesCompat.getColor(
                            onSendSmsInterface.myContext.resources,
                            R.color.color_normal_theme, null
                        )
                    )
                } else {
                    sendSms(onSendSmsInterface, phoneNum, false, false)
                }
            }

            override fun onFailure(errorCode: Int, errorMessage: String) {
                onSendSmsInterface.disMissProgress()
                onSendSmsInterface.generalNetError(
                    errorCode,
                    errorMessage,
                    false,
                    true,
                    true
                )
            }
        }
    )
}

/**
 * 提示去注册
 */
fun showToRegisterDialog(onSendSmsInterface: OnSendSmsInterface, phoneNum: String) {
    // The isRightClick button leads to showPhoneExistDialog. The other button clears the caller's
    // phone field and closes the dialog.
    XSBDialog.create(
        onSendSmsInterface.myContext,
        "该手机号尚未注册\n是否已有其他账号？",
        "",
        "其他账号登录",
        "现在注册"
    ).setOnDialogClickListener { mDialog, isRightClick ->
        if (isRightClick) {
            // The registration re-check starts before this dialog is dismissed.
            showPhoneExistDialog(onSendSmsInterface, phoneNum)
            if (mDialog.isShowing) {
                mDialog.dismiss()
            }
        } else {
            // clearPhoneNumber runs only while the dialog is still showing.
            if (mDialog.isShowing) {
                //清空登录页输入的手机号
                onSendSmsInterface.clearPhoneNumber()
                mDialog.dismiss()
            }
        }
    }.show()
}

/**
 * 点选验证码
 */
private fun showWordClickDialog(
    onSendSmsInterface: OnSendSmsInterface,
    phoneNum: String,
    isLogin: Boolean
) {
    //弹出点选验证码框
    ZbPassport.showWordCaptchaDialog(onSendSmsInterface.myContext) { captCha ->
        ZbPassport.sendCaptchaByMotion(
            phoneNum,
            captCha,
            object : ZbResultListener {
                // Same handling as the slider flow, fed by the word-click captcha result.
                override fun onSuccess() {
                    //发送验证码成功
                    onSendSmsInterface.disMissProgress()
                    onSendSmsInterface.onSendSmsSuccess(phoneNum, isLogin)
                }

                override fun onFailure(errorCode: Int, errorMessage: String) {
                    onSendSmsInterface.disMissProgress()
                    if (errorCode == 200001) {
                        ToastUtils.showTopTextToast(onSendSmsInterface.myContext, "验证码发送失败")
                    } else {
                        ToastUtils.showTopTextToast(onSendSmsInterface.myContext, errorMessage)
                    }
                }
            }
        )
    }
}

/**
 * 关闭登录模块
 */
fun shutdownLoginModule(context: Activity?, bundle: Bundle?) {
    // A null bundle is replaced, so shutDown true always reaches LoginManager.sendResult along
    // with any caller extras such as loginRegisterLoginType.
    val resultBundle = bundle ?: Bundle()
    resultBundle.putBoolean(Constants.shutDown, true)
    // BridgeActivity is finished before the result is sent.
    AppManager.getAppManager().finishActivity(BridgeActivity::class.java)
    LoginManager.getInstance().sendResult(context, resultBundle)
}

/**
 * 三方登录
 * @param platformType 三方平台类型
 * @param loginType 登錄方式，1获取短信验证码登录，2一键登录
 */
fun thirdPartyLogin(loginInterface: LoginInterface, platformType: PlatformType, loginType: Int) {
    // Starts OAuth on myContext; the listener forwards the result into checkThird or the DINGDING
    // uid lookup.
    UMengOAuth(loginInterface.myContext).to(platformType)
        .callback(getUMengOAuthListener(loginInterface, platformType, loginType))
        .login()
}

/**
 * 跳转绑定手机号界面
 * @param params 跳绑定手机号界面时需传递的参数
 */
fun toBindPhoneActivity(from: Activity?, loginType: Int, params: Bundle?) {
    // A null origin means no navigation. A null params skips the puts below.
    if (from == null) {
        return
    }
    params?.putString(Constants.loginRegisterFrom, from.javaClass.canonicalName)
    // A bridge value of 2 opens NeteaseBindPhoneActivity and stores ONE_CLICK_LOGIN_TYPE; any
    // other value opens BindPhoneNumberActivity with NORMAL_LOGIN_TYPE.
    val onclickLogin = BridgeActivity.isOnclickLogin(from)
    val targetClass = if (onclickLogin == 2) NeteaseBindPhoneActivity::class.java else BindPhoneNumberActivity::class.java
    if (onclickLogin == 2) {
        //一键登录跳网易绑定手机号页面
        params?.putInt(Constants.loginType, ONE_CLICK_LOGIN_TYPE)
    } else {
        params?.putInt(Constants.loginType, NORMAL_LOGIN_TYPE)
    }
    BridgeActivity.startActivity(targetClass, from, params)
}

/**
 * 三方授权登录，页面已结束时不处理
 */
fun uMengOAuthLogin(activity: Activity?, platformType: PlatformType, uMengOAuthListener: UMengOAuthListener) {
    // On a finishing or destroyed Activity, OAuth is skipped silently and the listener gets no
    // callback.
    if (activity == null || activity.isFinishing || activity.isDestroyed) {
        return
    }
    UMengOAuth(activity).to(platformType).callback(uMengOAuthListener).login()
}

/**
 * 拼接登录页面用户协议文案
 * @param netType 运营商类型
 */
fun userProtocol(textView: TextView, netType: Int, allText: String) {
    // LinkMovementMethod is needed for the ClickableSpans to receive taps.
    textView.text = getUserProtocolSpannableString(netType, allText)
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * 三方账号登录
 * @param loginType 登錄方式，1获取短信验证码登录，2一键登录
 */
fun zbPassportLoginThird(loginInterface: LoginInterface, uid: String?, accessToken: String?, authType: Int, loginType: Int) {
    // Reached from checkThird when the account exists and from bindPassportWithPhone after
    // binding; a returned code continues to loginNet.
    ZbPassport.loginThird(
        uid,
        authType,
        accessToken,
        object : ZbAuthListener {
            override fun onSuccess(loginInfo: AuthInfo?) {
                if (loginInfo != null) {
                    //业务后台接口登录
                    loginNet(loginInterface, loginInfo.code, -1, "", "", loginType)
                } else {
                    // A null AuthInfo is routed through onFailure with code 0, so it is reported
                    // like any ZbPassport error.
                    onFailure(0, "三方信息不存在")
                }
            }

            override fun onFailure(errorCode: Int, errorMessage: String) {
                loginInterface.disMissProgress()
                loginInterface.generalNetError(
                    errorCode,
                    errorMessage,
                    false,
                    true,
                    true
                )
            }
        }
    )
}

/**
 * 获取一键登录隐私协议名称
 * @param netType 运营商类型
 */
fun getOneLoginPrivacyProtocolText(netType: Int): String? {
    // These titles must appear exactly inside allText for getUserProtocolSpannableString to find
    // them. A netType outside 1 to 3 yields null.
    return when (netType) {
        1 -> {
            //中国电信
            "《天翼账号服务协议与隐私政策》"
        }
        2 -> {
            //中国移动
            "《中国移动认证服务协议》"
        }
        3 -> {
            //中国联通
            "《中国联通认证服务协议》"
        }
        else -> {
            null
        }
    }
}
