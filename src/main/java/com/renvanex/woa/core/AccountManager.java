/*
 * Most public methods run one server request from the action package: they build it, attach a
 * RequestObserver that forwards the outcome to the caller's listener, set its parameters and
 * execute it. init must run first, because it loads SdkConfig and creates the guidDatabase that
 * obtainGuid and persisting fetches use, and it also prefetches one guid into that database. Both
 * register paths first obtain a guid and only then send their request. Login runs an AuthRequest
 * with parameter 0 and lets LoginGuidHandler send the credentialed second AuthRequest, and
 * autoLogin replays stored credentials through login.
 */
package com.renvanex.woa.core;

import android.content.Context;

import com.renvanex.woa.OnBindListener;
import com.renvanex.woa.OnChangePasswordListener;
import com.renvanex.woa.OnCheckAccountExistListener;
import com.renvanex.woa.OnGetSmsCaptchaListener;
import com.renvanex.woa.OnLoginListener;
import com.renvanex.woa.OnRegisterBySmsListener;
import com.renvanex.woa.OnRegisterListener;
import com.renvanex.woa.OnResetPasswordListener;
import com.renvanex.woa.OnSetRealInfoListener;
import com.renvanex.woa.action.AccountExistRequest;
import com.renvanex.woa.action.AuthRequest;
import com.renvanex.woa.action.BindRequest;
import com.renvanex.woa.action.ChangePasswordRequest;
import com.renvanex.woa.action.GuidRequest;
import com.renvanex.woa.action.RegisterBySmsRequest;
import com.renvanex.woa.action.RequestObserver;
import com.renvanex.woa.action.ResetPasswordRequest;
import com.renvanex.woa.action.SetRealInfoRequest;
import com.renvanex.woa.action.SmsCaptchaRequest;
import com.renvanex.woa.data.CredentialStore;
import com.renvanex.woa.data.CredentialStore.Credentials;
import com.renvanex.woa.data.GuidDatabase;
import com.renvanex.woa.data.GuidInfo;

public class AccountManager {
    /**
     * Created in init; obtainGuid and fetchGuid with persist true dereference it, so calling them
     * before init throws a NullPointerException.
     */
    private GuidDatabase guidDatabase;

    /**
     * First login step: LoginGuidHandler is built with a null request, so the request is attached
     * through setRequest before the observer is registered, and parameter 0 is sent where the
     * follow-up step sends 1.
     */
    private void runRequest(Context context, RequestObserver observer) {
        AuthRequest authRequest = new AuthRequest(context);
        observer.setRequest(authRequest);
        authRequest.setParams(0);
        authRequest.addObserver(observer);
        authRequest.execute();
    }
    
    /**
     * Opens the guid cache on the application context, so the helper does not keep the passed
     * Context alive.
     */
    public void init(Context context) {
        SdkConfig.init(context);
        guidDatabase = new GuidDatabase(context.getApplicationContext());

        // Prefetch with persist true and no listener: a fetched guid is only stored, and a failure
        // goes unreported.
        fetchGuid(context, true, null);
    }
    
    /**
     * Gives the listener the lowest-id stored guid if it is younger than GuidRequest's expire
     * interval, otherwise a freshly fetched guid that is not stored. A fresh stored guid is
     * deleted right after the listener's onGuid returns, so it is still in the table during the
     * callback but is not handed out again.
     */
    public void obtainGuid(Context context, GuidListener listener) {
        GuidInfo guidInfo = guidDatabase.getFirstGuid();

        if (guidInfo == null) {
            fetchGuid(context, false, listener);
        } else {
            // Age in milliseconds; for example, a row stamped 1000 read at 5000 is 4000 old and
            // counts as expired only if the expire interval is below 4000.
            long interval = System.currentTimeMillis() - guidInfo.getTimestamp();
            
            // An expired row is deleted by id and the method recurses, so expired rows are walked
            // past one at a time until a fresh one is found or the table is empty and a fetch is
            // made.
            if (interval > GuidRequest.getExpireInterval(context)) {
                // 删除这个
                if (guidDatabase.deleteGuids(String.valueOf(guidInfo.id))) {
                    //重新
                    obtainGuid(context, listener);
                } else {
                    //手动删除
                    guidDatabase.clearGuids();
                    // Reached when deleting the expired row failed: recursing could find the same
                    // row again, so the table is cleared and a guid is fetched directly instead.
                    fetchGuid(context, false, listener);
                }
            } else {
                // guid可以用
                listener.onGuid(guidInfo);
                // 读完就删除
                guidDatabase.deleteGuids(String.valueOf(guidInfo.id));
            }
        }
    }

    /**
     * The success payload is cast to Boolean, and the queried account is passed back with it so
     * the listener can tell which name the answer belongs to.
     */
    public void checkAccountExist(Context context, final String account, final OnCheckAccountExistListener listener) {
        AccountExistRequest request = new AccountExistRequest(context);
        request.addObserver(new RequestObserver(request, listener) {
            @Override
            public void onSuccess(Object data) {
                listener.onSuccess((Boolean) data, account);
            }
        });
        request.setParams(account);
        request.execute();
    }
    
    public void bindAccount(Context context, String account, String password, OnBindListener listener) {
        BindRequest request = new BindRequest(context);
        request.setParams(account, password);
        request.addObserver(new RequestObserver(request, listener));
        request.execute();
    }
    
    public void changePassword(Context context, String account, final String oldPassword, OnChangePasswordListener listener) {
        ChangePasswordRequest request = new ChangePasswordRequest(context);
        request.setParams(account, oldPassword);
        request.addObserver(new RequestObserver(request, listener));
        request.execute();
    }
    
    /**
     * The request takes a leading 0 before the phone number and country code; a successful result
     * is forwarded as a String.
     */
    public void getSmsCaptcha(Context context, final String phoneNumber, String countryCode,
            OnGetSmsCaptchaListener listener) {
        SmsCaptchaRequest request = new SmsCaptchaRequest(context);
        request.addObserver(new RequestObserver(request, listener) {
            @Override
            public void onSuccess(Object data) {
                listener.onSuccess((String) data);
            }
        });
        request.setParams(0, phoneNumber, countryCode);
        request.execute();
    }

    /**
     * Only the first auth step starts here; LoginGuidHandler sends the second step when the first
     * one succeeds.
     */
    public void login(Context context, String account, String password, OnLoginListener listener) {
        runRequest(context, new LoginGuidHandler(this, context, account, password, listener));
    }
    
    /**
     * A guid failure goes straight to the listener's onFailure and no registration request is
     * sent.
     */
    public void registerBySms(final Context context, final String name, final String captcha, final OnRegisterBySmsListener listener) {
        obtainGuid(context, new GuidListener() {
            @Override
            public void onFailure(int code, String message) {
                listener.onFailure(code, message);
            }
            
            @Override
            public void onGuid(GuidInfo data) {
                RegisterBySmsRequest request = new RegisterBySmsRequest(context);
                request.setParams(data, name, captcha);
                request.addObserver(new RequestObserver(request, listener) {
                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        listener.onSuccess((String) data);
                    }
                });
                request.execute();
            }
        });
    }

    /**
     * Same guid-first order as registerBySms, with the registration request sent by
     * RegisterGuidHandler.
     */
    public void register(Context context, String userName, String password, OnRegisterListener listener) {
        obtainGuid(context, new RegisterGuidHandler(this, listener, context, userName, password));
    }
    
    public void resetPassword(Context context, String userName, String captcha, String password, OnResetPasswordListener listener) {
        ResetPasswordRequest request = new ResetPasswordRequest(context);
        // Parameter order is user name, password, captcha, which differs from this method's
        // argument order.
        request.setParams(userName, password, captcha);
        request.addObserver(new RequestObserver(request, listener));
        request.execute();
    }
    
    public void setRealInfo(Context context, String accountName, String realName, String idNumber, OnSetRealInfoListener listener) {
        SetRealInfoRequest request = new SetRealInfoRequest(context);
        request.setParams(accountName, realName, idNumber);
        request.addObserver(new RequestObserver(request, listener));
        request.execute();
    }
    
    /**
     * Passing persist false hands out a guid without storing it, and a null listener is allowed,
     * as init does. Errors replace the server message with a fixed network hint.
     */
    public void fetchGuid(Context context, final boolean persist, final GuidListener  listener) {
        GuidRequest request = new GuidRequest(context);
        request.addObserver(new RequestObserver(request, listener) {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onFailure(code, "获取guid失败，请检查网络");
                }
            }
            
            @Override
            public void onSuccess(Object data) {
                if (persist) {
                    guidDatabase.saveGuid((GuidInfo) data);
                }
                
                if (listener != null) {
                    listener.onGuid((GuidInfo) data);
                }
            }
        });
        // No parameters are passed.
        request.setParams(new Object[0]);
        request.execute();
    }
    
    /**
     * Returns true once a login has been started, not when it succeeds. Missing stored credentials
     * or any exception while reading them is reported as code 701, and false is returned.
     */
    public boolean autoLogin(Context context, OnLoginListener listener) {
        try {
            Credentials credentials = CredentialStore.readCredentials(context);
            if (credentials == null) {
                listener.onFailure(701, "no history data");
                return false;
            }
            
            login(context, credentials.userName, credentials.password, listener);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(701, "no history data");
            return false;
        }
        
        return true;
    }
}
