/*
 * Shows a web page in a WebView under a titled toolbar. When opened with type "LOGOUT" it also
 * shows a panel for closing the user's account. Router injection fills title, url, type and source
 * from the intent before initData uses them, and the view binding supplies the view fields.
 * Closing the account needs the agreement box ticked. The request then runs off the main thread.
 * On success it clears the stored session, token and user, leaves the screen, opens login, wipes
 * WebView storage and cookies, and posts a login-status refresh event.
 */
package com.fenmevik.component.mine.mvp.logout;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.nativewebview.JsInterface;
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

import org.simple.eventbus.EventBus;

/**
 * 注销账号、用户协议
 */
@Route(path = "/mine/logout_activity")
public class LogoutActivity extends BaseActivity {
    /**
     * These fields are filled from intent extras by router injection. "required" only produces a
     * log entry when an extra is absent, so title and url can still be null when initData runs.
     */
    @Autowired(name = "title", required = true)
    String title;
    @Autowired(name = "url", required = true)
    String url;
    @Autowired(name = "content", required = true)
    String content;
    @Autowired(name = "id")
    String id;
    /**
     * type decides whether the logout panel is shown, and source is passed to the JavaScript
     * bridge.
     */
    @Autowired(name = "type")
    String type;
    @Autowired(name = "userAgent")
    String userAgent;
    @Autowired(name = "source")
    String source;

    @BindView(R2.id.web_view)
    WebView webView;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.agree_protocol)
    AppCompatCheckBox agreement;
    @BindView(R2.id.logout_layout)
    LinearLayout logoutContainer;
    /**
     * Retrofit service for account calls. It is set in setupActivityComponent, before any click
     * can reach closeMyAccount.
     */
    DataService service;

    /**
     * Value the type extra must match to show the logout panel. The match is exact and
     * case-sensitive.
     */
    public static String logout = "LOGOUT";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection runs here and again in initView, and the second run re-reads the same extras.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Passing false clears the full-screen and no-limits flags, so the status bar stays
        // visible and the layout keeps normal bounds.
        full(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.mine_activity_logout;
    }

    /**
     * With true, FLAG_FULLSCREEN is set on a copy of the attributes, written back with
     * setAttributes so the window applies it, and FLAG_LAYOUT_NO_LIMITS is added. With false, both
     * flags are removed.
     */
    private void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null title shows as empty text, since TextView treats null as an empty string.
        publicToolbarTitle.setText(title);
        publicToolbarMenu.setVisibility(View.GONE);
        UserInfoContainer.isIsLogin();
        // The bridge is registered before loadUrl so the page's scripts can reach it under the
        // name AndroidJsInterface on the first load.
        webView.addJavascriptInterface(new JsInterface(this, webView, source), "AndroidJsInterface");
        webView.loadUrl(url);
        // TextUtils.equals handles null, so a missing type hides the panel. For example, "LOGOUT"
        // shows it, while "logout" or null hides it.
        if (TextUtils.equals(type, logout)) logoutContainer.setVisibility(View.VISIBLE);
        else logoutContainer.setVisibility(View.GONE);
    }

    /**
     * Three views route here, but only tv_cancel is acted on below.
     */
    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu, R2.id.tv_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cancel) {
            // If the agreement box is unchecked, a toast is shown and no request is sent.
            if (!agreement.isChecked()) {
                ToastUtils.showShort("请勾选协议");
                return;
            }
            // The request body is an empty map. The call runs on the io scheduler and the
            // callbacks run on the main thread, so the view and navigation work below happens on
            // the UI thread.
            service.closeMyAccount(new HashMap<>()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            // A response that is not a success shows the server's message and
                            // keeps the user on this screen.
                            if (baseEntity.isSuccess()) {
                                // Credentials and the in-memory user are cleared before the login
                                // screen is opened, so login starts from a signed-out state.
                                UserConfigUtil.setSessionId("");
                                UserConfigUtil.setToken("");
                                UserInfoContainer.setPeople(null);
                                onBackPressed();
                                ARouter.getInstance().build("/mine/login_activity").navigation();
                                removeCookie();
                                EventBus.getDefault().post(new Object(), "event_refresh_login_status");
                            } else {
                                ToastUtils.showShort(baseEntity.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });

        }
    }


    /**
     * Wipes all WebView web storage and then every cookie. CookieSyncManager.createInstance runs
     * before the cookie calls because older platforms need it. Below Lollipop the removal is
     * pushed out with sync, and from Lollipop onward with flush, which writes the cookie store to
     * disk.
     */
    public void removeCookie() {
        WebStorage.getInstance().deleteAllData();
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) CookieSyncManager.getInstance().sync();
        else CookieManager.getInstance().flush();
    }

}
