/*
 * Shows a home tab as a web page, loading the tab's nav_parameter URL into a BaseWebView with a
 * progress bar and a share button in the title bar. loadData sets up the web view through
 * presenter.initUrlWebViewOpenNew with a JsProxy once per hasLoad cycle, but refreshes the title
 * bar on every call. notifyFragmentFlash clears hasLoad to force a full reload. Activity results,
 * permission results and location callbacks are passed on to the web view, the JavaScript
 * interface and the proxy, and onDestroy destroys the web view and releases the proxy.
 */
package com.pribevan.xsb_news.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.web.IProgressWebView;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;

/**
 * 网页 tab，不添加广告
 */
public class HomeNewsWebTabFragment extends HomeNewsTabFragment<NewsFragmentPresenter> implements IProgressWebView {
    /**
     * Filled by HomeNewsWebTabFragment_ViewBinding from the bwv_news_tab and pb_load ids.
     */
    @BindView(R2.id.bwv_news_tab)
    BaseWebView bwv_news_tab;//新闻默认tab内容
    @BindView(R2.id.pb_load)
    ProgressBar pb_load;

    @Override
    protected boolean hasAds() {
        return false;
    }

    /**
     * Rebuilt on each share click from the page's current title and URL.
     */
    UMengToolsInit.ShareBean shareBean;

    /**
     * Opts into location callbacks, which arrive in onLocationCallBack.
     */
    @Override
    protected boolean isOnCallBackLocation() {
        return true;
    }

    @Override
    public boolean isRecyclerViewFragment() {
        return false;
    }
    /**
     * 单点登录后回调
     */
    @Override
    public void afterSingleLogin() {
        // Reloads the current page after single login; does nothing if the web view is not bound.
        if(bwv_news_tab!=null){
            bwv_news_tab.reload();//刷新界面
        }
    }

    @Override
    public ProgressBar getProgressBar() {
        return pb_load;
    }

    @Override
    public IBaseWebView getWebView() {
        return bwv_news_tab;
    }

    @Override
    public View getWebViewParentView() {
        return (View) bwv_news_tab.getParent();
    }

    @Override
    public void loadData(LoadType loadType) {
        // The nav title is set up again on every load except pull-to-refresh (FLASH).
        // notifyFragmentFlash passes null, which is not FLASH, so it does run there.
        if(newsFragment!=null && loadType!=LoadType.FLASH) {//下拉刷新没必要重新设置头部
            newsFragment.initNavTitle(this);
        }

        // hasLoad guards the web setup, so repeated loadData calls update the title bar without
        // reloading the page.
        if (!hasLoad) {
            String url = getTab().nav_parameter;
            // Uses the white share icon when the main tab bean says the status bar is not dark,
            // and the default icon otherwise (including when there is no title view or bean).
            Utils.setTitleRightExtra(url, newsTitleView, newsTitleView != null && newsTitleView.mainTabBean != null && !newsTitleView.mainTabBean.isStatusBarDark ? R.drawable.app_navigation_icon_share_white : R.drawable.app_navigation_icon_share);//设置右边按钮title_layout_right_extra

            // Presenter and JsProxy are created only when missing and reused after that.
            if (presenter == null) {
                presenter = new NewsFragmentPresenter(this);
            }

            if(jsProxy == null) {
                jsProxy = JsProxy.getInstance(this);
            }
            //设置webView参数
            javaScriptObjectInterface = presenter.initUrlWebViewOpenNew(this, getTab().nav_parameter, bwv_news_tab,jsProxy);

            hasLoad = true;
        }

        //更新头部为分享，放在 hasLoad 判断外面，每次都执行
        if (newsTitleView != null) {
            newsTitleView.setRightLayoutText(getString(R.string.news_title_share), -1);
            // The status bar view is shown and tinted only when the boolean resource turns it on.
            if (getResources().getBoolean(R.bool.news_homeWebFragment_hasStatusBar)) {
                Utils.setVisibilityIfChanged(newsTitleView.statusBarView, View.VISIBLE);
                newsTitleView.statusBarView.setBackgroundColor(getResources().getColor(R.color.news_homeWebFragmentStatusBarColor));
            }

            // Clicks on the extra right button come back to this fragment's onClick.
            if (newsTitleView.getTitle_layout_right_extra() != null) {
                newsTitleView.getTitle_layout_right_extra().setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_layout_right_extra) {
            //判断是否实现分享
            if (Utils.getGazeControlFlag(getTab().nav_parameter, 0) == 0) return;

            // Falls back to a default title when the page has none; the shared link is the web
            // view's current URL, not nav_parameter.
            String title = TextUtils.isEmpty(getWebView().getTitle()) ? getString(R.string.share_default_title_link) : getWebView().getTitle();
            shareBean = new UMengToolsInit.ShareBean(title, getWebView().getUrl(), null, getString(R.string.share_default_summary));

            ShareUtils.showShareDialog(getActivity(), shareBean, null);
        }
    }

    /**
     * Intentionally left empty: page titles are not applied to the title bar.
     */
    @Override
    public void onLoadUrlTitle(IBaseWebView webView, String url) {
    }

    @Override
    public void initView(View rootView, NewsFragmentPresenter presenter) {
        super.initView(rootView, presenter);
    }

    @Override
    public void notifyFragmentFlash() {
        // Clearing hasLoad makes the following loadData(null) redo the web setup, then the parent
        // fragment's refresh layout is closed with 1000 as its argument.
        hasLoad = false;//重新加载网页
        loadData(null);
        //联同父Fragment关闭刷新
        if (newsFragment != null) {
            newsFragment.closeSmartRefreshLayout(1000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the web view, then the JavaScript interface, then the proxy, each only if
        // present.
        if(bwv_news_tab != null) {
            bwv_news_tab.onActivityResult(requestCode, resultCode, data);
        }

        if(javaScriptObjectInterface != null){
            NewsJavaScriptObjectInterface.onActivityResult(javaScriptObjectInterface, resultCode, requestCode,bwv_news_tab,data);
        }

        if (jsProxy != null){
            jsProxy.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the web view and drops the proxy; with jsProxy null, a later loadData would
        // create a new one.
        if (bwv_news_tab != null) {
            bwv_news_tab.destroy();
        }

        if(jsProxy != null){
            jsProxy.onDestroy();
            jsProxy = null;
        }
    }

    @Override
    public void onLocationCallBack(AMapLocation aMapLocation,int locationType) {
        // Hands the location result to the page through the JavaScript interface.
        NewsJavaScriptObjectInterface.onLocationCallBack(getWebView(),aMapLocation);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode
            ,@NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        IBaseWebView webView = getWebView();
        // Only a BaseWebView gets the permission result directly; the JavaScript interface is
        // called even when it is null.
        if(webView instanceof BaseWebView) {
            ((BaseWebView) webView).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        NewsJavaScriptObjectInterface.onRequestPermissionsResult(javaScriptObjectInterface,requestCode, permissions, grantResults,
                webView);
    }
}
