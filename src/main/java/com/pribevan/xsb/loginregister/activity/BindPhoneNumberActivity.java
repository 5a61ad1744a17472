/*
 * Screen where the user enters a phone number to bind, or to replace the current one, before an
 * SMS code is sent. initView reads launch data from the intent: a source class name, a nested
 * extras bundle with a title, the current number and third-party login parameters. From these it
 * picks bind or rebind mode. Tapping the send button asks the presenter for an SMS. The
 * presenter's sent-callback starts the countdown and opens the code-input page with request code
 * 100, and that page's result restarts the countdown. Login results arrive through the methods
 * annotated with request code 1, and leaving by back or the title close cancels the login through
 * the router.
 */
package com.pribevan.xsb.loginregister.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.R2;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.presenter.BindPhoneNumberPresenter;
import com.pribevan.xsb.loginregister.presenter.LoginBasePresenter;
import com.pribevan.xsb.loginregister.response.LoginResponse;
import com.pribevan.xsb.loginregister.utils.ClickTracker;
import com.pribevan.xsb.loginregister.utils.DialogUtil;
import com.pribevan.xsb.loginregister.utils.KeyBoardUtil;
import com.pribevan.xsb.loginregister.utils.LocalBroadcastHelper;
import com.pribevan.xsb.loginregister.utils.LoginModuleRouter;
import com.pribevan.xsb.loginregister.utils.LoginRegisterDataTracer;
import com.pribevan.xsb.loginregister.utils.LoginUtilsKt;
import com.pribevan.xsb.loginregister.widget.CountDownButton;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;

/**
 * 绑定/更换手机号码页
 */
public class BindPhoneNumberActivity extends GeneralNetProcessorActivity<BindPhoneNumberPresenter> {

    /**
     * The view fields below are assigned by BindPhoneNumberActivity_ViewBinding and set back to
     * null by its unbind, so they are usable only between those two calls.
     */
    @BindView(R2.id.et_phonenum)
    PhoneEditText et_phonenum;
    @BindView(R2.id.tips)
    TextView tips;
    @BindView(R2.id.tv_send_sms)
    CountDownButton mTvSendSms;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.current_phone)
    TextView current_phone;
    private String from;//来源页
    /**
     * Holds the raw number without spaces once initView has finished; onClick and onSmsSent
     * compare typed input against it.
     */
    private String number;//绑定的手机号码
    /**
     * Created on the first successful SMS send and then reused, so each later send overwrites the
     * same keys.
     */
    private Bundle bundle;//发送短信跳转页面携带参数
    private boolean rebind;//是否为重设手机，不是则是绑定手机
    private boolean logining;//是否处于登录过程
    /**
     * Set to true only in rebind mode and passed as the third argument of presenter.sendSms.
     */
    private boolean checkPhone;//当绑定过新的手机号，则需要检查这个新的手机号码

    /**
     * 跳转到本界面
     *
     * @param context 上下文
     * @param from    来源页class
     * @param extras  附带参数
     */
    public static void routeToThisActivity(Context context, Class<?> from, Bundle extras) {
        // isAssignableFrom is true when from is one of these classes or a supertype of one; any
        // other caller class launches nothing.
        if (from.isAssignableFrom(LoginMainActivity.class) ||
                from.isAssignableFrom(AccountDetailActivity.class) ||
                from.isAssignableFrom(LoginPasswordActivity.class)) {
            Bundle bundle = new Bundle();
            // The canonical name is stored as a string so checkSourceValid can compare it later.
            bundle.putString(Constants.FROM, from.getCanonicalName());
            if (extras != null) {
                bundle.putBundle(Constants.EXTRAS, extras);
            }
            JumpUtils.activityJump(context, R.string.loginregister_bind_phone_path, bundle);
        }
    }

    /**
     * 检查路由中的来源是否有效
     *
     * @param from 输入的来源
     * @return 是否有效, true 有效
     */
    private boolean checkSourceValid(String from) {
        //如果来源为空,使用默认处理
        if (TextUtils.isEmpty(from)) {
            // Intents built in createCallBack carry no source, so an empty value is accepted.
            return true;
        }
        boolean accountDetail =
                from.equalsIgnoreCase(AccountDetailActivity.class.getCanonicalName());
        boolean loginMain =
                from.equalsIgnoreCase(LoginMainActivity.class.getCanonicalName());
        boolean loginPassword =
                from.equalsIgnoreCase(LoginPasswordActivity.class.getCanonicalName());
        //网易云判断下中间页和登录页面
        boolean neteaseLogin =
                from.equalsIgnoreCase(NeteaseLoginActivity.class.getCanonicalName());
        boolean neteaseBindPhoneMiddle =
                from.equalsIgnoreCase(NeteaseBindPhoneMiddleActivity.class.getCanonicalName());
        // This accepts more than routeToThisActivity does, because the two Netease pages also pass
        // here; an invalid source only triggers a toast in initView and the page still loads.
        return accountDetail || loginMain || loginPassword || neteaseLogin || neteaseBindPhoneMiddle;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super.onNewIntent does not replace getIntent(), so the fields read in initView keep
        // their launch values while the presenter handles the new intent.
        presenter.onNewIntent(intent);
    }

    /**
     * 重置登录中标记
     */
    public void resetLoginingFlag() {
        logining = false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @MvpNetResult(netRequestCode = 1)
    public void onLoginSuccess(LoginResponse response) {
        logining = false;
        LoginUtilsKt.handleLoginSuccess(this, response, 1);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void onLoginFail(String msg, int code) {
        logining = false;
        disMissProgress();
        // Hides the progress indicator before the error is reported.
        generalNetError(code, msg, false, false, true);
    }

    @OnClick(R2.id.tv_send_sms)
    public void onClick(View v) {
        // Rapid clicks are dropped here on top of the DebouncingOnClickListener installed by the
        // binding.
        if (ClickTracker.isRapidClick())
            return;

        if (v.getId() == R.id.tv_send_sms) {
            // In bind mode number is null, and equalsIgnoreCase(null) returns false, so this check
            // only blocks in rebind mode. Example: current number "13800001111" and input text
            // "13800001111" from getNoSpaceText shows the toast and sends no SMS.
            if (et_phonenum.getNoSpaceText().equalsIgnoreCase(number)) {
                ToastUtils.showTopTextToast(this, "该手机号已注册，无法绑定");
                return;
            }
            // The tracer receives 10 in rebind mode and 8 in bind mode.
            LoginRegisterDataTracer.traceButtonClick(rebind ? 10 : 8, (CountDownButton) v);
            presenter.sendSms(et_phonenum.getNoSpaceText(), true, checkPhone);
        }
    }

    @Override
    protected LocalBroadcastHelper.ReceiveCallback createCallBack() {
        return new LocalBroadcastHelper.ReceiveCallback() {
            @Override
            public void onReceive2(Context context, Intent intent) {
                // The result is delivered by starting this same activity class again with flags,
                // not by updating the current screen.
                Intent i = new Intent(BindPhoneNumberActivity.this, BindPhoneNumberActivity.class);
                // A missing intent or a missing "data" bundle counts as failure, and only
                // BIND_FAILED is put in that case.
                if (intent == null || intent.getBundleExtra("data") == null) {
                    i.putExtra(Constants.BIND_FAILED, true);
                    startActivity(i);
                    return;
                }
                Bundle bundle = intent.getBundleExtra("data");
                boolean merge_result = bundle.getBoolean("merge_result", false);
                boolean bind_result = bundle.getBoolean("bind_result", false);
                boolean success = false;
                // Either flag being true is enough; when both keys are absent they default to
                // false, which counts as failure. On this path BIND_SUCCESS and BIND_FAILED are
                // always opposites.
                if (merge_result || bind_result) {
                    success = true;
                }
                i.putExtra(Constants.BIND_SUCCESS, success);
                i.putExtra(Constants.BIND_FAILED, !success);
                startActivity(i);
            }
        };
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(BindPhoneNumberPresenter presenter) {
        super.initView(presenter);
        // initListener uses presenter, titleView and et_phonenum, so it has to run after
        // super.initView.
        initListener();
        Intent intent = getIntent();
        this.from = intent.getStringExtra(Constants.FROM);
        if (!checkSourceValid(from)) {
            ToastUtils.showTopTextToast(this, "unknown source");
        }
        // The nested EXTRAS bundle put by routeToThisActivity is preferred; otherwise the intent's
        // top-level extras are read directly.
        Bundle extras = intent.getBundleExtra(Constants.EXTRAS);
        if (extras == null) {
            extras = intent.getExtras();
        }
        // Must run before the type check below and before any SMS send, because onSmsSent copies
        // these fields.
        extractParams(extras);

        String title = null;
        if (extras != null) {
            title = extras.getString("title");
            number = extras.getString(Constants.PHONE_NUMBER);
        }
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        // The presence of a current number chooses between bind mode and rebind mode.
        if (TextUtils.isEmpty(number)) {
            rebind = false;
            tips.setVisibility(View.VISIBLE);
            current_phone.setVisibility(View.GONE);
        } else {
            rebind = true;
            tips.setVisibility(View.GONE);
            String substring = number;
            // Groups the digits 3-4-rest for display, e.g. "13800001111" becomes "138 0000 1111".
            // The raw value saved in substring is restored on the next lines so later comparisons
            // use the unformatted number. A number shorter than seven characters throws
            // StringIndexOutOfBoundsException here.
            number = number.substring(0, 3) + " " + number.substring(3, 7) + " " + number.substring(7);
            current_phone.setText("当前手机号:" + number);
            number = substring;
            checkPhone = true;
        }

        LoginRegisterDataTracer.tracePageShow(rebind);

        // type is 0 when the extras lack it, so the agreement dialog shows only for a nonzero
        // type.
        if (type != 0) {
            DialogUtil.createAgreementDialog(this);
        }
    }

    /**
     * Third-party login parameters read by extractParams and forwarded unchanged to the SMS input
     * page.
     */
    private String uid;
    private int type;
    private String accessToken;
    private boolean autoRegister;


    /**
     * 从路由中提取参数
     *
     * @param extras 传入{@link Bundle}
     */
    private void extractParams(Bundle extras) {
        if (extras != null) {
            autoRegister = extras.getBoolean(Constants.PARAMS_AUTO_REGISTER);
            uid = extras.getString(Constants.PARAMS_UID);
            type = extras.getInt(Constants.PARAMS_TYPE);
            accessToken = extras.getString(Constants.PARAMS_ACCESS_TOKEN);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard for the touch and then still dispatches the event normally.
        KeyBoardUtil.onTouchHideKeyboard(getCurrentFocus(), ev, this);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        if (titleView != null) {
            titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
                @Override
                public void onLeftClick(View view, int position) {
                    // The title close button takes the same exit path as back.
                    exit(true);
                }
            });
        }
        et_phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The countdown is enabled once at least one character is entered; empty text sets
                // the delayed disable instead.
                mTvSendSms.setEnableCountDown(s.length() >= 1);
                mTvSendSms.setDelayDisenable(s.length() == 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //监听短信发送
        presenter.setOnSmsSendListener(new LoginBasePresenter.OnSmsSendListener() {
            @Override
            public void onSmsSent(String phoneNum, boolean isCode) {
                // The countdown starts only after the presenter reports the SMS as sent, not on
                // the click itself.
                mTvSendSms.startCountDown();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString(Constants.PHONE_NUMBER, phoneNum);
                bundle.putString(Constants.FROM, from);
                if (number != null && !TextUtils.isEmpty(number)) {
                    // True only when rebinding to a different number; always false in bind mode.
                    bundle.putBoolean(Constants.PHONE_CHANGED, !number.equalsIgnoreCase(phoneNum));
                } else {
                    bundle.putBoolean(Constants.PHONE_CHANGED, false);
                }
                Bundle data = new Bundle();
                data.putBoolean(Constants.PARAMS_AUTO_REGISTER, autoRegister);
                data.putString(Constants.PARAMS_UID, uid);
                data.putInt(Constants.PARAMS_TYPE, type);
                data.putString(Constants.PARAMS_ACCESS_TOKEN, accessToken);
                // The parameters are nested under EXTRAS, the same shape routeToThisActivity uses
                // for this page.
                bundle.putBundle(Constants.EXTRAS, data);
                // Request code 100 must match the check in onActivityResult.
                JumpUtils.activityJump(BindPhoneNumberActivity.this, R.string.loginregister_bind_phone_input_path, bundle, 100);
            }
        });
    }

    /**
     * 从短信验证页返回时，按返回的时长重新开始倒计时
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                // Falls back to 60000 ms when the extra is missing and ticks every 1000 ms; no
                // restart happens for other result codes or null data.
                long nextTimer = data.getLongExtra(Constants.COUNT_DOWN_TIME, 60000);
                mTvSendSms.startCountDown(nextTimer, 1000);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is traced here and exit traces an exit event as well, so two events are
        // recorded.
        LoginRegisterDataTracer.traceBackPressed(rebind);
        exit(true);
    }

    private void exit(boolean finish) {
        LoginRegisterDataTracer.traceExit(rebind);
        // Auto-registration always passes true; otherwise the rebind flag decides the second
        // argument.
        if (autoRegister) {
            LoginModuleRouter.getInstance().cancelLogin(this, true);
        } else {
            LoginModuleRouter.getInstance().cancelLogin(this, rebind);
        }
        if (finish) {
            finish();
        }
    }
}
