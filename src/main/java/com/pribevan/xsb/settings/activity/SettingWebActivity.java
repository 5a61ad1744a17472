package com.pribevan.xsb.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.core.network.okhttp.SSLSocketManager;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.webview.BaseNativeWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.webview.OnWebViewLoadListener;
import com.pribevan.xsb.settings.R;
import com.pribevan.xsb.settings.R2;
import com.pribevan.xsb.settings.application.SettingsApplication;
import com.pribevan.xsb.settings.presenter.SettingsWebPresenter;
import com.pribevan.xsb.settings.utils.AppUtil;
import com.pribevan.NetGo;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.io.IOException;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SettingWebActivity extends BaseActivity<SettingsWebPresenter> {

    public static final int LOAD_AGREEMENT = 0;             //加载用户协议页面
    public static final int LOAD_PRIVACY = 1;               //加载隐私政策页面
    public static final int LOAD_COPYRIGHT = 2;             //加载版权声明页面
    public static final int LOAD_ACCOUNT_LICENSE = 3;       //加载账号许可页面

    public static final String LOAD_TYPE = "load_type";     //加载类型常量

    /**
     * Set in initView and read later on the OkHttp callback thread to choose the JSON field.
     */
    public int loadType;

    @BindView(R2.id.webview)
    BaseNativeWebView mWebView;
    @BindView(R2.id.progress)
    ProgressBar mProgressBar;

    @BindView(R2.id.group)
    Group group;
    @BindView(R2.id.tv_error)
    TextView tvError;
    @BindView(R2.id.tv_load)
    TextView tvLoad;

    public static void start(Context context, int loadType) {
        Intent intent = new Intent();
        intent.setClass(context, SettingWebActivity.class);
        intent.putExtra(LOAD_TYPE, loadType);
        context.startActivity(intent);
    }

    public void showError(String error) {
        // Posts to the UI thread because the OkHttp callbacks call this from a background thread.
        // With no network, the given text is replaced by the network-unavailable retry prompt.
        runOnUiThread(() -> {
            disMissProgress();
            tvError.setText(!NetUtils.isNetworkAvailable(SettingWebActivity.this)
                    ? "当前网络不可用，点击重试" : error);
            group.setVisibility(View.VISIBLE);
        });
    }

    /**
     * 请求租户配置并加载协议内容
     */
    public void getTenantConfig() {
        // The progress dialog opened here is closed on each outcome: in onFailure, in the success
        // lambda, or inside showError.
        showProgressDialog(com.pribevan.xsb_core_net.application
                .XSBCoreApplication.getInstance().getString(R.string.xsb_view_loading_string), false);
        String tenantId = com.pribevan.xsb_core_net.application
                .XSBCoreApplication.getInstance().getTENANT_ID();
        //获取时间戳
        long timestamp = System.currentTimeMillis();
        // The signature is the AppUtil.md5 of the millisecond timestamp joined with a fixed
        // string. Both the timestamp and the signature go in the query.
        String signature = AppUtil.md5(timestamp + "YOUR_SIGNATURE_SECRET");
        //域名拼接
        Uri uri = Uri.parse(com.pribevan.xsb_core_net.application
                .XSBCoreApplication.getInstance().getBaseUrl());
        // Only the scheme, host and port of the base URL are kept, so any path in it is dropped.
        String preFix = uri.getScheme() + "://" + uri.getAuthority();
        // 拼接参数
        String suffix = "/api/tenant/config?tenant_id=" + tenantId
                + "&timestamp=" + timestamp + "&signature=" + signature;
        // A new client is built on each call, with the socket factory, trust manager and hostname
        // verifier taken from SSLSocketManager.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //添加证书验证
        SSLSocketManager sslSocketManager = new SSLSocketManager();
        builder.sslSocketFactory(sslSocketManager.getSSLSocketFactory(), sslSocketManager.getX509TrustManager())
                .hostnameVerifier(sslSocketManager.getHostnameVerifier());
        //设置连接失败重试
        builder.retryOnConnectionFailure(true);
        OkHttpClient okHttpClient = builder.build();
        Request request = new Request.Builder().url(preFix + suffix).build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once and runs the callback on an OkHttp worker thread, which is why
        // UI work goes through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                disMissProgress();
                showError("网络请求失败，请重试");
            }

            @Override
            public void onResponse(@NonNull Call call,
                                   @NonNull Response response) throws IOException {
                LogUtils.log("------------getTenantConfig-------->-->" + response.code());
                // Only status 200 is parsed. A body that is not JSON leaves jsonObject null and
                // takes the failure branch.
                if (response.code() == 200) {
                    String body = response.body().string();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = JSON.parseObject(body);
                    } catch (com.alibaba.fastjson.JSONException ignored) {
                    }
                    // getInteger returns Integer; a missing "code" is treated as a failure.
                    Integer code = jsonObject == null ? null : jsonObject.getInteger("code");
                    if (code != null && code == 0) {
                        // Only the agreement and privacy types pick a field. This request is made
                        // only for those two, since initView calls it and sets the retry click
                        // only in that branch.
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        String content = null;
                        if (loadType == LOAD_AGREEMENT) {
                            content = dataObject.getString("user_agreement");
                        } else if (loadType == LOAD_PRIVACY) {
                            content = dataObject.getString("privacy_policy");
                        }
                        //////////////////////////////加载网页////////////////////////////////////////////
                        String finalContent = content;
                        runOnUiThread(() -> {
                            disMissProgress();
                            // The HTML string is loaded directly with no base URL, and the
                            // progress bar then follows onLoadUrlProgress.
                            mWebView.loadDataWithBaseURL(null, finalContent, "text/html", "UTF-8", null);
                        });
                    } else {
                        showError("网络请求失败，请重试");
                    }
                } else {
                    // On the 200 path, response.body().string() reads and closes the body. Here
                    // the response is closed explicitly before reporting the error.
                    response.close();
                    showError("网络请求失败，请重试");
                }
            }
        });
    }

    @Override
    public boolean UMengPageAnalytics() {
        return false;
    }

    @Override
    public void initView(SettingsWebPresenter persenter) {
        // Defaults to LOAD_PRIVACY when no extra is given.
        loadType = getIntent().getIntExtra(LOAD_TYPE, 1);
        //用户协议和隐私政策从租户配置接口加载HTML文本
        //版权声明和账号许可页面通过各自接口加载数据
        mWebView.setOnWebViewLoadListener(new OnWebViewLoadListener() {
            @Override
            public void onLoadUrlProgress(IBaseWebView baseWebView, int process) {
                // At 100 the bar is hidden. Any other value shows the bar if it is hidden and sets
                // the progress.
                if (process == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(process);
                }
            }

            @Override
            public void onLoadUrlTitle(IBaseWebView baseWebView, String s) {
            }

            @Override
            public void onLoadUrlFinish(IBaseWebView baseWebView, String s) {
            }

            @Override
            public void onLoadUrlErrorCode(IBaseWebView baseWebView, int i) {
            }
        });
        if (loadType == LOAD_AGREEMENT || loadType == LOAD_PRIVACY) {
            titleView.setTitle(getString(loadType == LOAD_AGREEMENT ? R.string.settings_user_protocol : R.string.settings_user_privacy));
            // Tapping tvLoad repeats the whole tenant request, with a new timestamp and signature.
            tvLoad.setOnClickListener(view -> getTenantConfig());
            getTenantConfig();
        } else if (loadType == LOAD_ACCOUNT_LICENSE) {
            titleView.setTitle(getString(R.string.settings_user_license));
            //加载账号许可页面
            new Handler().postDelayed(()->{
                // Runs 400 ms after initView through a Handler on the current thread's looper. The
                // value of content.getUrl() is passed as the page's HTML data.
                NetGo.go(
                        SettingsApplication.getApi().getAccountLicence(),
                        content -> {
                            disMissProgress();
                            mWebView.loadDataWithBaseURL(null, content.getUrl(), "text/html", "UTF-8", null);
                            // NetGo's callbacks are Kotlin function types, so this one returns
                            // Unit.INSTANCE.
                            return Unit.INSTANCE;
                        }, (error, integer) -> {
                    ToastUtils.showTopTextToast(this, error);
                    disMissProgress();
                    return Unit.INSTANCE;
                });
            },400);
        } else {
            //加载版权声明页面
            titleView.setTitle("版权声明");
            new Handler().postDelayed(()->{
                showProgressDialog(com.pribevan.xsb_core_net.application
                        .XSBCoreApplication.getInstance().getString(R.string.xsb_view_loading_string), false);
                NetGo.go(SettingsApplication.getApi().getCopyrightNotice(), content -> {
                    disMissProgress();
                    mWebView.loadDataWithBaseURL(null, content.copyright_notice, "text/html", "UTF-8", null);
                    return null;
                }, (error, integer) -> {
                    disMissProgress();
                    ToastUtils.showTextToast(SettingWebActivity.this, error);
                    return null;
                });
            },400);
        }
    }
}
