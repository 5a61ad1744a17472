/*
 * Shows a web page inside a fragment opened through the router path
 * "/common_page/common_page_webview_fragment". Route arguments are injected during component
 * setup. initData then hides the toolbar, configures the X5 web view, loads url and records a read
 * event. CommonWebViewActivity.isOwnPage decides whether the page counts as the app's own. That
 * choice controls file and content access, the two JavaScript bridges and the token headers sent
 * with the load.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/common_page/common_page_webview_fragment")
public class CommonWebViewFragment extends BaseLazyLoadFragment {
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    /**
     * The injector only logs an error when url, title or content is absent, so these fields can
     * still be null after injection.
     */
    @Autowired(name = "url", required = true)
    String url;
    @Autowired(name = "title", required = true)
    String title;
    @Autowired(name = "content", required = true)
    String content;
    @Autowired(name = "need_status_bar")
    boolean needStatusBar;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;

    public static final String DATA = "确定退出当前页面吗？";
    public static String privacy = "PRIVACY";
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;

    /**
     * The injector fills this from the route of the same name, and initData checks it for null
     * before each track call.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_activity_webview;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // initData reads url, type, id and pointService, so this injection has to run before it or
        // those fields stay unset.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbar.setVisibility(View.GONE);
        // When no user is logged in, removeCookie runs on the web view before any page is loaded.
        if (!UserInfoContainer.isIsLogin())
            webView.removeCookie();
        webView.getSettings().setJavaScriptEnabled(true);
        // 本地文件, 本地接口和登录 token 只给应用自己的网页
        boolean ownPage = CommonWebViewActivity.isOwnPage(url);
        webView.getSettings().setAllowFileAccess(ownPage);
        webView.getSettings().setAllowContentAccess(ownPage);

        if (ownPage) {
            // "AndroidJsInterface" exposes JsInterfaceX5 (login, share, scan, file picking) and
            // "android" exposes JsNavInterface (location and map navigation). Pages that are not
            // the app's own get neither bridge.
            webView.addJavascriptInterface(new JsInterfaceX5(getContext(), webView), "AndroidJsInterface");
            webView.addJavascriptInterface(new JsNavInterface(getActivity(), webView), "android");
        }
        // For a page that is not the app's own the map stays empty, so loadUrl sends no token
        // headers.
        Map<String, String> headsMap = new HashMap<>();
        if (ownPage) {
            headsMap.put("token", UserConfigUtil.getToken());
            headsMap.put("token2", UserConfigUtil.getToken2());
        }
        webView.loadUrl(url, headsMap);
        // Example: type "BLOCK33" or "BLOCK70" records ReadPaper for id. Any other value,
        // including null, records ReadNews, since TextUtils.equals(null, "BLOCK33") is false.
        if (TextUtils.equals(type, "BLOCK33") || TextUtils.equals(type, "BLOCK70")) {
            if (pointService != null) {
                pointService.track(PointBehavior.ReadPaper, id);
            }
        } else {
            if (pointService != null) {
                pointService.track(PointBehavior.ReadNews, id);
            }
        }
    }

    @Override
    public void lazyLoadData() {

    }

    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {
    }

    private long exitTime = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


}
