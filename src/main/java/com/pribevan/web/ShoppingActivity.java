/*
 * Opens a redirect URL passed in the launch intent in a web view, either directly or after asking
 * the server to convert it. initView reads the URL and an int flag from the intent. With flag 1 it
 * loads the page at once; otherwise loadNetData sends a DuiBaRequest, and getSuccess or getFail
 * handles the reply. The shared request object keeps the latest redirect, so reloads and login
 * broadcasts resend whatever getSuccess last stored. A local receiver, registered in initView and
 * removed in onDestroy, repeats the request when a login-related broadcast arrives while the user
 * is logged in.
 */
package com.pribevan.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.web.bean.DuiBaRequest;
import com.pribevan.web.bean.DuiBaResponse;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

public class ShoppingActivity extends BaseWebActivity {
    /**
     * Intent extra names read through JumpUtils: the first holds the redirect URL, the second an
     * int flag that initView compares with 1.
     */
    public static String SHOPPING_redirectKEY = "redirect";
    public static String SHOPPING_isFromShoppingKEY = "SHOPPING_isFromShoppingKEY";

    LoginReceiver loginReceiver;

    /**
     * Re-requests the converted URL when one of the local broadcasts registered in initView
     * arrives, but only if XSBCoreApplication reports a logged-in user; otherwise the broadcast is
     * ignored.
     */
    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (XSBCoreApplication.getInstance().isLogin())
                loadNetData();
        }
    }

    @Override
    public String getWebUrl() {
        return JumpUtils.getString(SHOPPING_redirectKEY, getIntent());
    }

    /**
     * Left empty because initView starts the first load itself, through either loadWebUrlData or
     * loadNetData.
     */
    @Override
    protected void loadData() {
    }

    /**
     * Built once in initView; its redirect starts as the intent URL and is overwritten by each
     * non-empty url that getSuccess receives.
     */
    DuiBaRequest request;
    public String firstRedirect;
    /**
     * Starts true and is cleared by getSuccess once a converted URL has been loaded.
     */
    public boolean openNewActivity = true;

    @Override
    public void initView(BaseWebPresenter presenter) {
        super.initView(presenter);
        firstRedirect = getWebUrl();
        request = new DuiBaRequest();
        request.redirect = firstRedirect;
        isFromShopping = JumpUtils.getInt(SHOPPING_isFromShoppingKEY, getIntent());
        // Example: a flag of 1 opens firstRedirect without any network call, while any other
        // value, such as 0, first asks the server for a converted URL.
        if (isFromShopping == 1) {
            loadWebUrlData(firstRedirect);
        } else {
            loadNetData();
        }

        // The filter matches both "login_action" and "oa_action". Because it is registered through
        // LocalBroadcastManager, only broadcasts sent inside this app process reach it.
        loginReceiver = new LoginReceiver();
        IntentFilter intentFilter = new IntentFilter("login_action");
        intentFilter.addAction("oa_action");
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering is swallowed, so onDestroy always completes.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
        } catch (Exception e) {

        }

    }

    /**
     * 是否直接打开webview
     */
    int isFromShopping;

    public void loadNetData() {
        // 请求转换后的跳转地址
        CreateTaskFactory.createTask(this, NewsApplication.getApi().getDuiBaUrl(request), 0);
    }

    @Override
    public boolean reLoad(View view) {
        // Repeats the network request with request.redirect, which may already hold a URL
        // converted by an earlier success.
        loadNetData();
        return true;
    }

    @MvpNetResult
    public void getSuccess(DuiBaResponse baseResponse) {
        // An empty or null url counts as a failure: progress is hidden and getFail shows a fixed
        // message with error code 0.
        if (TextUtils.isEmpty(baseResponse.url)) {
            disMissProgress();
            getFail("没有获取到数据，请重试", 0);
        } else {
            openNewActivity = false;
            // Storing the converted url in the shared request means later loadNetData calls, from
            // reLoad or a login broadcast, send this url instead of firstRedirect.
            request.redirect = baseResponse.url;
            loadWebUrlData(request.redirect);
        }

    }

    @MvpNetResult(isSuccess = false)
    public void getFail(String msg, int errorCode) {
        // 错误情况下直接显示错误
        ToastUtils.showTopTextToast(this, msg);
        disMissProgress();
        Utils.showLoadingState(lv_loading, errorCode);
    }
}
