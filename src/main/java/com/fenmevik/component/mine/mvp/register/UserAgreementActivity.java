/*
 * Shows the user agreement by loading a page bundled in the app's assets into a web view under a
 * toolbar with a fixed title. It is reachable by the route path declared on the class, does no
 * Dagger injection, and returns to the previous screen when the toolbar's home button is selected.
 */
package com.fenmevik.component.mine.mvp.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.widget.webview.MineBaseWebView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/user_agreement_activity")

public class UserAgreementActivity extends BaseActivity {

    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.mine_webView)
    MineBaseWebView mWebView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.mine_activity_user_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar's own title is cleared so that the text set on tvTitle is the only title
        // shown.
        this.toolbar.setTitle("");
        this.tvTitle.setText("用户协议");
        setSupportActionBar(this.toolbar);
        // Wide viewport together with overview mode lays the page out at its declared width and
        // zooms it out to fit the screen.
        this.mWebView.getSettings().setUseWideViewPort(true);
        this.mWebView.getSettings().setLoadWithOverviewMode(true);
        this.mWebView.loadUrl("file:///android_asset/agreement.html");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        // Home is handled by going back, but the superclass result is still returned.
        return super.onOptionsItemSelected(item);
    }
}
