/*
 * Shows the expert-service page in a BaseWebView and serves as the IWebView host that the web
 * presenter and JavaScript bridge call back into. initView builds the page URL with the tenant id,
 * makes the loading view's reload call loadWebView, and then loads; loadWebView gets a JsProxy for
 * this fragment and lets BaseWebPresenter set up the view, keeping the script interface it
 * returns. Activity and permission results are forwarded to the web view, that interface, the
 * share tool and the proxy in turn. A parent can ask the open page to refresh through
 * loadUpdatePageJs, and onDestroy releases the proxy.
 */
package com.torsadex.familyeducation.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.torsadex.familyeducation.FamilyEductionUtils;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.web.BaseWebPresenter;
import com.pribevan.web.IWebView;
import com.pribevan.web.MapHelper;
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.Arrays;

public class FamilyEducationExpertFragment extends BaseFragment<IBasePresenter> implements IWebView {

    @BindView(R2.id.webView_content)
    BaseWebView webView_content;
    private JsProxy jsProxy;
    /**
     * Replaced on every loadWebView and passed to the static result helpers; null until the first
     * load.
     */
    NewsJavaScriptObjectInterface<FamilyEducationExpertFragment> javaScriptObjectInterface;
    /**
     * Held only so the presenter can save and read back a subscription event through the IWebView
     * setter and getter.
     */
    Zjrb_Save_cp_subscribe_event events;
    String webUrl;
    /**
     * Sent through loadUrl, so it calls the page's own updatePage function instead of reloading
     * the page.
     */
    public static final String updatePageJs = "javascript:updatePage()";

    /**
     * While false, onLoadUrlTitle copies the page title and URL into shareBean.
     */
    boolean isSetShare = false;
    UMengToolsInit.ShareBean shareBean = new UMengToolsInit.ShareBean(null, null, null, null);

    @BindView(R2.id.loadingView)
    LoadingView loadingView;


    @Override
    public void initView(View root, IBasePresenter presenter) {
        // Built once here and reused by every later reload, in the form root + router +
        // "?tenantId=" + tenant id.
        webUrl = FamilyEductionUtils.getServerRootUrl() + getResources().getString(R.string.FamilyEducationExpert_Router) + "?tenantId=" + XSBCoreApplication.getInstance().getTENANT_ID();

        loadingView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View view) {
                // Retrying from the error page repeats the whole web view setup with the same URL.
                loadWebView();
                return true;
            }
        });
        // Stores this fragment on the web view under tag_fragment, so code that holds only the
        // view can reach the fragment.
        webView_content.setTag(R.id.tag_fragment, this);
        loadWebView();
    }

    public void loadUpdatePageJs() {
        // Guards calls that arrive before the views are bound, such as one from the parent's page
        // listener.
        if (webView_content != null) {
            webView_content.loadUrl(updatePageJs);

        }
    }

    @Override
    public void showProgressDialog(String msg) {
        loadingView.startLoading(msg);
    }

    @Override
    public void disMissProgress() {
        loadingView.stopLoading();
    }

    @Override
    public void disMissProgressError(String error, int errorCode) {

        // Replaces the spinner with the 404 placeholder and the error text.
        loadingView.stopLoadingError(R.mipmap.defaultpage_404, error, true);
    }

    public void loadWebView() {
         // Each load fetches a proxy for this fragment and overwrites the previous reference.
         jsProxy = JsProxy.getInstance(this);
        javaScriptObjectInterface = new BaseWebPresenter(this).initUrlWebView((BaseActivity) getActivity(), webUrl, webView_content, false,jsProxy);
    }


    @Override
    public void notifyFragmentFlash() {

        // Runs a full reload, unlike loadUpdatePageJs, which only asks the current page to refresh
        // itself.
        loadWebView();
    }


    /**
     * 注册网络监听
     */
    @Override
    public void registerNetReceiver() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView_content != null) {
            webView_content.onActivityResult(requestCode, resultCode, data);
        }
        // Called even before any load has set the interface.
        NewsJavaScriptObjectInterface.onActivityResult(javaScriptObjectInterface, resultCode, requestCode, webView_content, data);


        // 分享回调
        UMengTools.onActivityResult(getMyContext(), requestCode, resultCode, data);
        // Null after onDestroy, so results that arrive late skip the proxy.
        if (jsProxy != null)
        jsProxy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (webView_content != null) {
            webView_content.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        NewsJavaScriptObjectInterface.onRequestPermissionsResult(javaScriptObjectInterface, requestCode, permissions, grantResults, webView_content);
        // Skipped once onDestroy has cleared the proxy.
        if (jsProxy != null)
        jsProxy.onRequestPermissionsResult(requestCode, Arrays.asList(permissions),Arrays.asList(grantResults));
    }

    @Override
    public Zjrb_Save_cp_subscribe_event getSubscribeEvent() {
        return events;
    }

    @Override
    public void saveSubscribeEvent(Zjrb_Save_cp_subscribe_event event) {
        events = event;
    }

    @Override
    public void onLoadUrlTitle(IBaseWebView webView, String title) {
        // 没有设置分享时才把webview标题给分享
        if (!isSetShare && !TextUtils.isEmpty(title) && shareBean != null && !webView_content.getUrl().contains(title)) {
            shareBean.title = title;
            shareBean.link = webView.getUrl();
        }
    }
    @Override
    public void subscribe_event(String event, String data_key, String data_value, String cp_event) {
        // For example, data_key "id" and data_value "7" give data {"id":"7"}; cp_event passes
        // through parseJsonOrSelf as _cp_event, and the built script runs in the page.
        JSONObject json = new JSONObject();
        json.put(data_key, data_value);
        String js = NewsJavaScriptObjectInterface.getJs("subscribe_event", MapHelper.create().put("event", event).put("data", json).put("_cp_event", Utils.parseJsonOrSelf(cp_event)).getMap());
        LogUtils.log("----------subscribe_event----->" + js);
        getWebView().loadUrl(js);
    }

    @Override
    public NewsJavaScriptObjectInterface<FamilyEducationExpertFragment> getJavaScriptObjectInterface() {
        return javaScriptObjectInterface;
    }

    @Override
    public View getWebViewParentView() {
        // Returns null if the web view has no parent.
        return (View) webView_content.getParent();
    }

    @Override
    public IBaseWebView getWebView() {
        return webView_content;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the null checks in the result callbacks skip the proxy after destruction.
        if (jsProxy != null) {
            jsProxy.onDestroy();
            jsProxy = null;
        }
    }
}
