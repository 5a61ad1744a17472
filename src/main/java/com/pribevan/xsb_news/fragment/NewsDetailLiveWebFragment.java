/*
 * Shows a live news detail web page in a BaseWebView, while BaseWebPresenter loads the URL and
 * wires up the JavaScript interface. setQ supplies the link, and loadData loads it from initView
 * and again from reLoad when the LoadingView asks for a retry; an empty link only stops the
 * loading indicator. Loading and error states appear on the optional LoadingView and ProgressBar.
 * Activity and permission results are passed on to the web view, the JavaScript interface, the
 * JsProxy and UMengTools. A network-change receiver from the presenter is registered on each
 * resume and unregistered on pause.
 */
package com.pribevan.xsb_news.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.web.BaseWebPresenter;
import com.pribevan.web.IProgressWebView;
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_uploader_media.MediaUploader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewsDetailLiveWebFragment<P> extends BaseFragment<BaseWebPresenter> implements IProgressWebView, LoadingView.ReloadListener {
    @BindView(R2.id.bwv_news_tab)
    public BaseWebView bwv_news_tab;
    /**
     * This binding is optional and stays null when the layout lacks the view, so every use checks
     * for null first.
     */
    @BindView(R2.id.lv_loading)
    protected @Nullable
    LoadingView lv_loading;

    @BindView(R2.id.pb_load)
    @Nullable
    ProgressBar pb_load;
    String q;
    String link;
    protected NewsJavaScriptObjectInterface javaScriptObjectInterface;
    protected JsProxy<IBaseView> jsProxy;

    @Override
    public void disMissProgress() {
        if (lv_loading != null) lv_loading.stopLoading();

    }

    @Override
    public void disMissProgressError(String msg, int code) {
        boolean net = NetUtils.isNetworkAvailable(getContext());
        // Worked cases: code 500 with the network up only stops loading; code 500 while offline
        // shows state 404; code 804 shows state 804 whether or not the network is up.
        if (!net || code == 804)
            Utils.showLoadingState(lv_loading, 804 != code ? 404 : 804);
        else disMissProgress();
    }

    /**
     * Holds the last event passed to saveSubscribeEvent so the presenter can read it back through
     * getSubscribeEvent, and is null until the first save.
     */
    Zjrb_Save_cp_subscribe_event events;

    @Override
    public NewsJavaScriptObjectInterface getJavaScriptObjectInterface() {
        return javaScriptObjectInterface;
    }

    @Override
    public IBaseWebView getWebView() {
        return bwv_news_tab;
    }

    @Override
    public View getWebViewParentView() {
        // Returns null while the web view is not bound or after it has been unbound.
        return bwv_news_tab == null ? null : (View) bwv_news_tab.getParent();
    }

    @Override
    public void onLoadUrlTitle(IBaseWebView webView, String title) {

    }

    @Override
    public Zjrb_Save_cp_subscribe_event getSubscribeEvent() {
        return events;
    }

    @Override
    public void saveSubscribeEvent(Zjrb_Save_cp_subscribe_event event) {
        this.events = event;
    }

    @Override
    public void showProgressDialog(String msg) {
        if (lv_loading != null) lv_loading.startLoading(msg);

    }

    @Override
    public void subscribe_event(String webViewGuid, String callback, String op, String param) {
        presenter.subscribe_event(getWebView(), webViewGuid, callback, op, param);
    }

    @Override
    public ProgressBar getProgressBar() {
        return pb_load;
    }

    @Override
    public void initView(View view, BaseWebPresenter presenter) {
        if (lv_loading != null) lv_loading.setListener(this);
        // setQ must have set the link before the view is initialised, or loadData finds it empty
        // and only stops the loading indicator.
        loadData();
    }

    protected void loadData() {
        if (TextUtils.isEmpty(link)) {
            disMissProgress();
        } else {
            // The JsProxy is created on the first load and reused on later loads, while the
            // JavaScript interface is replaced on every load; the host activity must be a
            // BaseActivity or the cast throws ClassCastException.
            if (jsProxy == null) jsProxy = JsProxy.getInstance(this);
            javaScriptObjectInterface = presenter.initUrlWebView((BaseActivity) getActivity(), link, bwv_news_tab, false, jsProxy);
        }

    }

    @Override
    public boolean reLoad(final View vManager) {
        loadData();

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (bwv_news_tab != null) bwv_news_tab.onActivityResult(requestCode, resultCode, data);
        NewsJavaScriptObjectInterface.onActivityResult(javaScriptObjectInterface, resultCode, requestCode, bwv_news_tab, data);
        if (jsProxy != null) jsProxy.onActivityResult(requestCode, resultCode, data);
        UMengTools.onActivityResult(this.getContext(), requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (bwv_news_tab != null) bwv_news_tab.onRequestPermissionsResult(requestCode, permissions, grantResults);
        NewsJavaScriptObjectInterface.onRequestPermissionsResult(javaScriptObjectInterface, requestCode, permissions, grantResults, bwv_news_tab);

        // jsProxy takes lists, so the permission array is wrapped and each int result is boxed
        // into the list.
        if (jsProxy != null) {
            //整形数组转换为list
            List<Integer> listInt = new ArrayList<>();
            for (int item : grantResults) {
                listInt.add(item);
            }
            jsProxy.onRequestPermissionsResult(requestCode, Arrays.asList(permissions), listInt);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bwv_news_tab != null) bwv_news_tab.destroy();

        MediaUploader.cancelAll();

        if (jsProxy != null) {
            jsProxy.onDestroy();
            // Clearing the field makes later calls such as onActivityResult skip the destroyed
            // proxy.
            jsProxy = null;
        }

    }

    /**
     * Keeps the receiver from the latest registerNetReceiver call so onPause can unregister it;
     * each resume registers a new one obtained from the presenter.
     */
    BroadcastReceiver receiver;

    @Override
    public void registerNetReceiver() {
        getActivity().registerReceiver(receiver = presenter.getNetChangeReceiver(),
                VideoPlayerViewManager.createNetworkFilter());
    }

    @Override
    public void onResume() {
        super.onResume();
        registerNetReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Exceptions are swallowed here, such as the IllegalArgumentException Android throws
            // when the receiver is not currently registered.
            if (receiver != null) getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    /**
     * Must run before initView or reLoad, because loadData reads link at that point.
     */
    public void setQ(String q, String link) {
        this.q = q;
        this.link = link;
    }
}
