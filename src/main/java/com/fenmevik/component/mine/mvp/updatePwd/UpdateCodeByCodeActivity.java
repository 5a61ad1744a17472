/*
 * Change-password screen for a logged-in user who knows the old password. The activity watches all
 * three password fields and turns the submit button on only when each is non-empty. On click, it
 * checks that the two new entries match and sends the mobile number with the old and new passwords
 * through the Retrofit DataService. If the server reports success, it clears the session, token
 * and stored user, opens login and closes itself.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.os.Bundle;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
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
 * 输入旧密码后修改密码
 */

@Route(path = "/mine/update_code_by_code_activity")
public class UpdateCodeByCodeActivity extends BaseActivity implements TextWatcher {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R2.id.et_old_pwd)
    AppCompatEditText etOldPwd;
    @BindView(R2.id.et_new_pwd)
    AppCompatEditText etNewPwd;
    @BindView(R2.id.et_new_pwd_twice)
    AppCompatEditText etNewPwdTwice;
    @BindView(R2.id.tv_change_pwd)
    AppCompatTextView tvChangePwd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service comes from the repository manager. onViewClicked calls it, so it
        // must be set before the button is used.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_update_code_by_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbar.setTitle("");
        tvTitle.setText("修改密码");
        setSupportActionBar(toolbar);
        // The activity is the watcher for all three fields, so the button state is recomputed
        // whenever any of them changes.
        etOldPwd.addTextChangedListener(this);
        etNewPwd.addTextChangedListener(this);
        etNewPwdTwice.addTextChangedListener(this);
        tvAccount.setText("当前账号：" + UserInfoContainer.getPeople().getUser().getMobile());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar's home/up button acts like the back key.
        if (i == android.R.id.home) {
            onBackPressed();

        }
        return super.onOptionsItemSelected(item);
    }

    DataService service;

    @OnClick(R2.id.tv_change_pwd)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_change_pwd) {
            String oldPwd = etOldPwd.getText().toString().trim();
            String newPwd = etNewPwd.getText().toString().trim();
            String newPwdTwice = etNewPwdTwice.getText().toString().trim();
            // Empty input is ignored without a message. Because the text is trimmed, a field
            // holding only spaces also counts as empty.
            if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwdTwice)) {
                return;
            }

            // Trimmed values are compared, so "abc " and "abc" match.
            if (!TextUtils.equals(newPwd, newPwdTwice)) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }

            // These keys form the request body that resetPwdPoLogin sends.
            Map<String, String> map = new HashMap<>();
            map.put("mobile", UserInfoContainer.getPeople().getUser().getMobile());
            map.put("oldPasswd", oldPwd);
            map.put("passwd", newPwd);
            // The request runs on the IO scheduler, and the result is delivered on the main thread
            // so the callbacks can show toasts and navigate.
            service.resetPwdPoLogin(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            if (baseEntity.isSuccess()) {
                                // Session id, token and user are all cleared before opening login,
                                // so the old credentials no longer apply after the password
                                // change.
                                UserConfigUtil.setSessionId("");
                                UserConfigUtil.setToken("");
                                UserInfoContainer.setPeople(null);
                                ARouter.getInstance().build("/mine/login_activity").navigation();
                                ToastUtils.showShort("修改成功，请重新" + "登录");
                                UpdateCodeByCodeActivity.this.onBackPressed();
                            } else {
                                // Server-side rejections show the message from the response.
                                ToastUtils.showShort(baseEntity.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            // Network or parse failures show the throwable's message.
                            ToastUtils.showShort(e.getMessage());
                        }
                    });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service reference is dropped when the screen is destroyed.
        if (service != null) {
            service = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String line1 = etOldPwd.getText().toString().trim();
        String line2 = etNewPwd.getText().toString().trim();
        String line3 = etNewPwdTwice.getText().toString().trim();
        if (line1.length() > 0 && line2.length() > 0 && line3.length() > 0) {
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
}
