/*
 * Serves both account registration and password recovery in one screen, with FLAG choosing the
 * mode. initData injects FLAG through ARouter, then sets the titles and shows or hides the
 * agreement and invite-code inputs. One TextWatcher on the four inputs colours and enables the
 * submit and code buttons. Clicks either request a verification code or submit the form to
 * RegisterPresenter, whose results return through register and reset. A 60-second CountDownTimer
 * and the count field lock the code button between requests.
 */
package com.fenmevik.component.mine.mvp.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.register.di.DaggerRegisterActivityComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 该界面已复用为注册界面和找回密码界面
 * </pre>
 */
@Route(path = "/mine/register_and_update_pass_activity")
public class RegisterAndUpdatePassActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.RegisterView, TextWatcher {
    /**
     * FlagName equals the extra key read into FLAG. REGISTER and UPDATE_PASSWORD are 1 and 2, the
     * values initData switches on.
     */
    public static String FlagName = "IntentType";
    public static int REGISTER = 0x01, UPDATE_PASSWORD = 0x02;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    /**
     * Stays 0 until ARouter.inject runs. A value other than 1 or 2 matches no case in initData,
     * which leaves the layout's own titles and visibility.
     */
    @Autowired(name = "IntentType")
    int FLAG;
    @BindView(R2.id.edit_tel)
    AppCompatEditText editTel;
    @BindView(R2.id.edit_code)
    AppCompatEditText editCode;
    @BindView(R2.id.edit_pwd)
    AppCompatEditText editPwd;
    @BindView(R2.id.edit_pwd_twice)
    AppCompatEditText editPwdTwice;
    @BindView(R2.id.GetVerifyCode)
    AppCompatTextView GetVerifyCode;
    @BindView(R2.id.tv_register)
    AppCompatTextView tvRegister;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.gp_agreement)
    Group gpAgreement;
    @BindView(R2.id.edit_invite_code)
    AppCompatEditText editInviteCode;
    @BindView(R2.id.agreement)
    AppCompatCheckBox agreement;

    /**
     * Seconds left in the lockout. A value of 60 means no countdown is running, and onTextChanged
     * checks that before colouring the code button.
     */
    private int count = 60;
    /**
     * The label is driven by the count field rather than by millisUntilFinished, and each tick
     * lowers count by one.
     */
    private CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count--;
            if (GetVerifyCode != null)
                GetVerifyCode.setText(count + "秒后重试");
        }

        @Override
        public void onFinish() {
            if (GetVerifyCode != null) {
                // Resetting count to 60 re-enables the colour check in onTextChanged. This reset
                // happens only while GetVerifyCode is non-null.
                count = 60;
                GetVerifyCode.setText("获取验证码");
                GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
                GetVerifyCode.setClickable(true);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects it.
        // mPresenter is only usable after this step.
        DaggerRegisterActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_register_and_update_pass;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come first, because the switch below reads FLAG, which is 0 until this
        // call copies the extra.
        ARouter.getInstance().inject(this);
        switch (FLAG) {
            case 1:
                toolbar.setTitle("");
                tvTitle.setText("注册");
                tvRegister.setText("注册");
                gpAgreement.setVisibility(View.VISIBLE);
                editInviteCode.setVisibility(View.VISIBLE);
                break;
            case 2:
                toolbar.setTitle("");
                tvTitle.setText("找回密码");
                tvRegister.setText("找回密码");
                gpAgreement.setVisibility(View.GONE);
                editInviteCode.setVisibility(View.GONE);
                break;
        }
        setSupportActionBar(toolbar);//替换ActionBar
        // One watcher serves all four inputs. The buttons first change state when text changes,
        // not when the screen opens.
        editTel.addTextChangedListener(this);
        editCode.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);
        editPwdTwice.addTextChangedListener(this);
    }

    /**
     * 处理 toolbar 各种事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home acts like the back key, while super still decides the return value.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R2.id.GetVerifyCode, R2.id.tv_register, R2.id.agreement, R2.id.tv_agreement, R2.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.GetVerifyCode) {//获取验证码
            String tel = editTel.getText().toString().trim();
            // The phone number must be exactly 11 characters after trimming. The countdown and the
            // button lock start before the presenter is called.
            if (!TextUtils.isEmpty(tel) && tel.length() == 11) {
                mTimer.start();
                GetVerifyCode.setClickable(false);
                GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);

                BaseParams.getInstance().getTimeStamp();
                Map<String, String> map = new HashMap<>();
                map.put("mobile", tel);
                mPresenter.getVerifyCodeByMobile(map);
            } else {
                if (TextUtils.isEmpty(tel) || tel.length() != 11)
                    ToastUtils.showShort("手机号填写不正确");
            }
        } else if (id == R.id.tv_register) {
                String tel = editTel.getText().toString().trim();
                String code = editCode.getText().toString().trim();
                String pwd = editPwd.getText().toString().trim();
                String pwdTwice = editPwdTwice.getText().toString().trim();
                // An empty phone field ends the submit silently. onTextChanged makes this button
                // clickable only when all four inputs have text.
                if (TextUtils.isEmpty(tel)) return;
                // The agreement box is required only in register mode.
                if(!agreement.isChecked()&&FLAG==REGISTER){
                    ToastUtils.showShort("请勾选协议");
                    return;
                }
                // The passwords are compared after trimming. In register mode the body also
                // carries invitationCode, which may be empty.
                if (TextUtils.equals(pwd, pwdTwice)) {
                    if (FLAG == REGISTER) {
                        String inviteCode = editInviteCode.getText().toString().trim();
                        Map<String, String> map = new HashMap<>();
                        map.put("mobile", tel);
                        map.put("verifyCode", code);
                        map.put("passwd", pwd);
                        map.put("invitationCode", inviteCode);
                        mPresenter.registerByMobile(map);//注册
                    } else if (FLAG == UPDATE_PASSWORD) {
                        Map<String, String> map = new HashMap<>();
                        map.put("mobile", tel);
                        map.put("verifyCode", code);
                        map.put("passwd", pwd);
                        mPresenter.resetPwdPo(map);//修改密码
                    }
                } else {
                    ToastUtils.showShort("两次输入的密码不一致");
                }
            }else if (id == R.id.tv_agreement) {
                // Both document links open the shared web-page route with the app version appended
                // to the address, and send id and type empty.
                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                        .withString("id", "")
                        .withString("url", "http://portal.example/agreement/" + AppUtil.getAppVersionAndCode())
                        .withString("type", "")
                        .withString("title", "用户协议")
                        .navigation();
            }else if(id==R.id.tv_privacy_policy){
                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                        .withString("id", "")
                        .withString("url", "http://portal.example/privacy/" + AppUtil.getAppVersionAndCode())
                        .withString("type", "")
                        .withString("title", "隐私政策")
                        .navigation();
            }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The lengths checked here are untrimmed, whereas the code-button check below trims the
        // phone number.
        if (editTel.getText().toString().length() > 0 && editCode.getText().toString().length() > 0 && editPwd.getText().toString().length() > 0 && editPwdTwice.getText().toString().length() > 0) {
            tvRegister.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvRegister.setClickable(true);
        } else {
            tvRegister.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvRegister.setClickable(false);
        }
        // The code button looks active only when a phone number is typed and no countdown runs.
        // This changes the background only, not whether the button is clickable.
        if ((editTel.getText().toString().trim().length() > 0) && (this.count >= 60)) {
            GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);

        } else {
            GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void register(UserInfo info) {
        // Cancelling stops further ticks once registration succeeds and the screen is left.
        mTimer.cancel();
        onBackPressed();
    }

    @Override
    public void bindSuccess(PersonalInfo info) {

    }

    @Override
    public void isSuccess(boolean is) {

    }


    @Override
    public void reset(boolean is) {
        // Only a true result shows the toast and closes the screen. A false result leaves the form
        // as it is.
        if (is) {
            ToastUtils.showShort("找回密码成功");
            onBackPressed();
        }
    }
}
