/*
 * Drives a view's login flows: SMS-code login, third-party OAuth login, and sending SMS codes
 * behind one of three captcha styles. Each successful passport authorization yields a code that
 * loginValidate sends on a background thread through getHttpData, tagged 0 for SMS and 1 for
 * third-party. handleLoginSuccess stores the account and session and closes the login screens.
 * Third-party logins first check whether the account exists and send unknown ones to phone
 * binding. The view v is cast to Context, Activity or GeneralNetProcessorActivity throughout, so
 * it must be all three, and the OnSmsSendListener field hears about every code that is sent.
 */
package com.pribevan.xsb.loginregister.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.SPUtil_MMKV;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.oauth.UMengOAuth;
import com.pribevan.umeng_tools.oauth.bean.UMengOAuthUserInfo;
import com.pribevan.umeng_tools.oauth.listener.UMengOAuthListener;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb.loginregister.Mobsec;
import com.pribevan.xsb.loginregister.activity.BindPhoneNumberActivity;
import com.pribevan.xsb.loginregister.activity.GeneralNetProcessorActivity;
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.request.LoginRequest;
import com.pribevan.xsb.loginregister.response.LoginResponse;
import com.pribevan.xsb.loginregister.utils.ClickTracker;
import com.pribevan.xsb.loginregister.utils.LoginModuleRouter;
import com.pribevan.xsb.loginregister.utils.LoginRegisterDataTracer;
import com.pribevan.xsb.loginregister.utils.ValidateUtil;
import com.pribevan.xsb.loginregister.widget.XSBGraphicDialog;
import com.pribevan.xsb.settings.application.SettingsApplication;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_statistics.SWUtil;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.passport.Entity.AuthInfo;
import com.selrovel.passport.Entity.CheckPhoneInfo;
import com.selrovel.passport.Entity.UidInfo;
import com.selrovel.passport.ZbPassport;
import com.selrovel.passport.captcha.listener.OnMotionResultSuccessListener;
import com.selrovel.passport.listener.ZbAuthListener;
import com.selrovel.passport.listener.ZbCheckPhoneListener;
import com.selrovel.passport.listener.ZbCheckThirdListener;
import com.selrovel.passport.listener.ZbGetUidListener;
import com.selrovel.passport.listener.ZbGraphicListener;
import com.selrovel.passport.listener.ZbResultListener;

import java.util.Arrays;

/**
 * 登录基类presenter
 */
public class LoginBasePresenter<V extends IBaseView> extends IBasePresenter<V> {
    /**
     * Filled lazily by getActivity with v cast to GeneralNetProcessorActivity; it stays null until
     * that first call.
     */
    private GeneralNetProcessorActivity activity;
    /**
     * Told by every captcha path once an SMS code has been sent; null is allowed and skips the
     * notification. Set through setOnSmsSendListener.
     */
    OnSmsSendListener listener;


    /**
     * 三方登录认证的返回
     */
    public ZbAuthListener thirdAuthListener = new ZbAuthListener() {
        @Override
        public void onSuccess(AuthInfo info) {
            // A null AuthInfo is ignored; otherwise the passport code is validated with login type
            // 1, the third-party tag.
            if (info != null) {
                loginValidate(info.getCode(), 1);
            }
        }

        @Override
        public void onFailure(int errorCode, String message) {
            // Failures go to the activity's shared error handler, and its return value is not used
            // here.
            getActivity().generalNetError(errorCode, message, false, true, true);
        }
    };


    /**
     * 检查三方账号是否已存在，存在则登录，否则跳转绑定手机号
     */

    private void checkThird(String uid, String accessToken, int type) {
        // The check takes type as a string, while loginThird below takes the int; the same
        // accessToken reaches both calls and the bind screen.
        ZbPassport.checkThird(type + "", uid, accessToken, new ZbCheckThirdListener() {
            @Override
            public void onSuccess(CheckPhoneInfo info) {
                // An existing account logs straight in, and its result arrives in
                // thirdAuthListener, so validation runs as in any third-party login.
                if (info.isExist()) {
                    ZbPassport.loginThird(uid, type, accessToken, thirdAuthListener);
                } else {
                    // An unknown account is handed to BindPhoneNumberActivity with autoRegister
                    // set to true, carrying the uid, type and accessToken.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(Constants.autoRegister, true);
                    bundle.putString("uid", uid);
                    bundle.putInt("type", type);
                    bundle.putString("accessToken", accessToken);
                    // The progress dialog shown in onComplete is dismissed before navigating; if
                    // the view is gone, nothing happens.
                    if (null != v) {
                        v.disMissProgress();
                        BindPhoneNumberActivity.routeToThisActivity((Context) v, v.getClass(), bundle);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                getActivity().generalNetError(errorCode, message, false, true, true);
            }
        });


    }


    /**
     * Starts OAuth on platformType with v as the Context; source is used only to tag a cancel in
     * LoginRegisterDataTracer. Only onComplete continues the login, and the other callbacks just
     * show a toast.
     */
    public void thirdPartyLogin(final PlatformType platformType, final int source) {
        UMengOAuth oAuth = new UMengOAuth((Context) v);
        oAuth.to(platformType).callback(new UMengOAuthListener() {
            @Override
            public void onStart(PlatformType platformType) {

            }

            @Override
            public void onComplete(PlatformType platformType, final UMengOAuthUserInfo info) {
                v.showProgressDialog("正在登录...");
                String uid = info.getUid();
                String accessToken = info.getAccessToken();
                // Maps the platform to the passport type code: it starts at 3 and SINA keeps it,
                // QQ becomes 2, DINGDING becomes 5, and any other platform becomes 1. For example,
                // a QQ authorization reaches checkThird with type 2.
                int type = 3;
                switch (platformType) {
                    case QQ:
                        type = 2;
                        break;
                    case SINA:
                        break;
                    case DINGDING:
                        type = 5;
                        break;
                    default:
                        type = 1;
                        break;
                }
                // DINGDING needs one more request: its accessToken is exchanged through
                // getDingdingUid for the uid, and checkThird then gets that uid with a fixed
                // literal in place of the token.
                if (type == 5) {
                    // Copied into an effectively final local so the anonymous listener can capture
                    // it, since type is reassigned above.
                    final int finalType = type;
                    ZbPassport.getDingdingUid(accessToken, new ZbGetUidListener() {
                        @Override
                        public void onSuccess(UidInfo uidInfo) {
                            if (uidInfo != null) {
                                String uid = uidInfo.getUid();
                                checkThird(uid, "123456", finalType);
                            } else {
                                // A null uid result only shows a toast and goes no further.
                                ToastUtils.showTextToast((Context) v, "授权登录失败");
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String message) {
                            if (null != v) {
                                v.disMissProgress();
                                ToastUtils.showTextToast((Context) v, message);
                            }
                        }
                    });

                } else {
                    // Other platforms pass the OAuth uid and accessToken exactly as received.
                    checkThird(uid, accessToken, type);
                }


            }

            @Override
            public void onError(PlatformType platformType, String errorInfo) {

                ToastUtils.showTopTextToast((Context) v, platformType.getName() + "授权登录失败:\n" + errorInfo);
            }

            @Override
            public void onNotSupported(PlatformType platformType, String notSupportedInfo) {
                ToastUtils.showTextToast((Context) v, platformType.getName() + "平台目前不支持");
            }

            @Override
            public void onPermissionDenied(PlatformType platformType, String... deniedPermissions) {
                ToastUtils.showTopTextToast((Context) v, "缺少系统权限:" + Arrays.toString(deniedPermissions));
            }

            @Override
            public void onCancel(PlatformType platformType) {
                // Cancellation is the only outcome recorded with the caller's source.
                LoginRegisterDataTracer.trackThirdPartyCancel(source);
                ToastUtils.showTextToast((Context) v, "授权登录已取消");
            }
        }).login();

    }

    /**
     * Casts v on the first call and caches it in the activity field; later calls return the cached
     * instance. Throws ClassCastException if v is not a GeneralNetProcessorActivity.
     */
    protected final GeneralNetProcessorActivity getActivity() {
        if (activity == null) activity = (GeneralNetProcessorActivity) v;
        return activity;
    }

    /**
     * Empty or null input returns false with no toast. A non-empty number that ValidateUtil
     * rejects returns false after a format toast.
     */
    public boolean isValidPhoneNumber(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) return false;
        if (!ValidateUtil.isValidPhone(phoneNum)) {
            ToastUtils.showTopTextToast((Context) v, "手机号格式错误");
            return false;
        }
        return true;
    }


    /**
     * @param phone   手机号
     * @param captcha 验证码
     */
    public void loginSms(final String phone, final String captcha) {
        // Logs in with phone and SMS code; a returned AuthInfo has its code validated with login
        // type 0.
        ZbPassport.loginCaptcha(phone, captcha, new ZbAuthListener() {
            @Override
            public void onSuccess(AuthInfo info) {
                if (info != null) {
                    // The progress dialog appears only after the passport accepts the code, just
                    // before validation starts.
                    if (null != v) v.showProgressDialog("正在登录...");
                    loginValidate(info.getCode(), 0);
                } else {
                    if (null != v) {
                        v.disMissProgress();
                        ToastUtils.showTextToast((Context) v, "登录失败");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Error 200002 gets its own top toast instead of the shared handler, and every
                // other code goes to generalNetError.
                if (errorCode == 200002) {
                    ToastUtils.showTopTextToast(getActivity(), "验证码错误");
                } else {
                    getActivity().generalNetError(errorCode, message, false, true, true);
                }


            }
        });

    }

    /**
     * @param code 授权code
     * @param type 登录类型
     */
    public void loginValidate(final String code, int type) {
        LoginRequest request = new LoginRequest();
        request.code = code;
        // Delegates with request type -1 and an empty unionId and token, the values that both SMS
        // and third-party validation end up using.
        loginValidate(code, type, -1, "", "");
    }

    /**
     * @param code      授权code
     * @param loginType 登录方式
     * @param type      请求中的类型
     * @param unionId   union_id
     * @param token     请求中的token
     */
    public void loginValidate(final String code, final int loginType, final int type, final String unionId, final String token) {
        // The request is built and sent on a new thread, so Mobsec.getSecurityToken and the API
        // call run off the caller's thread on every login.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LoginRequest request = new LoginRequest();
                request.code = code;
                request.type = type;
                request.union_id = unionId;
                request.token = token;
                request.check_token = Mobsec.getSecurityToken("");
                // loginType goes to getHttpData as its second argument, the same slot getProtocol
                // fills with 1.
                LoginBasePresenter.this.getHttpData(LoginRegisterApplication.getApi().login(request), loginType);
            }
        }).start();

    }

    /**
     * 登录成功数据处理
     * 设置账号信息，session，绑定推送，设置统计账号
     */

    public void handleLoginSuccess(LoginResponse loginResponse, int source) {
        // The cast comes before the null check; a null v gives a null activity, which is still
        // passed to finishLoginActivities.
        Activity activity = (Activity) v;
        if (null != v) {
            v.disMissProgress();
            // isLogin is read before setAccount and setSessionId below, so it reflects the state
            // before this login; a re-login while already signed in shows no toast.
            if (!XSBCoreApplication.getInstance().isLogin()) {
                ToastUtils.showTextToast((Context) v, "登录成功");
            }
        }
        // download_link is copied onto the account before setAccount so the stored account carries
        // it. It is also persisted under "account_download_link".
        loginResponse.account.download_link = loginResponse.download_link;
        SPUtil_MMKV.get().put("account_download_link", loginResponse.download_link);
        XSBCoreApplication.getInstance().setAccount(loginResponse.account);
        XSBCoreApplication.getInstance().setSessionId(loginResponse.session);
        XSBCoreApplication.getInstance().bindPushCliendId();
        XSBCoreApplication.getInstance().doSomething(1006);
        SWUtil.setStatisticsUser(loginResponse.account.id, loginResponse.account.nick_name);
        // source is forwarded under Constants.loginRegisterLoginType in the bundle given to
        // finishLoginActivities.
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.loginRegisterLoginType, source);
        LoginModuleRouter.getInstance().finishLoginActivities(activity, bundle);
    }


    /**
     * Receives the phone and voice flag given to sendSms or sendCaptcha, unchanged.
     */
    public interface OnSmsSendListener {
        void onSmsSent(String phone, boolean isMessageVoice);
    }

    public void setOnSmsSendListener(OnSmsSendListener listener) {
        this.listener = listener;
    }

    public void getProtocol() {
        // Fetches the agreement with tag 1 through the same getHttpData path that login uses.
        getHttpData(SettingsApplication.getApi().getAgreement(), 1);
    }


    /**
     * Validates the number first, then either checks registration before sending (isBind) or sends
     * directly. For example, isBind true with an already registered number stops at a toast and
     * sends nothing.
     */
    public void sendSms(String phone, boolean isMessageVoice, boolean isBind) {
        if (!isValidPhoneNumber(phone)) return;
        if (isBind) {
            checkPhoneNumber(phone, isMessageVoice);
        } else {
            sendCaptcha(phone, isMessageVoice);
        }

    }

    /**
     * Same lookup as the public overload below, but a registered number blocks binding with a
     * toast instead of calling back.
     */
    private void checkPhoneNumber(String phone, boolean isMessageVoice) {
        ZbPassport.checkPhoneNumber(phone, new ZbCheckPhoneListener() {
            @Override
            public void onSuccess(CheckPhoneInfo info) {
                // A null result counts as unregistered, so the code is still sent.
                if (info != null && info.isExist()) {
                    ToastUtils.showTopTextToast((Activity) v, "该手机号已注册，无法绑定");
                } else {
                    sendCaptcha(phone, isMessageVoice);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                getActivity().generalNetError(errorCode, message, false, true, true);
            }
        });
    }

    public void sendCaptcha(final String phone, final boolean isMessageVoice) {
        // Picks the captcha style from the passport config: "blockPuzzle" opens the slider and
        // "clickWord" the word picker. Any other value, null included, uses the plain send, which
        // can fall back to an image captcha.
        if (TextUtils.equals(ZbPassport.getZbConfig().getCaptchaType(), "blockPuzzle")) {
            showBlockDialog(phone, isMessageVoice);
        } else if (TextUtils.equals(ZbPassport.getZbConfig().getCaptchaType(), "clickWord")) {
            showWordClickDialog(phone, isMessageVoice);
        } else {
            sendCaptchaDefaullt(phone, isMessageVoice);
        }

    }


    private void sendCaptchaDefaullt(final String phone, final boolean isMessageVoice) {
        // The first attempt sends an empty image-captcha value; the image dialog appears only when
        // the failure code is 200004.
        ZbPassport.sendCaptcha(phone, "", new ZbResultListener() {
            @Override
            public void onSuccess() {
                if (listener != null) listener.onSmsSent(phone, isMessageVoice);
            }

            @Override
            public void onFailure(final int errorCode, String message) {
                if (errorCode == 200004) {
                    // The context falls back to AppManager's current activity when v is null or
                    // returns no context.
                    Context context = null;
                    if (v != null) {
                        context = v.getMyContext();
                    }
                    if (context == null) {
                        context = AppManager.getAppManager().currentActivity();
                    }
                    // Final so the nested listeners can refer to it; the dialog stays open across
                    // image refreshes and failed attempts that showError does not close.
                    final XSBGraphicDialog dialog = new XSBGraphicDialog(context);
                    dialog.setBuilder(new XSBGraphicDialog.Builder().setTitle("请输入验证码").setConfirmText("确认")
                            .setOnDialogClickListener(new XSBGraphicDialog.OnDialogClickListener() {
                                @Override
                                public void onRefreshImage() {
                                    // Fetches a new image captcha each time the dialog asks for a
                                    // refresh; this is the only place an image is loaded for the
                                    // dialog.
                                    ZbPassport.getGraphics(new ZbGraphicListener() {

                                        @Override
                                        public void onFailure(int errorCode, String message) {
                                            getActivity().generalNetError(errorCode, message, false, true, true);
                                        }

                                        @Override
                                        public void onSuccess(byte[] bytes) {
                                            if (null != bytes) {
                                                Context context = null;
                                                if (v != null) {
                                                    context = v.getMyContext();
                                                }
                                                if (context == null) {
                                                    context = AppManager.getAppManager().currentActivity();
                                                }
                                                // Images are not written to Glide's disk cache, and
                                                // null bytes leave the current image in place.
                                                GlideApp.with(context).load(bytes).diskCacheStrategy(DiskCacheStrategy.NONE).into(dialog.getImageView());
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onLeftClick() {
                                    if (dialog.isShowing()) dialog.dismiss();
                                }

                                @Override
                                public void onRightClick() {
                                    // Rapid repeated taps and empty input are ignored without
                                    // feedback.
                                    if (ClickTracker.isRapidClick()) return;
                                    if (TextUtils.isEmpty(dialog.getCaptchaInput().getText().toString()))
                                        return;
                                    // Resends the SMS request with the typed image captcha; on
                                    // success the listener is notified and the dialog is closed.
                                    ZbPassport.sendCaptcha(phone, dialog.getCaptchaInput().getText().toString(), new ZbResultListener() {
                                        @Override
                                        public void onSuccess() {
                                            if (listener != null) listener.onSmsSent(phone, isMessageVoice);
                                            if (dialog.isShowing()) dialog.dismiss();
                                        }

                                        @Override
                                        public void onFailure(int errorCode, String message) {
                                            // Local handling runs only when generalNetError
                                            // returns false for this error.
                                            if (!getActivity().generalNetError(errorCode, message, false, true, false)) {
                                                showError(getActivity(), errorCode, dialog);
                                            }
                                        }
                                    });
                                }
                            }));
                    dialog.show();
                } else {
                    // Outside the 200004 case, an unhandled 200001 gets a fixed toast and any
                    // other code shows the server message.
                    if (!getActivity().generalNetError(errorCode, message, false, true, false)) {
                        if (errorCode == 200001) {
                            ToastUtils.showTopTextToast(getActivity(), "验证码发送失败");
                        } else {
                            ToastUtils.showTopTextToast(getActivity(), message);
                        }
                    }
                }
            }
        });
    }

    /**
     * Codes 200002 and 200001 close the dialog with a toast; any other code keeps it open and
     * shows its error marker.
     */
    final void showError(Activity activity, int errorCode, XSBGraphicDialog dialog) {
        if (errorCode == 200002 || errorCode == 200001) {
            dialog.dismiss();
            ToastUtils.showTopTextToast(activity, "验证码发送失败");
        } else {
            dialog.setErrorVisible(true);
        }
    }


    /**
     * 点选取文字
     *
     * @param phone
     * @param isMessageVoice
     */
    private void showWordClickDialog(String phone, boolean isMessageVoice) {
        // Shows the word-picking dialog on getActivity() and sends its result data with the phone
        // through sendCaptchaByMotion. Failures split as in the plain send: the shared handler
        // first, then a fixed toast for 200001 or the server message.
        ZbPassport.showWordCaptchaDialog(getActivity(), new OnMotionResultSuccessListener() {
            @Override
            public void onResultSuccess(String data) {
                ZbPassport.sendCaptchaByMotion(phone, data, new ZbResultListener() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSmsSent(phone, isMessageVoice);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        if (!getActivity().generalNetError(errorCode, message, false, true, false)) {
                            if (errorCode == 200001) {
                                ToastUtils.showTopTextToast(getActivity(), "验证码发送失败");
                            } else {
                                ToastUtils.showTopTextToast(getActivity(), message);
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * 滑动拼图
     */
    private void showBlockDialog(String phone, boolean isMessageVoice) {

        // Same flow as showWordClickDialog, but with the slider puzzle dialog.
        ZbPassport.showBlockCaptchaDialog(getActivity(), new OnMotionResultSuccessListener() {
            @Override
            public void onResultSuccess(String data) {
                ZbPassport.sendCaptchaByMotion(phone, data, new ZbResultListener() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSmsSent(phone, isMessageVoice);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        if (!getActivity().generalNetError(errorCode, message, false, true, false)) {
                            if (errorCode == 200001) {
                                ToastUtils.showTopTextToast(getActivity(), "验证码发送失败");
                            } else {
                                ToastUtils.showTopTextToast(getActivity(), message);
                            }
                        }
                    }
                });
            }
        });

    }


    /**
     * On success exactly one method is called, and on failure neither is.
     */
    public interface QueryListener {
        void onNotRegistered();

        void onRegistered();
    }

    /**
     * 检测手机号是否注册
     *
     * @param phone
     * @param listener
     */
    public void checkPhoneNumber(final String phone, final QueryListener listener) {
        // The listener parameter shadows the OnSmsSendListener field, so this overload never
        // touches the field. A null result reports onNotRegistered, and failures go only to
        // generalNetError.
        ZbPassport.checkPhoneNumber(phone, new ZbCheckPhoneListener() {
            @Override
            public void onSuccess(CheckPhoneInfo api) {
                if (api != null && api.isExist()) {
                    listener.onRegistered();
                } else {
                    listener.onNotRegistered();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                getActivity().generalNetError(errorCode, message, false, true, true);
            }
        });
    }

}
