/*
 * Collects a new password for a reset already verified by SMS. initView reads the number and the
 * code from the intent and ties the confirm button to the password field through MultiInputHelper.
 * A confirm tap sends all three values to presenter.resetPwd. The title back button and the back
 * key both report to LoginRegisterDataTracer before leaving.
 */
package com.pribevan.xsb.loginregister.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.R2;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.presenter.ResetInputNewPwdPresenter;
import com.pribevan.xsb.loginregister.utils.ClickTracker;
import com.pribevan.xsb.loginregister.utils.KeyBoardUtil;
import com.pribevan.xsb.loginregister.utils.LoginRegisterDataTracer;
import com.pribevan.xsb.loginregister.utils.MultiInputHelper;
import com.pribevan.xsb.loginregister.widget.EasyEditText;

public class ResetInputNewPwdActivity extends GeneralNetProcessorActivity<ResetInputNewPwdPresenter> {
    @BindView(R2.id.xsb_view_title)
    TitleView xsb_view_title;
    @BindView(R2.id.et_password)
    EasyEditText et_password;
    @BindView(R2.id.btn_ok)
    TextView mBtnOk;
    /**
     * Created in initView and released in onDestroy, so onDestroy expects initView to have run.
     */
    private MultiInputHelper mInputHelper;
    /**
     * Both values come only from the launching intent and stay null if the extra is missing.
     */
    private String phoneNum;
    private String sms;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard as needed, then dispatches normally.
        KeyBoardUtil.onTouchHideKeyboard(getCurrentFocus(), ev, this);
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R2.id.btn_ok})
    void onViewClick(View v) {
        if (ClickTracker.isRapidClick())
            return;
        if (v.getId() == R.id.btn_ok) {
            LoginRegisterDataTracer.onResetPwdConfirmClick();
            // The password is read at tap time and sent as typed.
            presenter.resetPwd(phoneNum, sms, et_password.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInputHelper.release();
    }

    @Override
    public void initView(ResetInputNewPwdPresenter presenter) {
        super.initView(presenter);

        xsb_view_title.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onLeftClick(View v, int type) {
                LoginRegisterDataTracer.onResetPwdTitleBackClick();
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            phoneNum = intent.getStringExtra(Constants.resetPhoneNumInput);
            sms = intent.getStringExtra(Constants.resetSms);
        }
        // The helper gets the confirm button and the single password field it tracks.
        mInputHelper = new MultiInputHelper(mBtnOk);
        mInputHelper.addInput(et_password);
    }

    @Override
    public void onBackPressed() {
        // Reports before the super call, because that call may finish the activity.
        LoginRegisterDataTracer.onResetPwdBackPressed();
        super.onBackPressed();
    }
}
