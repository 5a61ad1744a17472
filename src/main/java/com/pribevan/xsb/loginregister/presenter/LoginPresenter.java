/*
 * Drives phone-based sign-in: each public entry point first asks ZbPassport.checkPhoneNumber
 * whether the number exists and then branches on the answer. A registered number leads either to
 * sendSms or, in login, to ZbPassport.loginCustom, whose success hands the returned code to
 * loginValidate. An unregistered number opens a dialog offering other-account login or
 * registration. The other-account choice goes through showPhoneExistDialog, which queries the same
 * number again. The view v and getActivity come from LoginBasePresenter, and the bundle field is
 * the only state this class keeps between calls.
 */
package com.pribevan.xsb.loginregister.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.utils.ClickTracker;
import com.pribevan.xsb.loginregister.utils.LoginRegisterDataTracer;
import com.pribevan.xsb.loginregister.utils.ValidateUtil;
import com.pribevan.xsb.loginregister.view.LoginView;
import com.pribevan.xsb.loginregister.widget.XSBGraphicDialog;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.passport.Entity.AuthInfo;
import com.selrovel.passport.Entity.CheckPhoneInfo;
import com.selrovel.passport.ZbPassport;
import com.selrovel.passport.listener.ZbAuthListener;
import com.selrovel.passport.listener.ZbCheckPhoneListener;
import com.selrovel.passport.listener.ZbGraphicListener;

public class LoginPresenter<V extends LoginView> extends LoginBasePresenter<V> {

    //其他账号登录. 该手机号已注册
    final void showPhoneExistDialog(final String phone) {
        // Re-runs the registration query for the same number. It is called from the other-account
        // button of the unregistered-number dialogs below, without the format check that
        // checkAndSendSms applies first.
        ZbPassport.checkPhoneNumber(phone, new ZbCheckPhoneListener() {
            @Override
            public void onFailure(int errorCode, String message) {
                getActivity().generalNetError(errorCode, message, false, true, true);
            }

            @Override
            @SuppressLint("ResourceType")
            public void onSuccess(CheckPhoneInfo info) {
                // A null info is handled the same way as an unregistered number, so the else
                // branch sends an SMS with both flags false.
                if (info != null && info.isExist()) {
                    // Single-button notice; its only button just dismisses, leaving the user on
                    // the current screen.
                    final XSBDialog dialog = XSBDialog.createSingleButton(v.getMyContext(), "该手机号已注册\n可直接登录", "", "好的")
                        .setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(XSBDialog dialog, boolean confirm) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    dialog.show();
                    // The view must be an Activity at this point, otherwise the cast throws
                    // ClassCastException after the dialog is already on screen.
                    Activity activity = (Activity) v;
                    // Reads the theme color resource as text so Color.parseColor can turn it into
                    // an int; the ResourceType lint suppression above covers passing a color id to
                    // getString.
                    dialog.getConfirmButton().setTextColor(Color.parseColor(activity.getString(R.color.color_normal_theme)));
                } else {
                    // If the number is still not found, this falls through to sendSms with flags
                    // (false, false), unlike the (true, false) used for a registered number in
                    // checkAndSendSms.
                    sendSms(phone, false, false);
                }
            }
        });
    }

    /**
     * 请求服务器查看该手机号是否已注册。
     * 如果该号码已注册，则直接对该号码发送短信验证码；
     * 如果该号码未注册，则弹窗询问是否已有其他账号
     *
     * @param phone 手机号
     */
    public void checkAndSendSms(final String phone) {
        // isValidPhoneNumber gates the whole method; when it returns false no query is made.
        if (!isValidPhoneNumber(phone)) return;
        ZbPassport.checkPhoneNumber(phone, new ZbCheckPhoneListener() {
            @Override
            public void onFailure(int errorCode, String message) {
                // When getActivity returns null, the failure is dropped without any message.
                if (getActivity() != null)
                    getActivity().generalNetError(errorCode, message, false, true, true);
            }

            @Override
            public void onSuccess(CheckPhoneInfo info) {
                if (info != null && info.isExist()) {
                    // A registered number gets the SMS straight away, with the first flag true.
                    sendSms(phone, true, false);
                } else {
                    // Unregistered number: the confirm path records an other-account event and
                    // re-checks the number via showPhoneExistDialog. The other path records a
                    // register-now event and clears the phone field.
                    XSBDialog.create(v.getMyContext(), "该手机号尚未注册\n是否已有其他账号？", "", "其他账号登录", "现在注册")
                        .setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(XSBDialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The argument 1 tags this event for this entry point; login
                                    // passes 4 and ResetPasswordPresenter passes 6.
                                    LoginRegisterDataTracer.trackOtherAccountLogin(1);
                                    // 弹出 该手机号已经被注册
                                    showPhoneExistDialog(phone);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    LoginRegisterDataTracer.trackRegisterNow(1);
                                    if (dialog.isShowing()) {
                                        // The phone field is cleared only if the dialog is still
                                        // showing when the button is clicked.
                                        v.clearPhoneNumber();
                                        dialog.dismiss();
                                    }
                                }
                            }
                        })
                        .show();
                }
            }
        });
    }


    /**
     * Created lazily by the reset-password prompt and reused by later prompts; each use overwrites
     * RESET_PHONE with the current number.
     */
    Bundle bundle;
    /**
     * 登录功能
     *
     * @param phone    电话号码
     * @param password 密码
     */
    public void login(final String phone, final String password) {
        // Local checks run in order: empty phone, empty password, then phone format. Only the
        // first failure is toasted, and no network call is made.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showTextToast(((Context) v), "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showTextToast(((Context) v), "请输入密码");
            return;
        }
        if (!ValidateUtil.isMobileNumber(phone)) {
            ToastUtils.showTextToast(((Context) v), "手机号格式错误");
            return;
        }
        // Even password login checks the number first, so an unregistered number never reaches
        // loginCustom and gets the same dialog as checkAndSendSms.
        ZbPassport.checkPhoneNumber(phone, new ZbCheckPhoneListener() {
            @Override
            public void onFailure(int errorCode, String message) {
                getActivity().generalNetError(errorCode, message, false, true, true);
            }

            @Override
            public void onSuccess(CheckPhoneInfo info) {
                if (info != null && info.isExist()) {
                    // The third argument is the image code. This first attempt sends an empty
                    // string, and the 200004 branch retries with what the user typed.
                    ZbPassport.loginCustom(phone, password, "", new ZbAuthListener() {
                        @Override
                        public void onFailure(int errorCode, String message) {
                            // Failures are routed by code. 100014 prompts a password reset, 200004
                            // opens an image-code dialog, and 100004 shows a wrong-credentials
                            // toast. Any other code goes to the activity's general error handler.
                            if (errorCode == 100014) {
                                XSBDialog.create(v.getMyContext(), "新版本系统安全防护已升级\n请重置密码后进行密码登录", "", "取消", "去重置密码").setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                                    @Override
                                    public void onClick(XSBDialog dialog, boolean confirmed) {
                                        if (confirmed) {
                                            LoginRegisterDataTracer.trackResetPassword();
                                            if (bundle == null) bundle = new Bundle();
                                            // Carries the phone to the reset-password route under
                                            // Constants.RESET_PHONE.
                                            bundle.putString(Constants.RESET_PHONE, phone);
                                            JumpUtils.activityJump(v.getMyContext(), R.string.loginregister_login_reset_password_path, bundle);
                                            if (dialog.isShowing()) dialog.dismiss();
                                        } else {
                                            LoginRegisterDataTracer.trackCancelResetPassword();
                                            if (dialog.isShowing()) dialog.dismiss();
                                        }
                                    }
                                }).show();
                            } else if (errorCode == 200004) {
                                // Declared final so the listener below can reach its image and
                                // input views.
                                final XSBGraphicDialog dialog = new XSBGraphicDialog(v.getMyContext());
                                dialog.setBuilder(new XSBGraphicDialog.Builder().setTitle("请输入验证码").setConfirmText("确认").setOnDialogClickListener(new XSBGraphicDialog.OnDialogClickListener() {
                                    @Override
                                    public void onLeftClick() {
                                        if (dialog.isShowing()) dialog.dismiss();
                                    }

                                    @Override
                                    public void onRefreshImage() {
                                        // Fetches a new image from ZbPassport. Glide loads the raw
                                        // bytes with disk caching off, so a refresh does not reuse
                                        // an earlier image from the disk cache. Null bytes leave
                                        // the current image in place.
                                        ZbPassport.getGraphics(new ZbGraphicListener() {
                                            @Override
                                            public void onSuccess(byte[] bytes) {
                                                if (bytes != null) {
                                                    GlideApp.with(v.getMyContext()).load(bytes).diskCacheStrategy(DiskCacheStrategy.NONE).into(dialog.getImageView());
                                                }
                                            }

                                            @Override
                                            public void onFailure(int errorCode, String message) {
                                                getActivity().generalNetError(errorCode, message, false, true, true);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onRightClick() {
                                        // Rapid repeated taps are ignored so that the retry
                                        // request is not sent twice.
                                        if (ClickTracker.isRapidClick())
                                            return;
                                        // With empty input nothing happens and the dialog stays
                                        // open. The text is read twice: once for this check and
                                        // once for the request.
                                        if (!TextUtils.isEmpty(dialog.getInputView().getText().toString())) {
                                            ZbPassport.loginCustom(phone, password, dialog.getInputView().getText().toString(), new ZbAuthListener() {
                                                @Override
                                                public void onSuccess(AuthInfo info) {
                                                    if (info != null) {
                                                        // Same handling as a first-attempt success: show
                                                        // progress, then hand the returned code to
                                                        // loginValidate with 0 as its second argument.
                                                        if (v != null) v.showProgressDialog("正在登录...", false);
                                                        loginValidate(info.getCode(), 0);
                                                    } else {
                                                        if (v != null) v.disMissProgress();
                                                        ToastUtils.showTextToast((Context) v, "登录失败");
                                                    }
                                                }

                                                @Override
                                                public void onFailure(int errorCode, String message) {
                                                    getActivity().generalNetError(errorCode, message, false, true, true);
                                                }
                                            });
                                        }
                                    }
                                }));
                                dialog.show();
                            } else if (errorCode == 100004) {
                                ToastUtils.showTextToast(getActivity(), "账号或密码错误");
                            } else {
                                getActivity().generalNetError(errorCode, message, false, true, true);
                            }

                        }

                        @Override
                        public void onSuccess(AuthInfo authInfo) {
                            // A null AuthInfo counts as failure: any progress dialog is dismissed
                            // and a generic toast is shown.
                            if (authInfo != null) {
                                if (v != null) v.showProgressDialog("正在登录...", false);
                                loginValidate(authInfo.getCode(), 0);
                            } else {
                                if (v != null) v.disMissProgress();
                                ToastUtils.showTextToast((Context) v, "登录失败");
                            }
                        }
                    });
                } else {
                    // Same unregistered-number dialog as in checkAndSendSms, tracked with 4
                    // instead of 1.
                    XSBDialog.create(v.getMyContext(), "该手机号尚未注册\n是否已有其他账号？", "", "其他账号登录", "现在注册")
                        .setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(XSBDialog dialog, boolean confirm) {
                                if (confirm) {
                                    LoginRegisterDataTracer.trackOtherAccountLogin(4);
                                    // 弹出 该手机号已经被注册
                                    showPhoneExistDialog(phone);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    LoginRegisterDataTracer.trackRegisterNow(4);
                                    if (dialog.isShowing()) {
                                        v.clearPhoneNumber();
                                        dialog.dismiss();
                                    }
                                }
                            }
                        })
                        .show();
                }

            }
        });
    }
}
