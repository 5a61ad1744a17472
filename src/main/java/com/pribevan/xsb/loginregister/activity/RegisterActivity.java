/*
 * Drives the phone-number registration screen. initView fills the number from the launching
 * intent, starts the resend countdown, and wires the pin box and the presenter's SMS callback. A
 * six-character code then goes to presenter.loginSms, whose network result arrives in
 * onRegisterSuccess or onRegisterFail. Both results report a "register_app" event through
 * fourPowerAnalysisEvent, which reads an entry tag stored on the application and the view_start
 * time captured in initView. phoneNum is shared by the intent read, the send callback and the code
 * submission, so the submitted number can differ from the text currently in et_phonenum.
 */
package com.pribevan.xsb.loginregister.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.R2;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.presenter.LoginBasePresenter;
import com.pribevan.xsb.loginregister.response.LoginResponse;
import com.pribevan.xsb.loginregister.utils.ClickTracker;
import com.pribevan.xsb.loginregister.utils.DialogUtil;
import com.pribevan.xsb.loginregister.utils.KeyBoardUtil;
import com.pribevan.xsb.loginregister.utils.LoginRegisterDataTracer;
import com.pribevan.xsb.loginregister.utils.LoginUtilsKt;
import com.pribevan.xsb.loginregister.widget.CountDownButton;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;
import com.pribevan.xsb.loginregister.widget.PinEntryView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

public class RegisterActivity extends GeneralNetProcessorActivity<LoginBasePresenter> {
    @BindView(R2.id.xsb_view_title)
    TitleView xsb_view_title;
    @BindView(R2.id.et_phonenum)
    PhoneEditText et_phonenum;
    @BindView(R2.id.tv_send_sms)
    CountDownButton mTvSendSms;
    @BindView(R2.id.pin_entry_border)
    PinEntryView pinEntryView;
    @BindView(R2.id.tv_user_protocol_2)
    TextView tv_protocol_2;
    /**
     * Last complete code typed into the pin box; it is set only when six characters arrive.
     */
    private String smsCode;
    /**
     * Number the code is submitted for; seeded from the intent and overwritten by each send the
     * presenter reports.
     */
    private String phoneNum;
    /**
     * Page-open time as a string of whole epoch seconds, reported later as view_start.
     */
    public String view_start;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard as needed, then returns the super call's result unchanged, so normal
        // touch handling is not altered.
        KeyBoardUtil.onTouchHideKeyboard(getCurrentFocus(), ev, this);
        return super.dispatchTouchEvent(ev);
    }

    @MvpNetResult(isSuccess = false)
    public void onRegisterFail(String msg, int code) {
        // A failed attempt is reported with a null user id and nickname, since no account came
        // back.
        fourPowerAnalysisEvent(false, null, null);
        generalNetError(code, msg, false, false, true);
    }

    @MvpNetResult
    public void onRegisterSuccess(LoginResponse rsp) {
        // Session handling runs first, and the analytics calls after it read rsp.account.
        LoginUtilsKt.handleLoginSuccess(this, rsp, 2);
        fourPowerAnalysisEvent(true, rsp.account.id, rsp.account.nick_name);
        SWUtil.trackClick(SWBuilder.create("注册成功", "A0000", "SignUp", "注册页")
                .put("userID", rsp.account.id).put("mobilePhone", et_phonenum.getNoSpaceText())
                        .put("signUpType", "手机号"));
    }


    @Override
    public void fourPowerAnalysisEvent(boolean isSuccess, String userId, String nickName) {
        // the tag tells from which entry the user came to register
        String pageSource = "登录";
        // A tag value of 1, 2 or 3 picks the comment, favorite or activity entry label; a
        // non-Integer tag or any other value keeps the "登录" default.
        Object tagId = XSBCoreApplication.getInstance().getTag(R.id.fourPowerAnalysis_toRegisterId);
        if (tagId instanceof Integer) {
            if ((int) tagId == 1)
                pageSource = "评论";
            else if ((int) tagId == 2)
                pageSource = "收藏";
            else if ((int) tagId == 3)
                pageSource = "活动";
        }
        // view_end is the current epoch second, so with view_start "1000" and a result at second
        // 1045 the pair shows a 45-second stay on the page.
        SWUtil.reportFourPowerBeans(SWUtil.createEventBean("register_app")
                .addParam("page_source", pageSource)
                .addParam("user_id", userId)
                .addParam("user_nickname", nickName)
                .addParam("is_success", String.valueOf(isSuccess))
                .addParam("view_start", view_start)
                .addParam("view_end", String.valueOf(System.currentTimeMillis() / 1000)));
    }

    @OnClick({R2.id.tv_send_sms, R2.id.tv_user_protocol_2})
    void onViewClick(View v) {
        // Taps that ClickTracker treats as rapid are ignored before any work is done.
        if (ClickTracker.isRapidClick())
            return;
        if (v.getId() == R.id.tv_send_sms) {
            // Clears old digits first, so a code from an earlier send is not left in the box.
            pinEntryView.clearText();
            LoginRegisterDataTracer.onSendSmsClick(3, (CountDownButton) v);
            // Sends to the number currently typed, with spaces removed; phoneNum changes only once
            // the presenter reports the send through onSmsSent.
            presenter.sendSms(et_phonenum.getNoSpaceText(), false, false);
        } else if (v.getId() == R.id.tv_user_protocol_2) {
            UserProtocolActivity.start(this);
        }
    }

    @Override
    public void initView(LoginBasePresenter presenter) {
        super.initView(presenter);
        // Captured here, so view_start measures from when the view was set up rather than from the
        // registration request.
        view_start = String.valueOf(System.currentTimeMillis() / 1000);
        LoginRegisterDataTracer.onRegisterPageShow();
        xsb_view_title.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onLeftClick(View v, int type) {
                LoginRegisterDataTracer.onRegisterTitleBackClick();
                finish();
            }
        });
        // Extras are tried in the order register, reset, login, bind, and the first non-empty one
        // wins; the value may still be null if none of them is set.
        Intent intent = getIntent();
        if (intent != null) {
            phoneNum = intent.getStringExtra(Constants.registerPhoneNum);
            if (TextUtils.isEmpty(phoneNum))
                phoneNum = intent.getStringExtra(Constants.resetPhoneNum);
            if (TextUtils.isEmpty(phoneNum))
                phoneNum = intent.getStringExtra(Constants.loginPhoneNum);

            if (TextUtils.isEmpty(phoneNum))
                phoneNum = intent.getStringExtra(Constants.bindPhoneNum);
            et_phonenum.setText(phoneNum);
        }
        // The countdown starts when the page opens, without a send from this page, so the button
        // begins in its waiting state.
        mTvSendSms.startCountDown();
        pinEntryView.setOnPinEnteredListener(new PinEntryView.OnPinEnteredListener() {
            @Override
            public void onPinEntered(String str) {
                // Partial entries also reach this listener, and only a full six-character code
                // triggers submission.
                if (str.length() == 6) {
                    smsCode = str;
                    LoginRegisterDataTracer.onSmsCodeEntered(3);
                    // Submits the number the latest code was sent to.
                    presenter.loginSms(phoneNum, smsCode);
                }

            }
        });
        presenter.setOnSmsSendListener(new LoginBasePresenter.OnSmsSendListener() {
            @Override
            public void onSmsSent(String phone, boolean again) {
                // Records the number the presenter actually sent to and restarts the countdown,
                // which keeps later submissions tied to that send.
                phoneNum = phone;
                mTvSendSms.startCountDown();
            }
        });

        // The protocol link text is built by formatting the title string into the part-2 template.
        tv_protocol_2.setText(String.format(getString(R.string.loginregister_register_protocol_part2), getString(R.string.user_protocol_and_privacy_title)));
        // The agreement dialog is created last, after every view and listener is wired.
        DialogUtil.createAgreementDialog(this);
    }
}
