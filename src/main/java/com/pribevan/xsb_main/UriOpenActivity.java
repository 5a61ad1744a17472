package com.pribevan.xsb_main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_main.bean.PushBean;

/**
 * Opens a push's URL (the intent's data): the main screen first when the app is not running, then
 * the page, and reports the click. It shows nothing itself and closes at once.
 */
public class UriOpenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        open(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        open(intent);
        finish();
    }

    private void open(Intent intent) {
        if (intent == null) {
            return;
        }
        if (XSBCoreApplication.getInstance().isMainActivityDestroy()) {
            JumpUtils.activityJump(this, R.string.MainActivity);
        }
        PushBean pushBean = (PushBean) intent.getSerializableExtra(Utils.pushBeanKey);
        if (pushBean != null) {
            Utils.reportPushClick(this, pushBean);
            Utils.openPushUrl(this, pushBean, intent.getStringExtra("transitMsg"));
        } else if (intent.getDataString() != null) {
            JumpUtils.activityJump(this, intent.getDataString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
