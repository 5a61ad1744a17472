/*
 * Shows a web page in a lazily loaded fragment. The page comes either from a fixed url or from a
 * news-list request keyed by tabId. Route arguments are injected in onViewCreated, the Retrofit
 * service is set in setupFragmentComponent, and initData wires JavaScript, the retry button and
 * the file-chooser client. startRequest runs each time the fragment is resumed while user-visible,
 * or becomes user-visible. When WebviewCameraUtil reports isCameraOpera, it only clears that flag
 * and loads nothing. File-chooser callbacks and activity results are handed to WebviewCameraUtil.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.webview.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.MyWebChomeClient;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.WebviewCameraUtil;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/common_page/common_page_ask_policy_fragment", name = "网络问政页面")
public class AskPolityFragment extends BaseLazyLoadFragment implements MyWebChomeClient.OpenFileChooserCallBack  {
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.loading_view)
    LoadingLayout loadingView;

    @Autowired(name = "url")
    String url;
    @Autowired(name = "id")
    String tabId;

    WebviewCameraUtil webviewCameraUtil;

    CommonPageService service;

    @Override
    public void lazyLoadData() {
        loadingView.showLoading();
        // An empty or null url sends the first load through the news-list request. Otherwise the
        // url is loaded as given, with no token appended.
        if (TextUtils.isEmpty(url)) requestIndexData();
        else {
            webView.loadUrl(url);
            loadingView.showContent();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copies url and tabId out of the arguments; both stay null until this runs.
        ARouter.getInstance().inject(this);
    }

    private void requestIndexData() {
        // service is assigned only in setupFragmentComponent. Before that, this returns and the
        // loading view is left unchanged.
        if (service == null) return;

        // Asks for page 1 of the list for tabId. The network call runs on the io scheduler, and
        // results come back on the main thread, where the views can be touched.
        service.getNewsList(tabId, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> result) {
                        // A reply that is not a success, or has null data, shows the error view;
                        // its retry button calls startRequest again.
                        if (result.isSuccess() && result.getData() != null) {
                            loadingView.showContent();
                            NewsListEntity responseInfo = result.getData();
                            // Only types 23 and 34 load a page; any other type loads nothing. For
                            // type 23, link L becomes "L?stemFrom=Android&authorize_token=logout".
                            if (responseInfo.getType() == 23) {
                                loadingView.showContent();
                                webView.loadUrl(responseInfo.getLink_url() + "?stemFrom=Android&authorize_token=logout");
                            } else if (responseInfo.getType() == 34) {
                                // A logged-in user's session id S gives
                                // "L?stemFrom=Android&token=S". Otherwise the token is the literal
                                // "logout".
                                if (UserInfoContainer.isIsLogin()) {
                                    Log.v("---lzq", responseInfo.getLink_url());
                                    webView.loadUrl(responseInfo.getLink_url() + "?stemFrom=Android&token=" + UserConfigUtil.getSessionId());
                                } else {
                                    loadingView.showContent();
                                    webView.loadUrl(responseInfo.getLink_url() + "?stemFrom=Android&token=logout");
                                }
                            }
                        } else {
                            loadingView.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        loadingView.showError();
                    }
                });
    }

    /**
     * Used when only url is set. The session id is appended whatever the login state, so url U
     * with session S loads "U?stemFrom=Android&token=S".
     */
    private void requestAuthorizeToken(String url) {
        webView.loadUrl(url + "?stemFrom=Android&token=" + UserConfigUtil.getSessionId());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_ask_plicy;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only requests while the user-visible hint is true. This call and setUserVisibleHint can
        // both fire, so a page may be loaded more than once.
        if(getUserVisibleHint()){
            startRequest();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            startRequest();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The service comes from the activity's app component rather than the appComponent
        // argument, and is cached for requestIndexData.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity())
                .repositoryManager()
                .obtainRetrofitService(CommonPageService.class);
    }

    public void startRequest() {
        // While the flag is set, one visibility event only clears it. A return from the camera or
        // file picker therefore keeps the current page.
        if (webviewCameraUtil != null && webviewCameraUtil.isCameraOpera()) {
            webviewCameraUtil.setCameraOpera(false);
        } else {
            // tabId wins over url here, while lazyLoadData checks url first. With neither set,
            // nothing is requested.
            if (!TextUtils.isEmpty(tabId)) requestIndexData();
            else if (!TextUtils.isEmpty(url)) requestAuthorizeToken(url);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retry shows the loading view again before re-running the same branch choice as
        // startRequest.
        loadingView.setOnRetryClickListener(v -> {
            loadingView.showLoading();
            startRequest();
        });

        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes a JsInterfaceX5 to page scripts under the name "AndroidJsInterface"; page
        // scripts can reach it only because JavaScript is enabled on the line above.
        webView.addJavascriptInterface(new JsInterfaceX5(getActivity(), webView), "AndroidJsInterface");
        // Until this runs, the file-chooser and activity-result paths skip their work through
        // their null checks.
        webviewCameraUtil = new WebviewCameraUtil(this);//对webview相机操作
        // The client gets this fragment as its OpenFileChooserCallBack, along with the title,
        // progress and image views from the web view.
        webView.setWebChromeClient(new MyWebChomeClient(this, webView.getTvTitle(), webView.getProgressBar(), webView.getImageView()));//对腾讯公共库的处理
    }


    //x5文件兼容
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptTypes) {
        // Stores the page's upload callback so WebviewCameraUtil can hand back the chosen file,
        // then shows the pick options.
        if (webviewCameraUtil != null) {
            webviewCameraUtil.setmUploadMsg(uploadMsg);
            webviewCameraUtil.showOptions();
        }
    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (webviewCameraUtil != null) {
            webviewCameraUtil.setmUploadMsgForAndroid5(filePathCallback);
            webviewCameraUtil.showOptions();
        }
        // Returns false in every case, including when options were shown.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webviewCameraUtil != null) {
            // Every result is forwarded, and WebviewCameraUtil sorts it out by requestCode.
            webviewCameraUtil.onActivityResult(requestCode, resultCode, data);
        }
    }
}
