/*
 * Wraps each passport server endpoint as one asynchronous method. A public method fills a
 * RequestFactory.Builder with a path, its own parameters and, for calls on a signed-in user, a
 * token, then hands it to enqueueRequest or enqueueFormRequest. Those helpers build the request
 * through RequestFactory, enqueue it on the shared HttpClient2 and return the Call at once, so no
 * method blocks or returns a result directly. Failures go to the caller's listener through
 * FailureHandlingCallback. Successful responses go to ResponseHandler, either as a plain result or
 * through an adapter that converts them into the listener's typed callback.
 */
package com.selrovel.passport;

import android.text.TextUtils;

import com.selrovel.passport.callback.AccountInfoAdapter;
import com.selrovel.passport.callback.AuthAdapter;
import com.selrovel.passport.callback.CheckPhoneAdapter;
import com.selrovel.passport.callback.CheckThirdAdapter;
import com.selrovel.passport.callback.ImageAdapter2;
import com.selrovel.passport.callback.InitAdapter;
import com.selrovel.passport.callback.ResponseHandler;
import com.selrovel.passport.callback.UidAdapter;
import com.selrovel.passport.d.PasswordEncryptor;
import com.selrovel.passport.d.RequestFactory;
import com.selrovel.passport.listener.IFailure;
import com.selrovel.passport.listener.ZbAuthListener;
import com.selrovel.passport.listener.ZbCheckPhoneListener;
import com.selrovel.passport.listener.ZbCheckThirdListener;
import com.selrovel.passport.listener.ZbGetAccountInfoListener;
import com.selrovel.passport.listener.ZbGetUidListener;
import com.selrovel.passport.listener.ZbGraphicListener;
import com.selrovel.passport.listener.ZbImageListener;
import com.selrovel.passport.listener.ZbInitListener;
import com.selrovel.passport.listener.ZbResultListener;
import com.selrovel.passport.net.interfaces.ApiCallback2;
import com.selrovel.passport.net.interfaces.Call;
import com.selrovel.passport.response.Response2;
import com.selrovel.passport.task.HttpClient2;

/**
 * 通行证接口, 异步回调
 */
public class PassportApi {
    /**
     * One client per PassportApi instance; every request this instance sends goes through it, but
     * separate instances each build their own.
     */
    private final HttpClient2 httpClient;

    /**
     * Uses the builder's default settings. Nothing here reads ZbPassport's config; the request
     * methods read it each time they run, to get the client id (all except getCaptchaImage).
     */
    public PassportApi() {
        httpClient = new HttpClient2.Builder().build();
    }

    /**
     * Turns the builder into a request with RequestFactory.create, enqueues it and returns the
     * Call before any response arrives. The anonymous ApiCallback2 only relays: success goes to
     * the subclass's onSuccess, failure to FailureHandlingCallback.onFailure. This helper differs
     * from enqueueFormRequest only in calling create instead of createForm.
     */
    private Call enqueueRequest(final RequestFactory.Builder requestBuilder, final FailureHandlingCallback callback) {
        Call call = httpClient.newCall(RequestFactory.create(requestBuilder));
        call.enqueue(new ApiCallback2() {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                callback.onSuccess(requestBuilder);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onFailure(errorCode, msg);
            }
        });
        // The Call is returned only as a handle on the pending request; the outcome itself is
        // delivered only through the callback.
        return call;
    }

    /**
     * Same relay as enqueueRequest, but the request comes from RequestFactory.createForm. Each
     * public method chooses the helper per endpoint: loginWithPassword uses this one, while
     * checkPassword, which also sends a password, uses enqueueRequest.
     */
    private Call enqueueFormRequest(final RequestFactory.Builder requestBuilder, final FailureHandlingCallback callback) {
        Call call = httpClient.newCall(RequestFactory.createForm(requestBuilder));
        call.enqueue(new ApiCallback2() {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                callback.onSuccess(requestBuilder);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callback.onFailure(errorCode, msg);
            }
        });
        return call;
    }


    /**
     * Bridges ApiCallback2 to the listeners. Each public method writes an inline subclass that
     * decides how a success response is parsed, while failure handling is shared here. Each method
     * passes the same listener to this constructor and to ResponseHandler, so both paths report to
     * one object.
     */
    static abstract class FailureHandlingCallback {
        /**
         * Typed as IFailure so one class serves every listener type; each Zb*Listener passed to
         * the constructor must therefore be usable as an IFailure.
         */
        final IFailure failureListener;

        FailureHandlingCallback(IFailure listener) {
            failureListener = listener;
        }

        public abstract void onSuccess(Response2 requestBuilder);

        /**
         * No subclass in this class overrides this method. Transport failures therefore skip
         * ResponseHandler and reach the listener with the error code and message exactly as
         * HttpClient2 gave them.
         */
        public void onFailure(int errorCode, String msg) {
            failureListener.onFailure(errorCode, msg);
        }
    }


    /**
     * Uses the same path as sendSecurityCode but also adds captcha_key unconditionally; only
     * captcha is optional.
     */
    public Call sendSecurityCodeWithCaptchaKey(String phoneNumber,String captcha, String captchaKey, ZbResultListener listener) {

        RequestFactory.Builder requestBuilder = new RequestFactory.Builder()
                .url("/web/security/send_security_code")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("phone_number", phoneNumber)
                .param("captcha_key", captchaKey)
                ;
        // TextUtils.isEmpty is true for both null and an empty string, so in either case the
        // captcha field is left out of the form instead of being sent empty.
        if(!TextUtils.isEmpty(captcha)){
            requestBuilder.param("captcha",captcha);
        }
        return enqueueFormRequest(requestBuilder, new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                // This endpoint yields only an outcome and no typed data, so handleResult is used
                // rather than an adapter.
                ResponseHandler.handleResult(requestBuilder, listener);
            }
        });
    }

    /**
     * Identifies the user only through the token set from uid_token; no phone_number field is
     * sent.
     */
    public Call sendSecurityCodeOld(String phoneNumber,String uid_token, ZbResultListener listener) {

        RequestFactory.Builder requestBuilder = new RequestFactory.Builder()
                .url("/web/security/send_security_code_old")
                .token(uid_token)
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "");
        // 第一个参数作为图形验证码提交
        if(!TextUtils.isEmpty(phoneNumber)){
            requestBuilder.param("captcha",phoneNumber);
        }
        return enqueueFormRequest(requestBuilder, new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleResult(requestBuilder, listener);
            }
        });
    }


    /**
     * 获取验证码图片
     *
     * @param listener 回调
     */
    public Call getCaptchaImage(ZbGraphicListener listener) {
        // The only method here that sends no client_id. The response is handled by handleGraphic,
        // not by an adapter.
        return enqueueRequest(new RequestFactory.Builder().url("/web/security/captcha_image"), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleGraphic(requestBuilder, listener);
            }
        });
    }

    /**
     * 获取验证码图片
     *
     * @param listener 回调
     */
    public Call getCaptchaImageNew(ZbImageListener listener) {
        // Unlike getCaptchaImage, this sends client_id and parses the response through
        // ImageAdapter2, reporting to a ZbImageListener.
        return enqueueRequest(new RequestFactory.Builder().url("/web/security/captcha_image_new").param("client_id", ZbPassport.getZbConfig().getClientId() + ""), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                // The listener is passed twice, once wrapped in the adapter and once on its own,
                // as in every adapter-based method below.
                ResponseHandler.handleAdapter(requestBuilder, new ImageAdapter2(listener), listener);
            }
        });
    }

    /**
     * 初始化
     *
     * @param listener 回调
     */
    public Call init(ZbInitListener listener) {
        // Sends only the client id; InitAdapter converts the success response for the
        // ZbInitListener.
        return enqueueRequest(new RequestFactory.Builder().url("/web/init")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + ""), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new InitAdapter(listener), listener);
            }
        });
    }

    /**
     * 第三方登录
     *
     * @param uid      第三方uid
     * @param authType token类型
     * @param token    第三方token
     * @param listener 回调
     */
    public Call authenticateThirdParty(String uid, int authType, String token, ZbAuthListener listener) {
        // authType goes out as its decimal string, so 3 becomes "3". The three third-party values
        // travel under auth_* names, and the result is parsed with AuthAdapter, as in the other
        // login-style methods.
        return enqueueFormRequest(new RequestFactory.Builder().url("/web/oauth/third_party_auth")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("auth_uid", uid)
                .param("auth_type", authType + "")
                .param("auth_token", token), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new AuthAdapter(listener), listener);
            }
        });
    }

    /**
     * 绑定第三方
     *
     * @param thirdUid  第三方uid
     * @param authType  token类型
     * @param authToken 第三方token
     * @param uid       用户uid
     * @param listener  回调
     */
    public Call bindThirdParty(String thirdUid, int authType, String authToken, String uid, ZbResultListener listener) {
        // The uid argument goes to token(), so the user is identified by the request token rather
        // than by a form field; it is thirdUid that is sent as auth_uid.
        return enqueueFormRequest(new RequestFactory.Builder().url("/web/account/bind_third_party")
                .token(uid)
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("auth_uid", thirdUid)
                .param("auth_type", authType + "")
                .param("auth_token", authToken), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleResult(requestBuilder, listener);
            }
        });
    }

    /**
     * 绑定账号手机号
     *
     * @param thirdUid     第三方uid
     * @param authType     token类型
     * @param authToken    第三方token
     * @param phoneNumber  手机号
     * @param securityCode 验证码
     * @param listener     回调
     */
    @Deprecated
    public Call bindPhoneNumberAuth(String thirdUid, int authType, String authToken, String phoneNumber, String securityCode, ZbAuthListener listener) {
        // Sends the third-party credentials together with phone number and security code in one
        // form. The result is parsed with AuthAdapter, the same as the login methods.
        return enqueueFormRequest(new RequestFactory.Builder().url("/web/account/bind_phone_number_auth")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("auth_uid", thirdUid)
                .param("auth_type", authType + "")
                .param("auth_token", authToken)
                .param("phone_number", phoneNumber)
                .param("security_code", securityCode)
                , new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new AuthAdapter(listener), listener);
            }
        });
    }

    /**
     * 钉钉登录
     *
     * @param code     授权码
     * @param listener 监听
     */
    public Call loginDingding(String code, ZbAuthListener listener) {

        // The authorization code goes out as form field code and the result is parsed with
        // AuthAdapter. getDingdingUid takes the same kind of code but uses enqueueRequest and
        // UidAdapter.
        return enqueueFormRequest(new RequestFactory.Builder().url("/web/oauth/dingding_login")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("code", code), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new AuthAdapter(listener), listener);
            }
        });
    }

    /**
     * 检测手机号
     *
     * @param phoneNumber 手机号
     * @param listener    回调
     */
    public Call checkPhoneNumber(String phoneNumber, ZbCheckPhoneListener listener) {
        // Needs no token, only client id and phone number; CheckPhoneAdapter turns the success
        // response into ZbCheckPhoneListener callbacks.
        return enqueueRequest(new RequestFactory.Builder().url("/web/account/check_phone_number")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("phone_number", phoneNumber), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new CheckPhoneAdapter(listener), listener);
            }
        });
    }

    /**
     * 获取账户详情
     *
     * @param uid      用户uid
     * @param listener 回调
     */
    public Call getAccountDetail(String uid, ZbGetAccountInfoListener listener) {
        // Reads details for the user whose uid is set as the request token; AccountInfoAdapter
        // carries the parsed response to the listener.
        return enqueueRequest(new RequestFactory.Builder().url("/web/account/detail")
                .token(uid)
                .param("client_id", ZbPassport.getZbConfig().getClientId() + ""), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new AccountInfoAdapter(listener), listener);
            }
        });
    }

    /**
     * 获取钉钉uid
     *
     * @param code     钉钉授权码
     * @param listener 回调
     */
    public Call getDingdingUid(String code, ZbGetUidListener listener) {
        // Same parameters as loginDingding, but the response is parsed with UidAdapter for a
        // ZbGetUidListener instead of as an authentication result.
        return enqueueRequest(new RequestFactory.Builder().url("/web/oauth/get_dingding_uid")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("code", code), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new UidAdapter(listener), listener);
            }
        });
    }

    /**
     * 验证码登录
     *
     * @param phoneNumber 用户手机号
     * @param securityCode 验证码
     * @param listener    回调
     */
    public Call authenticateSecurityCode(String phoneNumber, String securityCode, ZbAuthListener listener) {
        // The security code goes out unchanged, whereas every password parameter in this class
        // first passes through PasswordEncryptor.encrypt.
        return enqueueFormRequest(new RequestFactory.Builder().url("/web/oauth/security_code_auth")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("phone_number", phoneNumber)
                .param("security_code", securityCode), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new AuthAdapter(listener), listener);
            }
        });
    }

    /**
     * 校验找回密码验证码
     *
     * @param phoneNumber  手机号
     * @param securityCode 验证码
     * @param listener     回调
     */
    public Call checkSecurityCode(String phoneNumber, String securityCode, ZbResultListener listener) {
        // Only checks the code. resetPassword sends phone number and code again itself, so nothing
        // in this class requires this call to come first.
        return enqueueRequest(new RequestFactory.Builder().url("/web/security/check_security_code")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("phone_number", phoneNumber)
                .param("security_code", securityCode), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleResult(requestBuilder, listener);
            }
        });
    }

    /**
     * 第三方快速注册
     *
     * @param phoneNumber  手机号
     * @param securityCode 验证码
     * @param uid          第三方uid
     * @param authType     token类型
     * @param token        第三方token
     * @param listener     回调
     */
    public Call registerThirdParty(String phoneNumber, String securityCode, String uid, int authType, String token, ZbAuthListener listener) {
        // Shares its path with registerWithType, but sends no type field and always includes
        // security_code.
        return enqueueFormRequest(new RequestFactory.Builder().url("/web/oauth/register")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("phone_number", phoneNumber)
                .param("security_code", securityCode)
                .param("auth_type", authType + "")
                .param("auth_uid", uid)
                .param("auth_token", token), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new AuthAdapter(listener), listener);
            }
        });
    }


    /**
     * 账号登录
     *
     * @param phoneNumber 手机号
     * @param password    密码
     * @param captcha     图形验证码, 可为空
     * @param listener    回调
     */
    public Call loginWithPassword(String phoneNumber, String password, String captcha, ZbAuthListener listener) {
        // The password argument is never placed in the form as given; only the result of
        // PasswordEncryptor.encrypt is sent under password.
        RequestFactory.Builder requestBuilder = new RequestFactory.Builder().url("/web/oauth/credential_auth")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("phone_number", phoneNumber)
                .param("password", PasswordEncryptor.encrypt(password));
        // An optional captcha follows the same rule as in the send-code methods: null or empty
        // leaves the field out.
        if(!TextUtils.isEmpty(captcha)){
            requestBuilder.param("captcha",captcha);
        }
        return enqueueFormRequest(requestBuilder, new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new AuthAdapter(listener), listener);
            }
        });
    }

    /**
     * 第三方快速注册验证
     *
     * @param authType 第三方token类型
     * @param uid      第三方uid
     * @param token    第三方token
     * @param listener 回调
     */
    public Call checkThirdPartyRegister(String authType, String uid, String token, ZbCheckThirdListener listener) {
        // authType is a String here and is sent as given, whereas the other third-party methods
        // take an int and convert it with + "".
        return enqueueRequest(new RequestFactory.Builder().url("/web/oauth/register_check")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("auth_type", authType)
                .param("auth_uid", uid)
                .param("auth_token", token), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new CheckThirdAdapter(listener), listener);
            }
        });
    }

    /**
     * 修改密码(校验老密码)
     * @param newPassword 新密码
     * @param oldPassword 旧密码
     * @param uid         用户uid
     * @param listener    回调
     * @return 请求
     */
    public Call alterPassword(String newPassword, String oldPassword, String uid, ZbResultListener listener) {
        // Old and new passwords each pass through PasswordEncryptor.encrypt before being added;
        // the user is identified by the token set from uid.
        return enqueueFormRequest(new RequestFactory.Builder().url("/web/account/alter_password")
                .token(uid)
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("new_password", PasswordEncryptor.encrypt(newPassword))
                .param("old_password", PasswordEncryptor.encrypt(oldPassword)), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleResult(requestBuilder, listener);
            }
        });
    }

    /**
     * 第三方快速注册(注册 登录)
     *
     * @param type         注册类型
     * @param phoneNumber  手机号
     * @param securityCode 验证码
     * @param uid          第三方uid
     * @param authType     token类型
     * @param token        第三方token
     * @param listener     回调
     */
    public Call registerWithType(String type, String phoneNumber, String securityCode, String uid, int authType, String token, ZbAuthListener listener) {
        // Adds type alongside the third-party fields. security_code is required by
        // registerThirdParty but optional here.
        RequestFactory.Builder requestBuilder = new RequestFactory.Builder().url("/web/oauth/register")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("phone_number", phoneNumber)
                .param("auth_type", authType + "")
                .param("auth_uid", uid)
                .param("type", type)
                .param("auth_token", token);
        // The field is omitted for null or empty input, so callers may pass no code at all.
        if (!TextUtils.isEmpty(securityCode)) {
            requestBuilder.param("security_code", securityCode);
        }
        return enqueueFormRequest(requestBuilder, new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new AuthAdapter(listener), listener);
            }
        });
    }

    /**
     * 运营商一键登录
     *
     * @param token      运营商token
     * @param mobileType 移动端access token
     * @param listener   回调
     */
    public Call loginOneClick(String token, String mobileType, ZbAuthListener listener) {
        // token goes out as yd_token and mobileType as mobile_access_token. This method uses
        // enqueueRequest rather than the form helper, unlike most other AuthAdapter methods.
        return enqueueRequest(new RequestFactory.Builder().url("/web/oauth/one_click")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("yd_token", token)
                .param("mobile_access_token", mobileType), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleAdapter(requestBuilder, new AuthAdapter(listener), listener);
            }
        });
    }

    /**
     * 校验老密码
     *
     * @param oldPassword 旧密码
     * @param uid         用户uid
     * @param listener    回调
     */
    public Call checkPassword(String oldPassword, String uid, ZbResultListener listener) {
        // Checks only the old password, encrypted the same way as in alterPassword. It goes
        // through enqueueRequest, and the user comes from the token.
        return enqueueRequest(new RequestFactory.Builder().url("/web/account/check_password")
                .token(uid)
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("old_password", PasswordEncryptor.encrypt(oldPassword)), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleResult(requestBuilder, listener);
            }
        });
    }

    /**
     * 修改手机号(验证老手机号)
     *
     * @param newPhoneNumber 新手机号
     * @param securityCode   验证码
     * @param uid            用户uid
     * @param listener       回调
     */
    public Call alterPhoneNumber(String newPhoneNumber, String securityCode, String uid, ZbResultListener listener) {
        // The new number and the code go in the form; the account being changed is the one
        // identified by the token.
        return enqueueFormRequest(new RequestFactory.Builder().url("/web/account/alter_phone_number")
                .token(uid)
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("new_phone_number", newPhoneNumber)
                .param("security_code", securityCode), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleResult(requestBuilder, listener);
            }
        });
    }


    /**
     * 解绑第三方
     *
     * @param authType 第三方token类型
     * @param uid      用户uid
     * @param listener 回调
     */
    public Call unbindThirdParty(int authType, String uid, ZbResultListener listener) {
        // Only the type is sent, as a decimal string. Which binding the request names comes from
        // authType combined with the token's user.
        return enqueueFormRequest(new RequestFactory.Builder().url("/web/account/unbind_third_party")
                .token(uid)
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("auth_type", authType + ""), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleResult(requestBuilder, listener);
            }
        });
    }

    /**
     * 发送验证码
     *
     * @param phone_number    手机号
     * @param captcha  图形验证码, 可为空
     * @param listener 回调
     */
    public Call sendSecurityCode(String phone_number,String captcha, ZbResultListener listener) {
        // Same path as sendSecurityCodeWithCaptchaKey, minus the captcha_key field; captcha is
        // again optional.
        RequestFactory.Builder requestBuilder = new RequestFactory.Builder().url("/web/security/send_security_code")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")

                .param("phone_number", phone_number);
        if(!TextUtils.isEmpty(captcha)){
            requestBuilder.param("captcha",captcha);
        }
        return enqueueFormRequest(requestBuilder, new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleResult(requestBuilder, listener);
            }
        });
    }

    /**
     * 校验老手机号验证码
     *
     * @param securityCode   验证码
     * @param uid            用户uid
     * @param listener       回调
     */
    public Call validateSecurityCodeOld(String securityCode, String uid, ZbResultListener listener) {
        // Like sendSecurityCodeOld, this identifies the user only by token. Here security_code is
        // sent through enqueueRequest and only an outcome is reported.
        return enqueueRequest(new RequestFactory.Builder().url("/web/security/valid_security_code_old")
                .token(uid)
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("security_code", securityCode), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleResult(requestBuilder, listener);
            }
        });
    }



    /**
     * 修改密码(校验手机验证码)
     *
     * @param phoneNumber  手机号
     * @param securityCode 验证码
     * @param newPassword 新密码
     * @param listener     回调
     */
    public Call resetPassword(String phoneNumber, String securityCode, String newPassword, ZbResultListener listener) {
        // Sends no token; phone number and security code accompany the new password, which is
        // encrypted before it is added.
        return enqueueFormRequest(new RequestFactory.Builder().url("/web/oauth/reset_password")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("phone_number", phoneNumber)
                .param("security_code", securityCode)
                .param("new_password",PasswordEncryptor.encrypt(newPassword)), new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleResult(requestBuilder, listener);
            }
        });

    }


    /**
     * Uses its own path, and captchaVerify is always added, as captcha_verification, with no empty
     * check.
     */
    public Call sendSecurityCodeNewCaptcha(String phoneNumber,String captchaVerify, ZbResultListener listener) {
        return enqueueFormRequest(new RequestFactory.Builder().url("/web/security/send_security_code_newcaptcha")
                .param("client_id", ZbPassport.getZbConfig().getClientId() + "")
                .param("phone_number", phoneNumber)
                .param("captcha_verification", captchaVerify),new FailureHandlingCallback(listener) {
            @Override
            public void onSuccess(Response2 requestBuilder) {
                ResponseHandler.handleResult(requestBuilder, listener);
            }
        });
    }

}
