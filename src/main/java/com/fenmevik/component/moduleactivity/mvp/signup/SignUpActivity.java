/*
 * Sign-up screen for an event that takes a phone number and a real name, checks them when the
 * button is tapped, and passes event_id, mobile and user_name to the presenter.
 * setupActivityComponent fills the routed fields and mPresenter, which onClick and loadSignUp use.
 * As a text watcher, the screen greys out and disables the button until both fields hold non-blank
 * text. The presenter calls loadSignUp after a successful request, which tracks the point,
 * notifies event-bus subscribers and closes the page.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.signup.di.DaggerSignUpActivityComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 报名页
 */
@Route(path = "/activity/activity_sign_up", name = "报名页面")
public class SignUpActivity extends BaseActivity<SignUpActivityPresenter> implements SignUpActivityContract.View, TextWatcher {
    @BindView(R2.id.phone)
    AppCompatEditText mPhone;
    @BindView(R2.id.real_name)
    AppCompatEditText mRealName;
    @BindView(R2.id.tv_sign_up)
    TextView mSignUp;

    @Autowired(name = "id")
    String activityId;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerSignUpActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_sign_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // The watchers are attached before the phone is prefilled, so the setText call below also
        // runs onTextChanged and sets the button state for a logged-in user.
        mPhone.addTextChangedListener(this);
        mRealName.addTextChangedListener(this);
        // A logged-in user sees their stored mobile as locked text, joined to an empty string to
        // make it a String; anyone else types a number.
        if(UserInfoContainer.isIsLogin()){
            mPhone.setEnabled(false);
            mPhone.setText(""+ UserInfoContainer.getUser().getMobile());
        }else {
            mPhone.setEnabled(true);
        }
    }

    @OnClick(R2.id.tv_sign_up)
    public void onClick(View v) {
        if(v.getId()==R.id.tv_sign_up){
            String phone = mPhone.getText().toString().trim();
            String realName = mRealName.getText().toString().trim();
            // Checks run on trimmed text in this order and stop at the first failure with a toast:
            // blank phone, phone not exactly 11 characters, then blank name. For example, "
            // 1234567890 " trims to 10 characters and is rejected. The length counts characters,
            // not digits.
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            if (phone.length() != 11) {
                ToastUtils.showShort("手机号长度为11位");
                return;
            }
            if (StringUtils.isEmpty(realName)) {
                ToastUtils.showShort("用户名不能为空");
                return;
            }
            // activityId goes in as event_id unchanged, and it is null when the launching intent
            // had no "id" extra.
            Map<String,String> map = new HashMap<>();
            map.put("event_id",activityId);
            map.put("mobile",phone);
            map.put("user_name",realName);
            mPresenter.signUp(map);
        }
    }

    /**
     * 提交成功
     */
    @Override
    public void loadSignUp() {
        // The point is tracked only when pointService is non-null. Then subscribers tagged
        // "tv/activity_detail_and_list_do_something" get a bare Object before finish closes the
        // page.
        ToastUtils.showShort("报名成功");
        if (pointService != null) {
            pointService.track(PointBehavior.JoinActivity, activityId);
        }
        EventBus.getDefault().post(new Object(),"tv/activity_detail_and_list_do_something");
        finish();
    }

    /**
     * Left empty because the presenter shows its errors through ToastUtils directly, not through
     * this view method.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both trimmed fields must be non-empty for the highlighted, clickable style. For example,
        // a name made only of spaces keeps the button grey and unclickable. The length rule is
        // left to onClick.
        if (mRealName.getText().toString().trim().length() > 0&&mPhone.getText().toString().trim().length()>0) {
            mSignUp.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            mSignUp.setClickable(true);
        } else {
            mSignUp.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            mSignUp.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public Activity getActivity() {
        // The presenter checks this for null before calling loadSignUp.
        return this;
    }
}
