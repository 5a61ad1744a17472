/*
 * Takes a phone number for password recovery and asks the presenter to send a code. The
 * presenter's callback then picks the route: a number flagged for reset opens the SMS-input page
 * for a result, and any other number goes to the register route. The send button's countdown is
 * enabled first from the phone extra passed in, then from the field's length. When the SMS page
 * returns RESULT_OK, the countdown resumes from the remaining time it passes back. Touches outside
 * the focused view hide the keyboard.
 */
package com.pribevan.xsb.loginregister.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivityResetPasswordBinding;
import com.pribevan.xsb.loginregister.presenter.ResetPasswordPresenter;
import com.pribevan.xsb.loginregister.utils.ClickTracker;
import com.pribevan.xsb.loginregister.utils.KeyBoardUtil;

/**
 * 找回密码第一步: 输入手机号获取验证码. 已注册的号码进入输入验证码页, 未注册的进入注册页
 */
public class ResetPasswordActivity extends GeneralNetProcessorActivity<ResetPasswordPresenter> {
    private LoginregisterActivityResetPasswordBinding binding;

    @Override
    public void layoutAnnInitBind() {
        binding = LoginregisterActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView(ResetPasswordPresenter presenter) {
        super.initView(presenter);
        binding.tvTitle.setText(R.string.loginregister_title_reset_pwd);
        String phone = getIntent().getStringExtra(Constants.resetDialogPhoneNum);
        // The starting state comes only from whether a phone was passed in; the watcher attached
        // next keeps it in step with the field afterwards.
        binding.tvSendSms.setEnableCountDown(!TextUtils.isEmpty(phone));
        binding.etPhonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character enables the countdown, and an empty field sets the delayed disable
                // flag, so deleting the last digit flips both states.
                binding.tvSendSms.setEnableCountDown(s.length() >= 1);
                binding.tvSendSms.setDelayDisenable(s.length() == 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The text is set after the watcher is attached, so filling in the passed phone also goes
        // through the button-state logic above.
        binding.etPhonenum.setText(phone);
        binding.tvSendSms.setOnClickListener(v -> {
            // Taps that ClickTracker reports as rapid are ignored, so quick repeated taps don't
            // each send a request.
            if (ClickTracker.isRapidClick()) return;
            presenter.sendCaptOrRegister(binding.etPhonenum.getNoSpaceText());
        });
        // The countdown starts only when the presenter reports the code as sent, not on the click
        // itself.
        presenter.setOnSmsSendListener((phoneNum, isReset) -> {
            binding.tvSendSms.startCountDown();
            Bundle bundle = new Bundle();
            if (isReset) {
                Intent intent = new Intent(this, ResetInputSmsActivity.class);
                intent.putExtra(Constants.resetPhoneNum, phoneNum);
                // Request code 100 links this launch to the branch in onActivityResult that
                // resumes the countdown.
                startActivityForResult(intent, 100);
            } else {
                bundle.putString(Constants.registerPhoneNum, phoneNum);
                JumpUtils.activityJump(this, R.string.loginregister_login_register_path, bundle);
            }
        });
    }

    /**
     * 从验证码页返回时按剩余时间继续倒计时
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // A missing time extra reads as 0; the remaining time and the 1000 step go straight to
            // the countdown view.
            binding.tvSendSms.startCountDown(data.getLongExtra(Constants.time, 0), 1000);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs before normal dispatch, so it sees each touch while the event
        // still reaches the views.
        KeyBoardUtil.onTouchHideKeyboard(getCurrentFocus(), ev, this);
        return super.dispatchTouchEvent(ev);
    }
}
