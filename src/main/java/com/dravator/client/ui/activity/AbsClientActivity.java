/*
 * Base activity for the web container. onCreate sets the layout, a white status bar and a title
 * bar whose back button calls onBackPressed, then asks the subclass to add its fragment, but only
 * on a fresh start. Subclasses implement addClientFragment and can use add to put a fragment in
 * the container. The fragment reports page titles back through onReceiveTitle.
 */
package com.dravator.client.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravator.client.R;
import com.dravator.client.ui.fragment.AbsBaseFragment;

/**
 * 客户端 H5 容器页：标题栏 + 放 AbsClientFragment 的容器；网页标题显示在标题栏
 */
public abstract class AbsClientActivity extends AbsBaseActivityKt implements AbsBaseFragment.TitleListener {

    protected TextView titleView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());
        setStatusBar();
        setTitleBar();
        // After recreation the fragment manager restores the earlier fragment; skipping this keeps
        // that fragment instead of replacing it with a new one.
        if (savedInstanceState == null) {
            addClientFragment();
        }
    }

    public int getContentLayout() {
        return R.layout.dravator_activity_client;
    }

    public void setStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        // The light-status-bar flag makes the status icons dark so they show on white; it takes
        // effect from API 23.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setTitleBar() {
        titleView = findViewById(R.id.client_title);
        findViewById(R.id.client_back).setOnClickListener(v -> onBackPressed());
    }

    /**
     * 创建页面的 Fragment 并 add 进来
     */
    public abstract void addClientFragment();

    public void add(Fragment fragment) {
        // replace swaps out whatever is in the container, and commitAllowingStateLoss lets the
        // commit go through after state is saved, though then the change is not kept on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.client_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onReceiveTitle(String title) {
        // Empty titles are ignored, so a page without a title keeps the previous text.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * 要打开的页面地址（Intent 的 url 参数）
     */
    public String getUrl() {
        // Null when the launching Intent has no url extra.
        return getIntent().getStringExtra("url");
    }
}
