/*
 * Handles a bind result delivered to the page's onNewIntent, treating the view as the hosting
 * Activity.
 */
package com.pribevan.xsb.loginregister.presenter;

import android.app.Activity;
import android.content.Intent;

import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb.loginregister.activity.BindPhoneNumberInputActivity;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.mvp.utils.AppManager;

/**
 * 绑定/更换手机号页: 验证码页的绑定结果经广播回到本页(onNewIntent), 绑定成功后关闭绑定的页面; 未成功则留在本页可重试
 */
public class BindPhoneNumberPresenter extends LoginBasePresenter<IBaseView> {

    public void onNewIntent(Intent intent) {
        Activity activity = (Activity) v;
        // A missing intent or view, or a result without BIND_SUCCESS set to true, leaves the page
        // open so the user can try again.
        if (intent == null || activity == null) return;
        if (intent.getBooleanExtra(Constants.BIND_SUCCESS, false)) {
            // 绑定成功: 关闭验证码页和本页, 把结果带回打开绑定的页面
            AppManager.getAppManager().finishActivity(BindPhoneNumberInputActivity.class);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
