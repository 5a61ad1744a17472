/*
 * Runs the login screen. initData binds eight views to onClick, which validates and submits mobile
 * and password, starts a third-party login on the presenter, or opens the register, password-reset
 * or agreement page. Results come back through the LoginView callbacks: both token successes end
 * in saveLogin, a third-party account without a phone goes to the bind screen, and loginSuccess
 * stores the fetched user info. Each of those paths closes the activity except
 * oauthSuccessBeforeBind.
 */
package com.fenmevik.component.mine.mvp.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 登录: 手机号 + 密码, 或微信/QQ/微博授权登录 (未绑定手机的第三方账号先去绑定手机).
 * 登录成功后保存会话和 token, 再用会话换取用户信息 (RefreshModel), 并记一次登录积分
 */
@Route(path = "/mine/login_activity")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView, View.OnClickListener {
    AppCompatEditText editTel;
    AppCompatEditText editPwd;
    /**
     * Filled by ARouter.getInstance().inject(this) in initData under this path. saveLogin checks
     * it for null before tracking a point.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject assigns mPresenter, which onClick needs for account and third-party login.
        DaggerLoginActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("登录");
        editTel = findViewById(R.id.edit_tel);
        editPwd = findViewById(R.id.edit_pwd);
        // One listener, this activity, serves all eight views; onClick tells them apart by view
        // id.
        for (int id : new int[]{R.id.public_toolbar_back, R.id.tv_login, R.id.tv_register, R.id.tv_forget_pwd,
                R.id.iv_wechat, R.id.iv_qq, R.id.iv_weibo, R.id.tv_agreement}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.public_toolbar_back) {
            onBackPressed();
        } else if (id == R.id.tv_login) {
            login();
        } else if (id == R.id.tv_register) {
            // Register and forget-password open the same route and differ only in the int extra
            // under FlagName: REGISTER here, UPDATE_PASSWORD below.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt(RegisterAndUpdatePassActivity.FlagName, RegisterAndUpdatePassActivity.REGISTER).navigation();
        } else if (id == R.id.tv_forget_pwd) {
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt(RegisterAndUpdatePassActivity.FlagName, RegisterAndUpdatePassActivity.UPDATE_PASSWORD).navigation();
        } else if (id == R.id.iv_wechat) {
            mPresenter.wxLogin();
        } else if (id == R.id.iv_qq) {
            mPresenter.qqLogin();
        } else if (id == R.id.iv_weibo) {
            mPresenter.wbLogin();
        } else if (id == R.id.tv_agreement) {
            ARouter.getInstance().build("/mine/user_agreement_activity").navigation();
        }
    }

    private void login() {
        // Trimmed, so leading or trailing spaces neither count toward the length nor let a blank
        // password pass.
        String tel = editTel.getText().toString().trim();
        String pwd = editPwd.getText().toString().trim();
        // Only the length is checked, not the characters: any 11 characters pass, while 10 or 12
        // show a toast and send no request.
        if (tel.length() != 11) {
            ToastUtils.showShort("手机号填写不正确");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", tel);
        map.put("passwd", pwd);
        mPresenter.login(map);
    }

    /**
     * 会话和 token 存下后, 用会话换取用户信息; 换取成功时各页面收到登录状态的刷新
     */
    private void saveLogin(UserLoginBean data) {
        // Stored first, so both are already saved when RefreshModel starts the session exchange on
        // the next line.
        UserConfigUtil.setSessionId(data.getSession_id());
        UserConfigUtil.setToken(data.getToken());
        // No result of this call is read here; the method goes on to the toast and finish
        // regardless.
        new RefreshModel(this).getTokenBySessionId();
        // If injection left pointService null, no login point is recorded, but login still
        // completes.
        if (pointService != null) {
            pointService.track(PointBehavior.Login, "");
        }
        ToastUtils.showShort("登录成功");
        finish();
    }

    @Override
    public void userLoginSuccess(UserLoginBean data) {
        saveLogin(data);
    }

    @Override
    public void xlwGetTokenSuccess(UserLoginBean data) {
        // Same handling as userLoginSuccess; both login routes end in saveLogin.
        saveLogin(data);
    }

    @Override
    public void oauthSuccessBeforeBind(UserLoginBean data) {
        // Only shows a toast and leaves the screen open, unlike startOauthBind, which opens the
        // bind screen and finishes.
        ToastUtils.showShort("请先绑定手机号");
    }

    @Override
    public void startOauthBind(String openId, String token, String loginToken, String userId) {
        // The four values travel as string extras named sns_id, sns_token, token and userId. The
        // login screen then finishes, so going back does not return here.
        ARouter.getInstance().build("/mine/bind_oauth_activity")
                .withString("sns_id", openId)
                .withString("sns_token", token)
                .withString("token", loginToken)
                .withString("userId", userId)
                .navigation();
        finish();
    }

    @Override
    public void loginSuccess(PersonalInfo data) {
        // Stores the user info and its token, then posts event_refresh_login_status so subscribers
        // of that tag refresh. Unlike saveLogin, this stores no session id and records no point.
        UserInfoContainer.setPeople(data);
        UserConfigUtil.setToken(data.getToken());
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
