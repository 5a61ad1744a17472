/*
 * Screen where the user types the SMS code that binds or rebinds a phone number to an account.
 * initView reads the phone number and the bind parameters from the launching intent and starts the
 * resend countdown. It then waits for a six-digit code. With autoRegister set, the code goes
 * straight to presenter.bindPassportWithPhone; otherwise an access token is fetched first and then
 * passed to presenter.bindPhone. Request results come back through the @MvpNetResult methods,
 * matched by netRequestCode. Closing the screen by the close icon or by back returns RESULT_OK
 * with the countdown's remaining milliseconds.
 */
package com.pribevan.xsb.loginregister.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.R2;
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.presenter.BindInputSmsPresenter;
import com.pribevan.xsb.loginregister.presenter.LoginBasePresenter;
import com.pribevan.xsb.loginregister.response.AccessTokenResponse;
import com.pribevan.xsb.loginregister.response.LoginResponse;
import com.pribevan.xsb.loginregister.response.MultiAccountResponse;
import com.pribevan.xsb.loginregister.utils.ClickTracker;
import com.pribevan.xsb.loginregister.utils.KeyBoardUtil;
import com.pribevan.xsb.loginregister.utils.LoginRegisterDataTracer;
import com.pribevan.xsb.loginregister.utils.LoginUtilsKt;
import com.pribevan.xsb.loginregister.widget.CountDownButton;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;
import com.pribevan.xsb.loginregister.widget.PinEntryView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

public class BindPhoneNumberInputActivity extends GeneralNetProcessorActivity<BindInputSmsPresenter> {


    @BindView(R2.id.et_phonenum)
    PhoneEditText et_phonenum;

    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_send_sms)
    CountDownButton mTvSendSms;

    @BindView(R2.id.pin_entry_border)
    PinEntryView pinEntryView;
    @BindView(R2.id.imgClose)
    ImageView imgClose;

    /**
     * phoneNum comes from the intent in initView. smsCode is set only once the PIN view reports
     * exactly six characters.
     */
    String phoneNum, smsCode;
    /**
     * 是否自动注册
     */
    boolean autoRegister;
    /**
     * 已登录账号uid（用于绑定手机号）
     */
    String uid;
    /**
     * 账号类型
     */
    int type;
    /**
     * 已登录用户的access_token （用于绑定手机号）
     */
    String accessToken;

    @Override
    public void initView(BindInputSmsPresenter presenter) {
        super.initView(presenter);
        // The close icon and onBackPressed both put the countdown's remaining milliseconds under
        // COUNT_DOWN_REST_TIME before finishing, so the caller receives the same result either
        // way.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long mRestTimes = mTvSendSms.getMillisUntilFinished();
                Intent intent = new Intent();
                intent.putExtra(Constants.COUNT_DOWN_REST_TIME, mRestTimes);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        Intent intent = getIntent();
        presenter.from = intent.getStringExtra(Constants.FROM);
        // rebind must be read before the title is set, because the title resource is chosen from
        // it: rebind true gives the rebind title, and false or a missing extra gives the bind
        // title.
        rebind = intent.getBooleanExtra(Constants.REBIND, false); // true-重新绑定
        extractParams(intent.getBundleExtra(Constants.BIND_PARAMS));
        tv_title.setText(getResources().getString(rebind ? R.string.loginregister_title_rebind_phone : R.string.loginregister_title_bind_phone));
        if (getIntent() != null) {
            // Four extras are tried in order and the first non-empty one wins. If all four are
            // empty, phoneNum keeps whatever the last lookup returned, which may be null or empty,
            // and that value is what the edit text shows.
            phoneNum = getIntent().getStringExtra(Constants.PHONE_NUMBER);
            if (TextUtils.isEmpty(phoneNum)) {
                phoneNum = getIntent().getStringExtra(Constants.BIND_PHONE_NUMBER);
            }
            if (TextUtils.isEmpty(phoneNum)) {
                phoneNum = getIntent().getStringExtra(Constants.ACCOUNT_PHONE_NUMBER);
            }
            if (TextUtils.isEmpty(phoneNum)) {
                phoneNum = getIntent().getStringExtra(Constants.LAST_PHONE_NUMBER);
            }
            et_phonenum.setText(phoneNum);
        }
        // The countdown starts as soon as the view is set up, before any send is made from this
        // screen.
        mTvSendSms.startCountDown();
        pinEntryView.setOnPinEnteredListener(new PinEntryView.OnPinEnteredListener() {
            @Override
            public void onPinEntered(String str) {
                // Only an entry of exactly six characters triggers a request; any other length is
                // ignored and no request is sent.
                if (str.length() == 6) {
                    smsCode = str;
                    // The trace code is 11 when rebinding and 9 otherwise, the same pair used by
                    // the send-SMS trace in onClick.
                    LoginRegisterDataTracer.traceSmsCodeInput(rebind ? 11 : 9);
                    // With autoRegister, the number is read from the edit text with spaces
                    // stripped. The uid, type and accessToken come from the bind bundle. The
                    // trailing 3 matches the netRequestCode of the onThirdPartyLogin handlers
                    // below.
                    if (autoRegister) {
                        // 自动注册
                        presenter.bindPassportWithPhone(false, et_phonenum.getNoSpaceText(), smsCode, uid, type,
                                accessToken, 3);
                    } else {
                        // 绑定就得先获取token
                        CreateTaskFactory.createTask(new NetCallBack() {
                            // Token failures go through the shared error handler as a toast, with
                            // no error page and no connectivity check.
                            @MvpNetResult(isSuccess = false)
                            public void getTokenFail(String msg, int errorCode) {
                                generalNetError(errorCode, msg, false, false, true);
                            }

                            @MvpNetResult
                            public void getTokenSuccess(AccessTokenResponse accessTokenResponse) {
                                // The bind call uses the phoneNum field as read from the intent,
                                // not the edit text's current content, together with the freshly
                                // fetched token and the rebind flag.
                                presenter.bindPhone(phoneNum, smsCode, accessTokenResponse.access_token, rebind);
                            }
                        }, LoginRegisterApplication.getApi().getAccessToken(), 0);
                    }
                }
            }
        });
        // Each successful send restarts the countdown. One second later the soft keyboard is
        // requested for the last child of the PIN view; tv_title is used only to post that delayed
        // task.
        presenter.setOnSmsSendListener(new LoginBasePresenter.OnSmsSendListener() {
            @Override
            public void onSmsSent(String phone, boolean isAudio) {
                mTvSendSms.startCountDown();
                tv_title.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(pinEntryView.getChildAt(pinEntryView.getChildCount() - 1), 0);
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * A null bundle leaves the bind fields at their defaults: autoRegister false, uid and
     * accessToken null, type 0.
     */
    private void extractParams(Bundle bundle) {
        if (bundle != null) {
            autoRegister = bundle.getBoolean(Constants.AUTO_REGISTER);
            uid = bundle.getString(Constants.UID);
            type = bundle.getInt(Constants.TYPE);
            accessToken = bundle.getString(Constants.ACCESS_TOKEN);
        }
    }

    boolean rebind;

    /**
     * Failures for request code 3, the auto-register bind, get the same toast-style handling as
     * token failures.
     */
    @MvpNetResult(netRequestCode = 3, isSuccess = false)
    public void onThirdPartyLoginFail(String msg, int errorCode) {
        generalNetError(errorCode, msg, false, false, true);
    }

    @MvpNetResult(netRequestCode = 3)
    public void onThirdPartyLoginSuccess(LoginResponse loginResponse) {
        // A successful auto-register bind is handed to the shared login-success routine.
        LoginUtilsKt.handleLoginSuccess(this, loginResponse, 1);
    }

    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void onMultiAccountFail(String msg, int errorCode) {
        generalNetError(errorCode, msg, false, false, true);
    }

    /**
     * A request-code-1 success opens the account merge screen. It passes the response under the
     * key "data" and carries the same FROM value.
     */
    @MvpNetResult(netRequestCode = 1)
    public void onMultiAccountSuccess(MultiAccountResponse multiAccountResponse) {
        Intent intent = new Intent(this, AccountMergeActivity.class);
        intent.putExtra(Constants.FROM, presenter.from);
        intent.putExtra("data", multiAccountResponse);
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch first goes to KeyBoardUtil so it can hide the keyboard. The event is then
        // dispatched normally.
        KeyBoardUtil.onTouchHideKeyboard(getCurrentFocus(), ev, this);
        return super.dispatchTouchEvent(ev);
    }

    @OnClick(R2.id.tv_send_sms)
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before anything happens, so no duplicate SMS request is
        // sent.
        if (ClickTracker.isRapidClick()) {
            return;
        }
        if (v.getId() == R.id.tv_send_sms) {
            // A resend clears any digits already typed, so a stale code cannot complete the
            // six-digit entry.
            pinEntryView.clearText();
            LoginRegisterDataTracer.traceSendSms(rebind ? 11 : 9, (CountDownButton) v);
            // The number sent is the edit text's content with spaces removed. A successful send
            // reaches onSmsSent above.
            presenter.sendSms(et_phonenum.getNoSpaceText(), true, false);
        }
    }

    @Override
    public void onBackPressed() {
        long mRestTimes = mTvSendSms.getMillisUntilFinished();
        Intent intent = new Intent();
        intent.putExtra(Constants.COUNT_DOWN_REST_TIME, mRestTimes);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
