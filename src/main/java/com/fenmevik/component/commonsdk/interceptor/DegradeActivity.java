/*
 * Fallback screen registered at /degrade/activity. It shows the same centered text view that
 * DegradeFragment builds, with no layout resource.
 */
package com.fenmevik.component.commonsdk.interceptor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 降级页: 目标页面不可用时展示
 */
@Route(path = "/degrade/activity")
public class DegradeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DegradeFragment.createView(this));
    }
}
