/*
 * Screen that binds a mobile number to the account given by the incoming intent. initData reads
 * the user id, token and social-login extras. The verify-code button requests an SMS code through
 * DataService and starts a 60-second cooldown, and the register button posts number, code, user id
 * and token to the bind call. One TextWatcher keeps the register button enabled only while both
 * fields have text. A successful bind closes the screen, and onDestroy posts a login-status
 * refresh event and cancels the timer.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/bind_oauth_activity")
public class BindOauthActivity extends BaseActivity implements TextWatcher {

    public static String BundleName = "BindOauthActivity";

    public static String FlagName = "IntentType";

    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.edit_tel)
    AppCompatEditText editTel;
    String Pwd;

    @BindView(R2.id.edit_code)
    AppCompatEditText editCode;

    @BindView(R2.id.GetVerifyVode)
    AppCompatTextView mGetVerifyVode;

    @BindView(R2.id.tv_register)
    AppCompatTextView tvRegister;


    /**
     * Read from the sns_id, sns_token and sns_type extras in initData.
     */
    String snsId;
    String snsToken;

    String snsType;

    /**
     * Filled from the current user profile in initData; these stay null when UserInfoContainer has
     * no user.
     */
    String snsAvatar;

    String snsGender;

    String snsName;

    /**
     * Taken from the token and userId extras and sent unchanged with the bind request. A missing
     * extra puts null into the map.
     */
    String Token;

    String UserId;

    DataService service;

    /**
     * Seconds left in the cooldown. mTimer lowers it on each tick and resets it to 60 when done,
     * so every new start counts down from 60 again.
     */
    private int count = 60;

    /**
     * Runs for 60 seconds with one tick per second. onTick decrements before writing the label, so
     * the first text shows 59. The null checks matter because unbind sets mGetVerifyVode to null.
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count--;
            if (mGetVerifyVode != null) {
                mGetVerifyVode.setText(count + "秒后重试");
            }
        }

        @Override
        public void onFinish() {
            count = 60;
            if (mGetVerifyVode != null) {
                mGetVerifyVode.setText("获取验证码");
                mGetVerifyVode.setBackgroundColor(getResources().getColor(R.color.mine_global_color));
                mGetVerifyVode.setClickable(true);
            }
        }
    };


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Takes the component from the base context rather than the argument, and gets the
        // Retrofit DataService both clicks use.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_account_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbar.setTitle("");
        tvTitle.setText("绑定手机号");
        //把一个已经存在的toolbar视为应用程序Action Bar
        setSupportActionBar(toolbar);
        // Both fields share this activity as their watcher, so an edit to either re-evaluates the
        // register button.
        editTel.addTextChangedListener(this);
        editCode.addTextChangedListener(this);
        snsId = getIntent().getStringExtra("sns_id");
        snsToken = getIntent().getStringExtra("sns_token");
        snsType = getIntent().getStringExtra("sns_type");
        Token = getIntent().getStringExtra("token");
        UserId = getIntent().getStringExtra("userId");
        if (UserInfoContainer.getPeople() != null) {
            snsAvatar = UserInfoContainer.getPeople().getUser().getAvatar();
            snsGender = UserInfoContainer.getPeople().getUser().getGender();
            snsName = UserInfoContainer.getPeople().getUser().getNickname();
        }

    }

    @OnClick({R2.id.GetVerifyVode, R2.id.tv_register})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.GetVerifyVode) {
            String phone = editTel.getText().toString().trim();
            // Only an 11-character trimmed number proceeds; a 10-digit entry, for example, gets
            // the error toast. The button is greyed and unclickable before the request, and only
            // onFinish restores it, so a failed request still waits out the cooldown.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                mTimer.start();
                mGetVerifyVode.setClickable(false);
                mGetVerifyVode.setBackgroundColor(getResources().getColor(R.color.mine_bg_color));

                BaseParams.getInstance();
                Map<String, String> map = new HashMap<>();
                map.put("mobile", phone);

                service.getVerifyCodeByMobile(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseEntity>() {
                            @Override
                            public void onSuccess(BaseEntity data) {
                                if (data.isSuccess()) ToastUtils.showShort("发送成功");

                            }

                            @Override
                            public void onFail(Throwable t) {

                            }
                        });

            } else if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                // Reached for every input that failed the check above, since this condition is its
                // exact negation.
                ToastUtils.showShort("手机号填写不正确");
            }
        } else if (i == R.id.tv_register) {
            String phone = editTel.getText().toString().trim();
            String mSmsCode = editCode.getText().toString().trim();
            // Only the number is checked for emptiness; the code is sent as typed.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号是空的");
                return;
            }

            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("verifyCode", mSmsCode);
            map.put("userId", UserId);
            map.put("token", Token);

            // Only a response with the success flag closes the screen through onBackPressed. A
            // failure response or error leaves the screen open with no message.
            service.bind(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<UserLoginBean> UserCenterBeen) {
                            if (UserCenterBeen.isSuccess()) {
                                BindOauthActivity.this.onBackPressed();
                            }
                        }

                        @Override
                        public void onFail(Throwable t) {

                        }
                    });


        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reads both fields instead of the changed text, because one watcher serves both. Example:
        // number 1 with an empty code keeps the button grey; typing one code character enables it.
        if (editTel.getText().toString().length() > 0 && editCode.getText().toString().length() > 0) {
            tvRegister.setBackgroundResource(R.color.mine_global_color);
            tvRegister.setClickable(true);
        } else {
            tvRegister.setBackgroundResource(R.color.mine_bg_color);
            tvRegister.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //刷新登录状态
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        // Cancelling stops ticks and onFinish from running after the screen is destroyed.
        if (mTimer != null) mTimer.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A home item click closes the screen, and super is still called afterward.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
