/*
 * Lets the logged-in user reset their password with an SMS verification code sent to the mobile
 * number stored in UserInfoContainer. On start it requests a code and runs a 60-second countdown
 * that disables the resend button. The submit button is enabled only while both the code and
 * password fields hold text. Submitting posts the mobile, code and password through DataService. A
 * successful reply clears the stored token and user, opens the login screen and leaves this
 * screen.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * The route path lets other modules open this screen through ARouter without referencing the class
 * directly.
 */
@Route(path = "/mine/update_code_by_tel_activity")
public class UpdateCodeByTelActivity extends BaseActivity implements TextWatcher {


    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R2.id.edit_code)
    AppCompatEditText editCode;
    @BindView(R2.id.GetVerifyCode)
    AppCompatTextView GetVerifyCode;
    @BindView(R2.id.edit_pwd)
    AppCompatEditText editPwd;
    @BindView(R2.id.tv_change_pwd)
    AppCompatTextView tvChangePwd;

    /**
     * Seconds shown on the resend label: each timer tick decrements it and onFinish resets it to
     * 60, so the first tick shows 59.
     */
    private int count = 60;

    /**
     * Retrofit API used for both requests; it is set in setupActivityComponent and cleared in
     * onDestroy.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The service comes from the application component's repository manager rather than from
        // an injected presenter.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_update_code_by_tel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("");
        tvTitle.setText("修改密码");
        setSupportActionBar(toolbar);

        // Both fields share this activity as their watcher, so an edit in either one re-checks
        // whether the submit button may be enabled.
        editCode.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);

        // Both the mobile shown here and the code request read
        // UserInfoContainer.getPeople().getUser(), so this screen needs a logged-in user; opening
        // it sends a code at once.
        tvAccount.setText("验证码已发送到手机号 " + UserInfoContainer.getPeople().getUser().getMobile());
        getVerifyCode();
    }

    @OnClick({R2.id.GetVerifyCode, R2.id.tv_change_pwd})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.GetVerifyCode) {
            getVerifyCode();
        } else if (view.getId() == R.id.tv_change_pwd) {
            // The values sent are trimmed, while onTextChanged enables the button from the
            // untrimmed text.
            String mobile = UserInfoContainer.getPeople().getUser().getMobile();
            String code = editCode.getText().toString().trim();
            String pwd = editPwd.getText().toString().trim();
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("verifyCode", code);
            params.put("passwd", pwd);
            // The request runs on the IO scheduler and its callbacks run on the main thread, so
            // they can touch views and navigate.
            service.resetPwdPo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            // Only a reply whose isSuccess is true acts: it empties the token and
                            // session user so later screens see a logged-out state, routes to
                            // login, then closes this screen.
                            if (baseEntity.isSuccess()) {
                                UserConfigUtil.setToken("");
                                UserInfoContainer.setPeople(null);
                                ARouter.getInstance().build("/mine/login_activity").navigation();
                                ToastUtils.showShort("修改成功，请重新登录");
                                UpdateCodeByTelActivity.this.onBackPressed();
                            }
                        }

                        @Override
                        public void onFail(Throwable throwable) {

                        }
                    });

        }
    }

    /**
     * The countdown starts and the button is locked before the request is sent, so the button
     * stays unclickable for the timer's full run whatever the request returns.
     */
    private void getVerifyCode() {
        String mobile = UserInfoContainer.getPeople().getUser().getMobile();
        mTimer.start();
        GetVerifyCode.setClickable(false);
        GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
        BaseParams.getInstance();
        Map<String, String> parms = new HashMap<>();
        parms.put("mobile", mobile);
        // With no service the countdown still runs but no request is sent.
        if (service == null) return;
        service.getVerifyCodeByMobile(parms).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            ToastUtils.showShort("发送成功");
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }
                });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Both fields funnel into this check: the button turns colored and clickable only when each
     * field has at least one character, so a code "1234" with an empty password keeps it gray and
     * unclickable.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String code = editCode.getText().toString();
        String pwd = editPwd.getText().toString();
        if (code.length() > 0 && pwd.length() > 0) {
            tvChangePwd.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvChangePwd.setClickable(true);
        } else {
            tvChangePwd.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvChangePwd.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the resend label after the screen is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (service != null) {
            service = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs for 60,000 ms with a tick every 1,000 ms. onFinish restores the label, color,
     * clickability and count, so the next getVerifyCode counts down from 60 again.
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count--;
            GetVerifyCode.setText(count + "秒后重试");
        }

        @Override
        public void onFinish() {
            count = 60;
            GetVerifyCode.setText("获取验证码");
            GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            GetVerifyCode.setClickable(true);
        }
    };


}
