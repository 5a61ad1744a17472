/*
 * Runs the SMS step of a password reset. initView fills the number from the intent, starts the
 * countdown, and sets a pin listener that passes the number and a six-character code to
 * presenter.confirmSms. Resend taps go through presenter.sendSms, whose onSmsSent callback updates
 * phoneNum and restarts the countdown. Leaving by the close icon or the back key returns the
 * countdown's remaining milliseconds to the caller under Constants.time with RESULT_OK.
 */
package com.pribevan.xsb.loginregister.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.R2;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.presenter.LoginBasePresenter;
import com.pribevan.xsb.loginregister.presenter.ResetInputSmsPresenter;
import com.pribevan.xsb.loginregister.utils.ClickTracker;
import com.pribevan.xsb.loginregister.utils.KeyBoardUtil;
import com.pribevan.xsb.loginregister.utils.LoginRegisterDataTracer;
import com.pribevan.xsb.loginregister.widget.CountDownButton;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;
import com.pribevan.xsb.loginregister.widget.PinEntryView;

public class ResetInputSmsActivity extends GeneralNetProcessorActivity<ResetInputSmsPresenter> {
    @BindView(R2.id.et_phonenum)
    PhoneEditText et_phonenum;
    @BindView(R2.id.tv_send_sms)
    CountDownButton mTvSendSms;
    @BindView(R2.id.pin_entry_border)
    PinEntryView pinEntryView;
    @BindView(R2.id.imgClose)
    ImageView imgClose;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    /**
     * Number that codes are confirmed for; taken from the intent, then replaced by each send the
     * presenter reports.
     */
    private String phoneNum;
    private String smsCode;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is hidden as needed before normal dispatch.
        KeyBoardUtil.onTouchHideKeyboard(getCurrentFocus(), ev, this);
        return super.dispatchTouchEvent(ev);

    }

    @OnClick({R2.id.tv_send_sms})
    void onViewClick(View v) {
        // Taps that ClickTracker deems rapid are dropped.
        if (ClickTracker.isRapidClick())
            return;
        if (v.getId() == R.id.tv_send_sms) {
            LoginRegisterDataTracer.onSendSmsClick(7, (CountDownButton) v);
            // Old digits are cleared so they do not mix with the new code.
            pinEntryView.clearText();
            // Sends to the typed number with spaces removed; the first flag is true here, unlike
            // in the register page's call.
            presenter.sendSms(et_phonenum.getNoSpaceText(), true, false);
        }
    }

    @Override
    public void initView(ResetInputSmsPresenter presenter) {
        super.initView(presenter);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pass the remaining countdown time back to the caller
                long time = mTvSendSms.getMillisUntilFinished();
                // RESULT_OK is used even when closing, so the caller receives the remaining time,
                // for example 42000 when 42 seconds are left.
                Intent backIntent = new Intent();
                backIntent.putExtra(Constants.time, time);
                setResult(RESULT_OK, backIntent);
                finish();
            }
        });
        tv_title.setText(getResources().getString(R.string.loginregister_title_reset_pwd));
        Intent intent = getIntent();
        if (intent != null) {
            phoneNum = intent.getStringExtra(Constants.resetPhoneNum);
            et_phonenum.setText(phoneNum);
        }
        // Counting starts when the page opens, with no send from this page.
        mTvSendSms.startCountDown();
        pinEntryView.setOnPinEnteredListener(new PinEntryView.OnPinEnteredListener() {
            @Override
            public void onPinEntered(String str) {
                // Shorter entries are ignored; only a six-character code is confirmed.
                if (str.length() == 6) {
                    smsCode = str;
                    LoginRegisterDataTracer.onSmsCodeEntered(7);
                    // Confirms against the number the latest code was sent to.
                    presenter.confirmSms(phoneNum, smsCode);
                }
            }
        });
        presenter.setOnSmsSendListener(new LoginBasePresenter.OnSmsSendListener() {
            @Override
            public void onSmsSent(String phone, boolean again) {
                // Keeps the number actually sent to, so the later confirmSms matches that send.
                phoneNum = phone;
                mTvSendSms.startCountDown();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Returns the same result as the close icon, set before the super call finishes the
        // activity.
        long time = mTvSendSms.getMillisUntilFinished();
        Intent backIntent = new Intent();
        backIntent.putExtra(Constants.time, time);
        setResult(RESULT_OK, backIntent);
        super.onBackPressed();
    }
}
