/*
 * Runs one news channel tab as either an embedded web page or a scrolling news list, chosen from
 * the tab by NewsJumpUtils.isWebTab. Web tabs inflate a WebView from a stub and hand it to the
 * presenter once. List tabs fetch pages through presenter.getNewsList and, when hasAds allows,
 * fetch feed ads at the same time. The list result and the ad result meet in processListData:
 * whichever of getNewsListSuccess or the ad callback finishes last triggers it, using the two
 * LoadStatus fields and the parked mResponse and mLoadType. processListData then either builds a
 * pager of child tabs for second-level navigation, or rebuilds the list headers, inserts extra
 * beans and ad beans, and hands the page to the XRecyclerView, whose scroll listener reports each
 * ad impression once per visible stretch.
 */
package com.pribevan.xsb_news.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.torvavel.news.analytics.Analytics;

import com.ads.adscore.manager.AdsHelper;
import com.ads.adscore.model.AdsData;
import com.ads.adscore.model.AdsEvent;
import com.ads.adscore.model.Tracking;
import com.core.network.BaseTask;
import com.google.android.material.appbar.AppBarLayout;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.hz_ads.AdCallback;
import com.pribevan.hz_ads.AdsUtil;
import com.pribevan.hz_ads.model.AdResult;
import com.pribevan.hz_ads.model.AdsEnum;
import com.pribevan.hz_ads.model.ErrorEnum;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.subordinate.fragment.SubordinateFragment;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.MyViewPager;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.webview.OnRenderProcessGoneListener;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.web.BaseWebPresenter;
import com.pribevan.web.IProgressWebView;
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.widget.NewsListPlaceholderView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_local.fragment.LocalFragment;
import com.pribevan.xsb_news.NewsTabFragmentFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.adapter.NewsTabBannerAdapter;
import com.pribevan.xsb_news.adapter.NewsTabWithSecondTabPagerAdapter;
import com.pribevan.xsb_news.bean.NewsBeanBanner;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news.request.NewsListRequest;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_statistics.SWUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements the recycler, item-click, reload, web-progress and attention-click callbacks itself,
 * so the XRecyclerView, the adapters, the LoadingView and the web presenter all call straight back
 * into this fragment.
 */
public class NewsTabFragment extends BaseTitleFragment<NewsFragmentPresenter> implements ITabFragment, XRecyclerView.XRecyclerViewListener, OnItemClickListener<Object>, LoadingView.ReloadListener, IProgressWebView, NewsBeanListAdapter.OnAttentionClickListener {
    /**
     * Argument key read in processListData; when it is true, focus_special is cleared on the
     * loaded channel, so pages inside a second-level pager never drive the banner-based header
     * colour.
     */
    public static final String IS_SECOND_TAB = "IS_SECOND_TAB";

    /**
     * Tracks the list request and the ad request separately; LOADING means that side has not
     * answered yet, and processListData waits until the ad side has left LOADING.
     */
    private enum LoadStatus {
        LOADING, SUCCESS, FAILED
    }

    /**
     * Ads returned by the last loadAdsData call, in the order returned; cleared at the start of
     * every LOAD or FLASH request. insertAdsData walks them by index, while onItemClick and
     * exposeAds find them again by matching the ad model id against a bean's original_id.
     */
    private List<AdResult> adResults = new ArrayList<>();
    //   已曝光的广告
    private HashMap<Integer, String> exposedAds = new HashMap<>();
    //    记录位置
    private int adsIndex = 0;

    @Nullable
    @BindView(R2.id.xrv_news_tab)
    XRecyclerView xrv_news_tab;
    @Nullable
    @BindView(R2.id.lv_loading)
    public LoadingView lv_loading;
    /**
     * Created in initRecyclerView for list tabs only; start and list_count carry paging state,
     * cleared by setRequestInit and filled by loadMore.
     */
    protected NewsListRequest mRequest;
    protected NewsBeanListAdapter mAdapter;
    
    public Analytics analytics;
    public boolean loadCache = true;
    protected JsProxy<IBaseView> jsProxy;
    /**
     * For web tabs this guards the one-time WebView setup in loadWebView; for list tabs it marks
     * that the first LOAD has fetched data, so later LOAD calls only restore header colours.
     * reLoad, onDestroyView and render-process recovery reset it.
     */
    public boolean hasLoad;
    /**
     * Ancestor NewsFragment found in initView as parent or grandparent; it stays null when the tab
     * is hosted elsewhere, and each use checks for that.
     */
    public NewsFragment newsFragment;
    /**
     * -1 means no departure time is recorded; setLeaveTime and clearLeaveTime use it to measure
     * how long the tab was left.
     */
    public long leaveTime = -1;
    /**
     * Set after a hide sends the stay-duration event, so a second hide or pause does not send it
     * again until a new timer is built.
     */
    boolean isSendAnalytics;
    @Nullable
    @BindView(R2.id.npv_placeHolder)
    NewsListPlaceholderView npv_placeHolder;
    Zjrb_Save_cp_subscribe_event events;
    boolean isRecycleViewMarginTop_0;

    private LoadStatus listLoadStatus = LoadStatus.LOADING;
    private LoadStatus adsLoadStatus = LoadStatus.LOADING;
    private LoadType mLoadType;
    /**
     * List response that arrived while ads were still loading; an ad callback later passes it and
     * mLoadType to processListData.
     */
    private NewsListResponse mResponse;

    @BindView(R2.id.vs_web)
    @Nullable
    ViewStub vs_web;
    FrameLayout fl_web_parent;
    BaseWebView currentWeb;
    ProgressBar currentPb_load;
    boolean isDestroyVideoWhenDestroy;//是否destroy的时候移除播放器
    @BindView(R2.id.fl_recylerView)
    @Nullable
    FrameLayout fl_recylerView;
    AppBarLayout appBar;
    ViewPagerTabLayout vtl_vTab;
    @BindView(R2.id.mvp_news)
    @Nullable
    ViewPager mvp_news;
    @BindView(R2.id.fl_tab)
    @Nullable
    FrameLayout fl_tab;
    /**
     * Resource flag read in initView; it is passed to the adapter and banner proxy, and
     * getHeaderView adds 10dp of bottom padding to the banner header when it is set.
     */
    boolean news_list_first_radios;
    /**
     * Scroll listener that fades the title bar over a focus banner; it is removed before every
     * LOAD or FLASH rebuild, so only the listener for the current headers stays attached.
     */
    RecyclerView.OnScrollListener bannerHeaderListener;
    float currentAlpha;
    /**
     * Network-change receiver registered on the activity for web tabs; unregister calls are
     * wrapped in try blocks because the same receiver may already have been unregistered by a
     * pause or hide.
     */
    BroadcastReceiver receiver;
    /**
     * Copied from mRequest.channel_id in loadRecyclerData before getNewsList runs, so loadAdsData
     * asks for ads of the channel being loaded.
     */
    private String channelId;

    /**
     * 保存当前tab，在加载数据后重新赋值
     */
    NewsTab currentTab;
    NewsJavaScriptObjectInterface javaScriptObjectInterface;
    /**
     * img_headerBgHeight is computed in processListData from the NewsFragment header height plus
     * the banner and marquee heights, and is pushed back to NewsFragment when this tab is shown.
     */
    int img_headerBgHeight, headerMarqueeHeight;
    @BindView(R2.id.vs_homeTabFragment)
    @Nullable
    ViewStub vs_homeTabFragment;
    @BindView(R2.id.vs_secondTabFragment)
    @Nullable
    ViewStub vs_secondTabFragment;

    /**
     * Counts items with Utils.countValidNews rather than the raw list size; loadMore sends this
     * count as list_count.
     */
    public int getAdapterListCount() {
        return mAdapter == null ? 0 : Utils.countValidNews(mAdapter.getData());
    }

    /**
     * Finds the sort_number of the last real news row to use as the next page's start. Ad beans
     * built by mapAdsToNewsBean carry no sort_number, so they are skipped: with data [news sort
     * 50, news sort 49, ad] the result is "49". It returns null for no adapter, an empty list or a
     * list of only ads.
     */
    public String getAdapterLastSort_number() {
        if (mAdapter == null) return null;
        int size = Utils.size(mAdapter.getData());
        if (size == 0) return null;
        NewsBean bean = null;
        // 跳过末尾的广告条目
        for (int i = size - 1; i >= 0; i--) {
            NewsBean item = mAdapter.getItem(i);
            if (item.list_type != 96279528
                    && item.list_type != 95279529) {
                bean = item;
                break;
            }
        }
        return bean == null ? null : bean.sort_number;
    }

    public boolean adapterDataEmpty() {
        return mAdapter == null || Utils.isEmpty(mAdapter.getData());
    }

    @Override
    public boolean isRecyclerViewFragment() {
        return true;
    }

    /**
     * Returns the tab stored under "NewsTab" in the arguments, or a new empty NewsTab when that
     * argument is absent.
     */
    @Override
    public NewsTab getTab() {
        if (getArguments() != null && getArguments().containsKey("NewsTab")) {
            return getArguments().getParcelable("NewsTab");
        }
        return new NewsTab();
    }

    public XRecyclerView getXRecyclerView() {
        return xrv_news_tab;
    }

    /**
     * Looks for a SubordinateFragment as parent or grandparent and returns its isOperateCache
     * result; any other host gives false.
     */
    public boolean hasChangeCity() {
        Fragment subordinateFragment = getParentFragment();
        if (subordinateFragment == null) {
            return false;
        }
        if (subordinateFragment instanceof SubordinateFragment) {
            return ((SubordinateFragment) subordinateFragment).isOperateCache();
        } else if (subordinateFragment.getParentFragment() instanceof SubordinateFragment) {
            return ((SubordinateFragment) subordinateFragment.getParentFragment()).isOperateCache();
        }
        return false;
    }

    /**
     * Decides whether feed ads are requested and inserted. All of these must hold: no change-city
     * mode under a SubordinateFragment, the runtime class is exactly NewsTabFragment, mRequest
     * exists (list tabs only), and the hzSdk argument is not one of the three listed values.
     * Bundle.getInt returns 0 for a missing key, so tabs without that argument allow ads.
     */
    protected boolean hasAds() {
        Fragment subordinateFragment = getParentFragment();
        boolean isChangeCity = hasChangeCity();
        if (isChangeCity && subordinateFragment != null) {
            // hasChangeCity can only be true when one of these two checks holds, so in practice
            // this returns false whenever change-city mode is on.
            if (subordinateFragment instanceof SubordinateFragment || subordinateFragment.getParentFragment() instanceof SubordinateFragment) {
                return false;
            }
        }
        // Comparing simple class names turns ads off for every subclass, such as the child tab
        // types used in second-level pagers.
        if (!getClass().getSimpleName().equals(NewsTabFragment.class.getSimpleName())) {
            return false;
        }

        if (mRequest == null) {
            return false;
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The value is only tested when positive; a tab built without an hzSdk value keeps ads
            // enabled.
            int hzSdkValue = arguments.getInt(NewsTabFragmentFactory.hzSdkKey);
            if (hzSdkValue > 0) {
                switch (hzSdkValue) {
                    case 1024:
                    case 1022:
                    case 1032:
                        return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds a new NewsBeanListAdapter on each call and replaces the old one; nothing happens when
     * the recycler view was not bound.
     */
    public void initAdapter() {
        if (xrv_news_tab != null) {
            xrv_news_tab.setXRecyclerViewListener(this)
                    .setAdapter(mAdapter = new NewsBeanListAdapter(getMyContext())
                            .setShowFirstBg(news_list_first_radios)
                            .setFragment(this));
            mAdapter.setMarginLeftRight(XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.news_list_marginLeftRight));
            mAdapter.setOnItemClickListener(this);
            if (newsFragment != null) {
                mAdapter.pageName = "首页";
            }
            mAdapter.setTab(getTab());
        }
    }

    /**
     * Lazily inflates the web stub and caches its root in fl_web_parent, because a ViewStub can be
     * inflated only once. It then looks up and caches the WebView and attaches the render-crash
     * listener. It returns null when the layout has no stub; getProgressBar shares the same
     * inflation.
     */
    public BaseWebView getCurrentWebView() {
        LogUtils.log("--------getCurrentWebView-->");
        if (fl_web_parent == null && vs_web != null) {
            LogUtils.log("--------getCurrentWebView--vs_web--->" + vs_web);
            fl_web_parent = (FrameLayout) vs_web.inflate();
            Utils.setVisibilityIfChanged(fl_web_parent, View.VISIBLE);
        }
        if (fl_web_parent != null && currentWeb == null) {
            currentWeb = fl_web_parent.findViewById(R.id.bwv_news_tab);
            if (currentWeb != null) {
                currentWeb.setOnRenderProcessGoneListener(onRenderProcessGoneListener);
            }
            LogUtils.log("--------getCurrentWebView---webView-->" + currentWeb);
        }
        return currentWeb;
    }

    /**
     * When the WebView's render process dies, the dead view is dropped and an error text is shown.
     * Tapping the text inflates a fresh WebView, inserts it into the web parent, clears hasLoad so
     * loadWebView sets it up again, and reloads.
     */
    OnRenderProcessGoneListener<BaseWebView> onRenderProcessGoneListener = new OnRenderProcessGoneListener<BaseWebView>() {
        @Override
        public void onRenderProcessGone(BaseWebView webView) {
            int id = webView.getId();
            currentWeb = null;
            if (fl_web_parent != null) {
                TextView tv_webError = fl_web_parent.findViewById(R.id.tv_webError);
                Utils.setVisibilityIfChanged(tv_webError, View.VISIBLE);
                tv_webError.setOnClickListener(v -> {
                    currentWeb = (BaseWebView) LayoutInflater.from(getContext()).inflate(R.layout.news_layout_web_instance, fl_web_parent, false);
                    //保持一样id
                    currentWeb.setId(id);
                    fl_web_parent.addView(currentWeb, 1);
                    // Without this reset loadWebView would skip presenter setup and the new
                    // WebView would stay blank.
                    hasLoad = false;
                    Utils.setVisibilityIfChanged(v, View.GONE);
                    currentWeb.setOnRenderProcessGoneListener(onRenderProcessGoneListener);
                    loadWebView(LoadType.LOAD);
                });
            }
        }
    };

    /**
     * Creates a new BaseWebPresenter for each call and passes it the current WebView.
     */
    @Override
    public void subscribe_event(String subscribe_id, String subscribe_type, String subscribe_name, String subscribe_nav_ftp) {
        new BaseWebPresenter(this).subscribe_event(getWebView(), subscribe_id, subscribe_type, subscribe_name, subscribe_nav_ftp);
    }

    @Override
    public NewsJavaScriptObjectInterface getJavaScriptObjectInterface() {
        return javaScriptObjectInterface;
    }

    /**
     * Destroys the WebView and clears the cached views, because a recreated view hierarchy brings
     * a new stub to inflate. hasLoad is cleared so the next LOAD fetches again, and the video
     * player is reset only when setIsDestroyVideoWhenDestroy asked for it.
     */
    @Override
    public void onDestroyView() {
        hasLoad = false;
        if (currentWeb != null) {
            currentWeb.destroy();
        }
        currentWeb = null;
        fl_web_parent = null;
        currentPb_load = null;
        if (isDestroyVideoWhenDestroy) {
            VideoPlayerViewManager.getInstance().reset();
        }
        super.onDestroyView();
    }

    /**
     * Applies the pull-refresh settings to this list and, when a second-level pager is showing,
     * recursively to each child tab that has a recycler view.
     */
    public void setFlashEnable(boolean enabled) {
        if (getXRecyclerView() != null) {
            getXRecyclerView().setIsHuiTan(enabled);
            getXRecyclerView().setFlashEnable(enabled);
        }
        if (mvp_news != null && mvp_news.getAdapter() instanceof NewsTabWithSecondTabPagerAdapter) {
            NewsTabWithSecondTabPagerAdapter adapter = (NewsTabWithSecondTabPagerAdapter) mvp_news.getAdapter();
            if (adapter.getCount() > 0) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    NewsTabFragment tabFragment = adapter.getTabFragment(i);
                    if (tabFragment != null && tabFragment.getXRecyclerView() != null) {
                        tabFragment.setFlashEnable(enabled);
                    }
                }
            }
        }
    }

    public void setCurrentListBaseTask(BaseTask<RT<NewsListResponse>> currentListBaseTask) {
    }

    public void setIsDestroyVideoWhenDestroy(boolean isDestroyVideoWhenDestroy) {
        this.isDestroyVideoWhenDestroy = isDestroyVideoWhenDestroy;
    }

    /**
     * Records only the first departure; repeated calls keep the earliest time until clearLeaveTime
     * or a resume resets it.
     */
    public void setLeaveTime() {
        LogUtils.log("------NewsTabFragment----setLeaveTime------>");
        if (leaveTime == -1) {
            leaveTime = System.currentTimeMillis();
        }
    }

    /**
     * Refreshes the list when the tab was left for more than an hour (60 * 60 * 1000 = 3,600,000
     * ms). For example, a gap of 3,700,000 ms triggers a refresh, through NewsFragment when
     * present, while a gap of 3,000,000 ms only clears the mark.
     */
    public void clearLeaveTime() {
        if (leaveTime != -1) {
            long timeInterval = System.currentTimeMillis() - leaveTime;
            LogUtils.log("------NewsTabFragment----clearLeaveTime------>" + timeInterval);
            if (timeInterval > 60 * 60 * 1000) {
                if (newsFragment != null) {
                    newsFragment.notifyFragmentFlash();
                } else {
                    notifyFragmentFlash();
                }

            }
            leaveTime = -1;
        }
    }

    /**
     * Resets the leave mark and builds a new stay-duration timer, but only when this tab is the
     * pager's primary page; web tabs also register the network receiver.
     */
    public void onTabResume() {
        leaveTime = -1;
        onCreateAnalytics(false, true);
        //注册网络变化
        if (NewsJumpUtils.isWebTab(getTab()) && isAdded())
            registerNetReceiver();
    }

    /**
     * Returns null here and is passed to presenter.getProxyView when the banner header is built.
     */
    public MyViewPager getViewPager() {
        return null;
    }

    /**
     * When the list is showing, it jumps to the top and, 200 ms later, either plays the
     * pull-refresh animation or calls onFlash directly. When the second-level pager is showing, it
     * reloads with FLASH instead.
     */
    @Override
    public void notifyFragmentFlash() {
        if (xrv_news_tab != null && fl_recylerView != null && fl_recylerView.getVisibility() == View.VISIBLE) {
            if (xrv_news_tab.getLayoutManager() != null) {
                xrv_news_tab.getLayoutManager().scrollToPosition(0);
            }
            xrv_news_tab.postDelayed(new Runnable() {
                @Override
                public void run() {
                    xrv_news_tab.removeCallbacks(this);
                    if (xrv_news_tab.isFlashEnable()) {
                        xrv_news_tab.startFlashing(true);
                    } else {
                        onFlash();
                    }
                }
            }, 200);
        }
        if (fl_tab != null && fl_tab.getVisibility() == View.VISIBLE) {
            loadData(LoadType.FLASH);
        }
    }

    /**
     * Starts the list request and, for LOAD and FLASH, a new ad request in parallel. MORE reuses
     * the ads already fetched; with ads disabled the status is set to FAILED, so
     * getNewsListSuccess processes the page at once.
     */
    public void getNewsList(NewsListRequest mRequest, LoadType loadType) {
        if (hasAds()) {
            if (loadType != LoadType.MORE) {
                loadAdsData();
            } else {
                if (adsLoadStatus == LoadStatus.LOADING) {
                    // A MORE page must not wait for an ad request that is not running, so a status
                    // still LOADING is promoted to SUCCESS.
                    adsLoadStatus = LoadStatus.SUCCESS;
                }
            }
        } else {
            adsLoadStatus = LoadStatus.FAILED;
        }
        listLoadStatus = LoadStatus.LOADING;
        presenter.getNewsList(mRequest, loadType);
    }

    @Override
    public IBaseWebView getWebView() {
        return getCurrentWebView();
    }

    @Override
    public View getWebViewParentView() {
        FrameLayout webView = getCurrentWebView();
        return webView == null ? null : (View) webView.getParent();
    }

    @Override
    public void onLoadUrlTitle(IBaseWebView webView, String loadUrl) {
    }

    /**
     * When the placeholder view exists, showPlaceHolder stops the loading view that was just
     * started, so the placeholder is what the user sees.
     */
    @Override
    public void showProgressDialog(String msg) {
        if (lv_loading != null) {
            lv_loading.startLoading(msg);
        }
        showPlaceHolder(true);
    }

    @Override
    public void disMissProgress() {
        if (lv_loading != null) {
            lv_loading.stopLoading();
        }
        showPlaceHolder(false);
    }

    /**
     * Utils.showLoadingState maps the error code to the loading view's error state, and the
     * placeholder is hidden so that state shows.
     */
    @Override
    public void disMissProgressError(String msg, int errorCode) {
        Utils.showLoadingState(lv_loading, errorCode);
        showPlaceHolder(false);
    }

    /**
     * Handles taps on list rows, ignoring double clicks. Ad rows are matched to their AdResult
     * through original_id and open the deeplink through AdsHelper, or the click URL through
     * JumpUtils when there is no deeplink, then report CLICK tracking. Other rows open through
     * NewsJumpUtils and send two analytics events.
     */
    @Override
    public void onItemClick(View v, Object mData, int position) {
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        if (mData instanceof NewsBean) {
            NewsBean bean = (NewsBean) mData;
            int listType = bean.list_type;
            if (listType == 96279528
                    || listType == 95279529) {
                for (int i = 0; i < adResults.size(); i++) {
                    AdResult adResult = adResults.get(i);
                    if (TextUtils.equals(String.valueOf(adResult.getAdsModel().getId()), bean.original_id)) {
                        AdsData adsData = adResult.getAdsData();
                        String clickUrl = adsData.getClickUrl();
                        String deeplink = adsData.getDeeplink();
                        // An ad with neither a click URL nor a deeplink is ignored entirely,
                        // including its click tracking.
                        if (TextUtils.isEmpty(clickUrl) && TextUtils.isEmpty(deeplink)) {
                            return;
                        }
                        if (TextUtils.isEmpty(deeplink)) {
                            JumpUtils.activityJump(getContext(), clickUrl);
                        } else {
                            Context context = getContext();
                            if (context == null) {
                                // Falls back to the application context when the fragment is
                                // detached, so adsJump still has a context.
                                context = XSBCoreApplication.getInstance();
                            }
                            AdsHelper.getInstance().adsJump(context, clickUrl, deeplink);
                        }
                        List<Tracking> tracking = adsData.getTracking();
                        if (tracking != null) {
                            AdsHelper.getInstance().upAdsEvent(AdsEvent.CLICK.name(), tracking);
                        }
                        return;
                    }
                }
                // An ad row with no matching AdResult, for example after a new ad request cleared
                // adResults, does nothing.
                return;
            }
            if (!bean.isUseSelfChannelId) {//使用当前栏目 channel_id等于栏目的id
                if (getTab() != null && !TextUtils.isEmpty(getTab().id))
                    bean.channel_id = getTab().id;
            }
            LogUtils.log("-------NewsTabFragment----onItemClick------------>" + bean.url);
            NewsJumpUtils.openNews(bean, this, v);

            // The analytics type label is chosen in order: doc_type 3, then doc_type 5, then a URL
            // whose path equals the news_type_rssDetailPath string; otherwise the default label
            // stays.
            String newsType = "新闻";
            if (bean.doc_type == 3) {
                newsType = "外链";
            } else if (bean.doc_type == 5) {
                newsType = "专题";
            } else if (!TextUtils.isEmpty(bean.url) && Uri.parse(bean.url) != null) {
                Uri uri = Uri.parse(bean.url);
                if (TextUtils.equals(getResources().getString(R.string.news_type_rssDetailPath), uri.getPath())) {
                    newsType = "本地号";
                }
            }
            SWUtil.track(SWUtil.createEvent("news_click").put("channel_id", bean.channel_id)
                    .put("news_id", bean.id)
                    .put("type", newsType));
            Analytics.create(getContext(), "20002", "首页", false).name("新闻列表点击")
                    .objectID(bean.mlf_id)
                    .selfObjectID(bean.id)
                    .classID(bean.channel_id)
                    .classShortName(bean.channel_name)
                    .objectShortName(bean.list_title)
                    .ilurl(bean.url)
                    .objectType(TextUtils.isEmpty(bean.isReporter) || TextUtils.equals("1", bean.isReporter)
                            ? "C01" : "C61")
                    .build()
                    .send();
        }
    }

    /**
     * Sends or starts the channel stay-duration event. With checkPager it returns early unless
     * this fragment is the primary page of NewsFragment's pager, which includes the case where
     * there is no NewsFragment. On hide it sends the running timer once and forwards the hide to a
     * NewsQuKanTabFragment currently shown in the second-level pager. On show it builds a new
     * timer keyed by the tab's jump target, or by the tab id when there is none.
     */
    public void onCreateAnalytics(boolean isHiden, boolean checkPager) {
        //只有在当前viewpager显示的时候才上传
        if (checkPager) {
            if (newsFragment == null) {
                return;
            }
            if (newsFragment.pagerAdapter == null || newsFragment.pagerAdapter.getPrimaryFragment() != this) {
                return;
            }
        }
        //避免重复上传数据
        if (isHiden) {
            if (analytics != null && !isSendAnalytics) {
                analytics.sendWithDuration();
                isSendAnalytics = true;
            }

            if (mvp_news != null && mvp_news.getAdapter() instanceof NewsTabWithSecondTabPagerAdapter) {
                NewsTabWithSecondTabPagerAdapter adapter = (NewsTabWithSecondTabPagerAdapter) mvp_news.getAdapter();
                NewsTabFragment f = adapter.getTabFragment(mvp_news.getCurrentItem());
                if (f instanceof NewsQuKanTabFragment) {
                    if (f.isAdded()) {
                        ((NewsQuKanTabFragment) f).onCreateAnalytics(isHiden, checkPager);
                    }
                }
            }
        } else {
            isSendAnalytics = false;
            String objectID = null;
            NewsTab tab = getTab();
            if (tab != null) {
                if (TextUtils.isEmpty(NewsJumpUtils.getJumpTarget(tab))) {
                    objectID = tab.id;
                } else {
                    objectID = NewsJumpUtils.getJumpTarget(tab);
                }
            }
            // When neither id is available the previous analytics object is kept, so the next hide
            // sends that older timer.
            if (!TextUtils.isEmpty(objectID))
                analytics = Analytics.create(XSBCoreApplication.getInstance(), "APS0021", "首页", true)
                        .name("频道停留时长")
                        .classID(objectID)
                        .classShortName(tab.name)
                        .objectType("C90")
                        .build();
        }
    }

    /**
     * Hiding sends the duration, unregisters the receiver and resets the video player; showing
     * again restarts the timer and, for web tabs, re-registers the receiver.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onCreateAnalytics(true, true);
            try {
                if (receiver != null && getContext() != null) {
                    getContext().unregisterReceiver(receiver);
                }
            } catch (Exception e) {
            }
            VideoPlayerViewManager.getInstance().reset();
        } else {
            onCreateAnalytics(false, true);
            if (NewsJumpUtils.isWebTab(getTab()))
                registerNetReceiver();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        leaveTime = -1;
        // Analytics are sent on pause only when a NewsFragment exists and is not hidden; the empty
        // branch covers the other cases, where a hide has already sent it or there is no pager.
        if (newsFragment == null || newsFragment.isHide()) {

        } else {
            onCreateAnalytics(true, true);
        }
        try {
            if (receiver != null && getActivity() != null) {
                getActivity().unregisterReceiver(receiver);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onTabResume();
        leaveTime = -1;
    }

    /**
     * Called by LoadingView's retry; clearing hasLoad makes the LOAD path fetch again instead of
     * only restoring header colours.
     */
    @Override
    public boolean reLoad(View v) {
        hasLoad = false;
        loadData(LoadType.LOAD);
        return true;
    }

    //加载webview
    public void loadWebView(LoadType loadType) {
        if (newsFragment != null && loadType != LoadType.FLASH) {
            newsFragment.initNavTitle(NewsTabFragment.this);
        }
        if (!hasLoad) {
            jsProxy = JsProxy.getInstance(this);
            javaScriptObjectInterface = presenter.
                    initUrlWebViewOpenNew(NewsTabFragment.this, getTab().nav_parameter, getCurrentWebView(), jsProxy);
            hasLoad = true;
        }
    }

    //    加载recycler 布局数据
    public void loadRecyclerData(NewsTab tab, LoadType loadType) {
        mRequest.channel_code = tab.code;
        if (TextUtils.isEmpty(mRequest.channel_id))
            mRequest.channel_id = NewsJumpUtils.getJumpTarget(tab);
        channelId = mRequest.channel_id;
        if (loadType == LoadType.LOAD) {
            //首次加载请求数据
            if (!hasLoad) {
                if (newsFragment != null) {
                    newsFragment.initNavTitle(NewsTabFragment.this);
                }
                getNewsList(mRequest, loadType);
            } else {
                NewsBeanBanner currentNewsBeanBanner = getCurrentBanner();
                //当前有焦点图就以焦点图颜色为准
                if (currentNewsBeanBanner != null) {
                    if (newsFragment != null) {
                        newsFragment.setImg_headerBgHeight(img_headerBgHeight);
                    }
                    NewsFragmentPresenter.onPageSelectedChangeFragmentBg(currentNewsBeanBanner, this);
                } else if (newsFragment != null) {
                    newsFragment.initNavTitle(NewsTabFragment.this);
                }
            }
            hasLoad = true;
        } else {
            getNewsList(mRequest, loadType);
        }
    }

    /**
     * FLASH resets paging first so the request asks for the first page. A disabled tab stops here;
     * otherwise the tab type picks the recycler or the web path. Nothing happens while the
     * presenter is null.
     */
    @Override
    public void loadData(LoadType loadType) {
        if (loadType == LoadType.FLASH) {
            setRequestInit();
        }
        NewsTab tab = getTab();
        if (presenter != null && tab != null) {
            if (loadEnableLayout(tab)) {
                return;
            }
            if (!NewsJumpUtils.isWebTab(tab)) {
                loadRecyclerData(tab, loadType);
            } else {
                loadWebView(loadType);
            }
        }
    }

    /**
     * Applies only when NewsFragment asks for enable checks: a missing or disabled tab shows error
     * state 506 on the loading view and returns true, so loadData stops.
     */
    public boolean loadEnableLayout(NewsTab currenTab) {
        if (newsFragment != null && newsFragment.isNeedJudgeEnable() && (currenTab == null || !currenTab.enabled)) {
            if (newsFragment != null)
                newsFragment.initNavTitle(NewsTabFragment.this);
            disMissProgress();
            Utils.showLoadingState(lv_loading, 506);
            return true;
        }
        return false;
    }

    /**
     * A null start with a list_count of 0 makes the next request fetch from the top.
     */
    public void setRequestInit() {
        if (mRequest != null) {
            mRequest.start = null;
            mRequest.list_count = 0;
        }
    }

    /**
     * Builds the first list header. With a banner it inflates the banner container: top and bottom
     * margins are 0 when isRecycleViewMarginTop_0 is set and 10dp otherwise; with the
     * marginLeftRight resource the bottom margin becomes the item margin dimension and the card's
     * side margins are zeroed. Without a banner, a header is built only in change-city mode, and
     * otherwise null is returned. In change-city mode the button reads "切换城市" under a
     * LocalFragment and "切换单位" otherwise, and a tap calls getRightJumpPath on the
     * SubordinateFragment.
     */
    public View getHeaderView(boolean isLocalChangeCityShow) {
        Fragment subordinateFragment = getParentFragment();
        boolean isChangeCity = hasChangeCity();
        boolean isShowChangeCity = false;
        if (isChangeCity && subordinateFragment != null) {
            if (subordinateFragment instanceof SubordinateFragment || subordinateFragment.getParentFragment() instanceof SubordinateFragment) {
                isShowChangeCity = true;
            }
        }

        View headerView = null;
        if (isLocalChangeCityShow) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.news_header_newstab, xrv_news_tab, false);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) headerView.getLayoutParams();
            final int margin = isRecycleViewMarginTop_0 ? 0 : DensityUtil.dip2px(getContext(), 10);
            params.topMargin = margin;
            params.bottomMargin = margin;
            if (XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.news_list_marginLeftRight)) {
                params.bottomMargin = XSBCoreApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.new_news_itemView_MarginLeft_Right);
                View view = headerView.findViewById(R.id.cardParent);
                if (view != null) {
                    ViewGroup.MarginLayoutParams cardViewParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    cardViewParams.rightMargin = 0;
                    cardViewParams.leftMargin = 0;
                    view.setLayoutParams(cardViewParams);
                }
            }
            if (news_list_first_radios) {//padding 设置在list item间距
                headerView.setPadding(headerView.getPaddingLeft(), headerView.getPaddingTop(), headerView.getPaddingRight(),
                        headerView.getPaddingBottom() + DensityUtil.dip2px(getContext(), 10));
            }
        } else if (isShowChangeCity) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.news_header_newstab_local_change_city, xrv_news_tab, false);
        }
        if (isShowChangeCity) {
            //设置切换地市
            final Fragment subordinateFragmentF = subordinateFragment;
            TextView rtv_localChangeCity = headerView.findViewById(R.id.rtv_localChangeCity);
            Utils.setVisibilityIfChanged(rtv_localChangeCity, View.VISIBLE);
            rtv_localChangeCity.setText(subordinateFragmentF instanceof LocalFragment || subordinateFragmentF.getParentFragment() instanceof LocalFragment ?
                    "切换城市" : "切换单位");
            rtv_localChangeCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subordinateFragmentF instanceof SubordinateFragment) {
                        ((SubordinateFragment) subordinateFragmentF).getRightJumpPath();
                    } else if (subordinateFragmentF.getParentFragment() instanceof SubordinateFragment) {
                        ((SubordinateFragment) subordinateFragmentF.getParentFragment()).getRightJumpPath();
                    }
                }
            });
        }
        return headerView;
    }

    /**
     * Showing the placeholder also stops the loading view, so the two never animate together.
     */
    public void showPlaceHolder(boolean show) {
        Utils.setVisibilityIfChanged(npv_placeHolder, show ? View.VISIBLE : View.GONE);
        if (npv_placeHolder != null && lv_loading != null && show) {
            lv_loading.stopLoading();
        }
    }

    /**
     * Requests the page after the last real news row; start skips trailing ads and list_count
     * counts only valid news.
     */
    @Override
    public void loadMore() {
        //上拉加载更多
        mRequest.start = getAdapterLastSort_number();
        mRequest.list_count = getAdapterListCount();
        loadData(LoadType.MORE);
    }

    @Override
    public void onFlash() {
        setRequestInit();
        loadData(LoadType.FLASH);
    }

    /**
     * Returns the banner item on screen when the tab has focus_special and the list has headers;
     * the banner pager is found by its tag. The modulo maps a looping pager's position onto the
     * data: with currentItem 7 and 3 banners, item 1 is returned.
     */
    public NewsBeanBanner getCurrentBanner() {
        NewsBeanBanner banner = null;
        if (xrv_news_tab != null && newsFragment != null && newsFragment.pagerAdapter != null
                && !Utils.isEmpty(xrv_news_tab.getheaderViews()) && getTab().focus_special) {
            MyViewPager viewPager = xrv_news_tab.findViewWithTag("vp_pagerTag");
            if (viewPager != null && viewPager.getAdapter() instanceof NewsTabBannerAdapter) {
                NewsTabBannerAdapter adapter = (NewsTabBannerAdapter) viewPager.getAdapter();
                if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
                    int index = viewPager.getCurrentItem() % adapter.getData().size();
                    banner = adapter.getData().get(index);
                }
            }
        }
        return banner;
    }

    /**
     * Searches the recycler for the marquee tag and, failing that, each header view in turn; it
     * returns null when there are no headers or no NewsFragment pager.
     */
    public RecyclerView getCurrentMarqueeLayout() {
        if (xrv_news_tab != null && newsFragment != null && newsFragment.pagerAdapter != null
                && !Utils.isEmpty(xrv_news_tab.getheaderViews())) {

            RecyclerView marqueeLayout = xrv_news_tab.findViewWithTag("MarqueeLayoutTag");

            if (marqueeLayout == null) {
                for (View headerView : xrv_news_tab.getheaderViews()) {
                    marqueeLayout = headerView.findViewWithTag("MarqueeLayoutTag");
                    if (marqueeLayout != null) {
                        break;
                    }
                }
            }
            return marqueeLayout;
        }
        return null;
    }

    /**
     * With request code 1981, RESULT_OK and a logged-in user, the view stored under the
     * application's attention tag is clicked again, repeating the attention action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object attentionView = XSBCoreApplication.getInstance().getTag(R.id.news_view_img_attention);
        if (resultCode == Activity.RESULT_OK && requestCode == 1981 && attentionView instanceof View && XSBCoreApplication.getInstance().isLogin()) {
            ((View) attentionView).performClick();
        }
    }

    /**
     * Setup order matters here. newsFragment must be found before initRecyclerView so the adapter
     * gets its page name, and initRecyclerView creates mAdapter before the attention listener is
     * attached. tab_type 0 inflates the second-tab strip and any other value the home-tab strip.
     * Pull refresh and flashing are enabled only when NewsFragment has no header-under-floor.
     */
    @Override
    public void initView(View rootView, NewsFragmentPresenter presenter) {
        Fragment parentFragment = getParentFragment();
        if (getArguments() != null)
            isRecycleViewMarginTop_0 = getArguments().getBoolean("isRecycleViewMarginTop_0", false);
        if (npv_placeHolder != null && isRecycleViewMarginTop_0)
            npv_placeHolder.setPadding(npv_placeHolder.getPaddingLeft(), 0, npv_placeHolder.getPaddingRight(), npv_placeHolder.getPaddingBottom());
        news_list_first_radios = getResources().getBoolean(R.bool.news_list_first_radios);
        if (parentFragment instanceof NewsFragment) {
            newsFragment = (NewsFragment) parentFragment;
        } else if (parentFragment != null && parentFragment.getParentFragment() instanceof NewsFragment) {
            newsFragment = (NewsFragment) parentFragment.getParentFragment();
        }
        appBar = rootView.findViewById(R.id.appBar);
        if (getTab().tab_type == 0) {
            if (vs_secondTabFragment != null) {
                vtl_vTab = (ViewPagerTabLayout) vs_secondTabFragment.inflate();
            }
        } else {
            if (vs_homeTabFragment != null) {
                vtl_vTab = (ViewPagerTabLayout) vs_homeTabFragment.inflate();
            }
        }
        initRecyclerView();
        if (lv_loading != null) {
            lv_loading.setListener(this);
        }
        if (mAdapter != null) {
            mAdapter.setOnAttentionClickListener(this);
        }
        if (getXRecyclerView() != null) {
            getXRecyclerView().setIsHuiTan(newsFragment == null || !newsFragment.hasHeaderUnderFloor);
            getXRecyclerView().setFlashEnable(newsFragment == null || !newsFragment.hasHeaderUnderFloor);
        }
    }


    public void setRecyclerViewLayoutManager() {
        if (xrv_news_tab == null) return;
        xrv_news_tab.setLayoutManager(new LinearLayoutManager(xrv_news_tab.getContext()));
    }

    /**
     * Web tabs only switch container visibility. List tabs create mRequest even when the recycler
     * is missing, then set up the adapter, layout manager and scroll handling. Existing scroll
     * listeners are cleared first, so repeated calls do not stack forwarders or impression checks.
     */
    public void initRecyclerView() {
        if (!NewsJumpUtils.isWebTab(getTab())) {
            Utils.setVisibilityIfChanged(fl_recylerView, View.VISIBLE);
            Utils.setVisibilityIfChanged(fl_web_parent, View.GONE);
            mRequest = new NewsListRequest(NewsJumpUtils.getJumpTarget(getTab()));
            if (xrv_news_tab == null) {
                return;
            }
            initAdapter();
            setRecyclerViewLayoutManager();
            xrv_news_tab.setXsb_view_XRecyclerView_load_more_when_bottom(false);
            xrv_news_tab.clearOnScrollListeners();
            xrv_news_tab.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (mAdapter != null) {
                        mAdapter.onScrollStateChanged(xrv_news_tab, newState);
                    }
                    if (newsFragment != null) {
                        newsFragment.onRecyclerViewScrollStateChanged(recyclerView, newState);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (mAdapter != null) {
                        mAdapter.onScrolled(xrv_news_tab, dx, dy);
                    }
                    if (newsFragment != null) {
                        newsFragment.onRecyclerViewScrolled(recyclerView, dx, dy);
                    }

                    RecyclerView.LayoutManager layoutManager = xrv_news_tab.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                        int firstItemPosition = lm.findFirstVisibleItemPosition();
                        int lastItemPosition = lm.findLastVisibleItemPosition();
                        int headerCount = xrv_news_tab.getheaderViews().size();

                        // Converts layout positions to data indexes by subtracting one more
                        // position plus the header views. For example, with 2 headers and first
                        // visible position 5, data index 2 is the first row checked.
                        firstItemPosition = firstItemPosition - 1 - headerCount;
                        lastItemPosition = lastItemPosition - 1 - headerCount;
                        if (firstItemPosition < 0 && lastItemPosition < 0) {
                            return;
                        }
                        // Forgets exposures that are no longer on screen, so only ads still
                        // visible block a repeat report.
                        if (!exposedAds.isEmpty()) {
                            Iterator<Map.Entry<Integer, String>> it = exposedAds.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<Integer, String> next = it.next();
                                if (next.getKey() < firstItemPosition || next.getKey() > lastItemPosition) {
                                    it.remove();
                                }
                            }
                        }
                        for (int i = firstItemPosition; i <= lastItemPosition; i++) {
                            if (i < 0) {
                                continue;
                            }
                            if (exposedAds.containsKey(i)) {
                                continue;
                            }
                            // Positions past the data, such as footer rows, end the scan.
                            if (i >= Utils.size(mAdapter.getData())) {
                                break;
                            }
                            NewsBean bean = mAdapter.getData().get(i);
                            if (bean == null) {
                                continue;
                            }
                            int listType = bean.list_type;
                            if (listType == 96279528
                                    || listType == 95279529) {
                                String id = bean.original_id;
                                exposeAds(id);
                                // Recorded under its data index, so further scrolling within the
                                // same visible stretch does not report this ad again.
                                exposedAds.put(i, id);
                            }
                        }
                    }
                }
            });
            // Header height changes are forwarded so NewsFragment can scale its header background.
            xrv_news_tab.setOnHeaderHeightChangeListener(headerHeight -> {
                if (newsFragment != null) {
                    newsFragment.setImg_headerBgHeightScale(headerHeight, xrv_news_tab);
                }
            });

            xrv_news_tab.setOpenUnderFloorListener(open -> {
                if (newsFragment != null) {
                    newsFragment.openUnderFloorView(open);
                }
            });
        } else {
            Utils.setVisibilityIfChanged(fl_recylerView, View.GONE);
            Utils.setVisibilityIfChanged(fl_web_parent, View.VISIBLE);
        }
    }

    /**
     * Sends IMP tracking for the first AdResult whose model id equals the bean's numeric
     * original_id; an id that does not parse is ignored.
     */
    private void exposeAds(String id) {
        int adsId;
        try {
            adsId = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return;
        }
        for (int j = 0; j < adResults.size(); j++) {
            AdResult adResult = adResults.get(j);
            if (adResult.getAdsModel().getId() == adsId) {
                List<Tracking> tracking = adResult.getAdsData().getTracking();
                if (tracking != null) {
                    AdsHelper.getInstance().upAdsEvent(AdsEvent.IMP.name(), tracking);
                }
                break;
            }
        }
    }

    /**
     * Resets ad state and requests feed ads for channelId. Each callback sets adsLoadStatus and,
     * if the list has already succeeded with a response parked by getNewsListSuccess, runs
     * processListData. An error, an empty list and a no-ads answer all end as FAILED, and the page
     * is then shown without ads.
     */
    private void loadAdsData() {
        adsLoadStatus = LoadStatus.LOADING;
        adResults.clear();
        adsIndex = 0;
        exposedAds.clear();
        AdsUtil.INSTANCE.getFeedAds(channelId, new AdCallback() {

            @Override
            public void onError(@NonNull String errorMessage) {
                adsLoadStatus = LoadStatus.FAILED;
                if (listLoadStatus == LoadStatus.SUCCESS && mResponse != null && mLoadType != null) {
                    processListData(mResponse, mLoadType);
                }
            }

            @Override
            public void onGetAds(@NonNull List<AdResult> list) {
                if (list.isEmpty()) {
                    adsLoadStatus = LoadStatus.FAILED;
                    if (listLoadStatus == LoadStatus.SUCCESS && mResponse != null && mLoadType != null) {
                        processListData(mResponse, mLoadType);
                    }
                    return;
                }
                adResults.addAll(list);
                adsLoadStatus = LoadStatus.SUCCESS;
                if (listLoadStatus == LoadStatus.SUCCESS && mResponse != null && mLoadType != null) {
                    processListData(mResponse, mLoadType);
                }
            }

            @Override
            public void onNoAds(@NonNull ErrorEnum error) {
                adsLoadStatus = LoadStatus.FAILED;
                if (listLoadStatus == LoadStatus.SUCCESS && mResponse != null && mLoadType != null) {
                    processListData(mResponse, mLoadType);
                }
            }
        });
    }

    /**
     * Turns a loaded page into UI. It returns early when the fragment is detached or has no
     * recycler. A response with second-level navigation builds a pager of child tabs; otherwise
     * the list is shown and, for LOAD and FLASH, headers and extra top beans are rebuilt before
     * ads are inserted and the page is handed to the recycler.
     */
    private void processListData(NewsListResponse data, final LoadType loadType) {
        if (getActivity() == null) {
            return;
        }
        // A response without a channel falls back to this tab, so later code can read
        // data.channel.
        if (data.channel == null) {
            data.channel = getTab();
        }
        currentTab = data.channel == null ? getTab() : data.channel;
        //首页二级栏目 加载的界面 都不是焦点
        if ((getArguments() != null && getArguments().getBoolean(IS_SECOND_TAB, false))) {
            if (currentTab != null) {
                currentTab.focus_special = false;
            }
            if (data.channel != null) {
                data.channel.focus_special = false;
            }
        }
        if (xrv_news_tab == null) {
            return;
        }
        if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
            //   当切换频道或者 新闻列表下拉刷新的时候进行移除
            xrv_news_tab.removeOnScrollListener(bannerHeaderListener);
        }
        // Second-level navigation entries replace the list with a pager of child tabs.
        if (!Utils.isEmpty(data.app_nav) && mvp_news != null && vtl_vTab != null) {
            //二级导航
            if (data.level_two_style != 2 && data.level_one_style != 2) {
                int spacePadding = XSBCoreApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.new_news_item_space);
                vtl_vTab.setPadding(spacePadding, 0, 0, 0);
                vtl_vTab.setTabGravity(0);
            } else {
                vtl_vTab.setTabGravity(4);
                int spacePadding = XSBCoreApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.new_news_item_space);
                vtl_vTab.setPadding(spacePadding, 0, spacePadding, 0);
            }
            // A single navigation entry hides the tab strip; the app bar needs more than one entry
            // and tab_type 0.
            Utils.setVisibilityIfChanged(vtl_vTab, Utils.size(data.app_nav) <= 1 ? View.GONE : View.VISIBLE);
            Utils.setVisibilityIfChanged(appBar, Utils.size(data.app_nav) > 1 && getTab().tab_type == 0 ? View.VISIBLE : View.GONE);
            Utils.setVisibilityIfChanged(fl_recylerView, View.GONE);
            Utils.setVisibilityIfChanged(fl_tab, View.VISIBLE);

            final NewsTabWithSecondTabPagerAdapter adapter = new NewsTabWithSecondTabPagerAdapter(getChildFragmentManager());
            adapter.setTabData(data.app_nav, data, news_list_first_radios, true);
            mvp_news.setAdapter(adapter);
            // Keeps every child page alive, since the limit equals the number of navigation
            // entries.
            mvp_news.setOffscreenPageLimit(Utils.size(data.app_nav));
            vtl_vTab.setupWithViewPager(mvp_news);
            // Each page change resets the video player and loads the selected child. A child that
            // is attached and whose presenter has a view loads at once; otherwise loading is
            // retried after 300 ms, giving the child time to be created.
            final ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    VideoPlayerViewManager.getInstance().reset();
                    if (mvp_news.getAdapter() instanceof NewsTabWithSecondTabPagerAdapter) {
                        NewsTabWithSecondTabPagerAdapter adapter = (NewsTabWithSecondTabPagerAdapter) mvp_news.getAdapter();
                        NewsTabFragment f = adapter.getTabFragment(position);
                        if (f != null) {
                            if (f.isAdded()) {
                                if (f.presenter != null && f.presenter.v != null) {
                                    f.loadData(LoadType.LOAD);
                                    return;
                                }
                            }
                            new Handler().postDelayed(() -> f.loadData(LoadType.LOAD), 300);
                        }
                    }
                }
            };
            mvp_news.addOnPageChangeListener(onPageChangeListener);
            // Called by hand because adding a page listener does not report the page already
            // showing.
            onPageChangeListener.onPageSelected(0);
        } else {
            Utils.setVisibilityIfChanged(fl_recylerView, View.VISIBLE);
            Utils.setVisibilityIfChanged(fl_tab, View.GONE);

            // Headers are rebuilt only on LOAD and FLASH; MORE pages keep the headers and append
            // rows.
            if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
                boolean isBanner = !Utils.isEmpty(data.focus_list);
                int headerSize = Utils.size(xrv_news_tab.getheaderViews());
                for (int i = 0; i < headerSize; i++) {
                    xrv_news_tab.removeView(xrv_news_tab.getheaderViews().get(i));
                }
                xrv_news_tab.removeAllHeaderView();
                boolean isShowMarquee = false;
                final int[] extendHeight=new int[1];
                final int[] extendRecycleHeight=new int[1];
                // A marquee header is built only when the channel banner has items and its display
                // value is "-1".
                if (data.channel_banner != null && !Utils.isEmpty(data.channel_banner.banner_list) && TextUtils.equals(data.channel_banner.display, "-1")) {
                    isShowMarquee = true;
                }
                if (isShowMarquee) {
                    View headerMarquee = LayoutInflater.from(getActivity()).inflate(R.layout.news_header_newstab_marquee_layout, xrv_news_tab, false);
                    RecyclerView ml_looper_header = headerMarquee.findViewById(R.id.ml_looper_header);
                    // The marquee list cannot scroll vertically, so drags pass to the outer news
                    // list.
                    ml_looper_header.setLayoutManager(new LinearLayoutManager(getContext()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    BaseRecyclerAdapter<NewsBean, NewsBeanViewHolder> mlfAdapter = new NewsBeanListAdapter(getMyContext()) {
                        @Override
                        public int getItemBackground(@Nullable NewsBean item, NewsBeanViewHolder holder, int position) {
                            return R.color.transparent;
                        }

                        @Override
                        public int getTitleTextColor() {
                            return R.color.news_header_marqueeTextColor;
                        }
                    };
                    mlfAdapter.setOnItemClickListener(this);
                    // The marquee adapter holds one bean, the channel banner itself; for a
                    // non-zero banner_style its list is replaced by net_work_list when that is
                    // present, which changes the response object.
                    mlfAdapter.setData(new ArrayList<NewsBean>() {{
                        if (data.channel_banner.banner_style != 0) {
                            data.channel_banner.banner_list = data.channel_banner.net_work_list == null ? data.channel_banner.banner_list : data.channel_banner.net_work_list;
                        }
                        add(data.channel_banner);
                    }});
                    ml_looper_header.setAdapter(mlfAdapter);
                    ml_looper_header.setTag("MarqueeLayoutTag");

                    //预先测量高度
                    ml_looper_header.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
                    // The marquee height is measured before layout because the banner's alpha fade
                    // and the header background height both need it now.
                    extendRecycleHeight[0] = ml_looper_header.getMeasuredHeight();
                    xrv_news_tab.addHeaderView(headerMarquee);
                }
                //只有焦点图的时候才设置
                View bannerContainer;
                if (isBanner) {
                    bannerContainer = getHeaderView(true);
                    xrv_news_tab.addHeaderView(presenter.getProxyView(data.channel, xrv_news_tab, bannerContainer, getViewPager(), data.focus_list, news_list_first_radios));
                    ViewGroup.LayoutParams params = bannerContainer.getLayoutParams();
                    // The banner container's layout height is the banner's share of the fade
                    // distance.
                    extendHeight[0] = params.height;
                    if (getTab().focus_special && newsFragment != null) {
                        // The title bar alpha is the scrolled distance over the banner plus
                        // marquee height, capped at 1. With a 400px banner, a 100px marquee and
                        // 250px scrolled, alpha is 0.5; at 800px it is 1.0. A missing banner or a
                        // banner without a valid colour keeps the bar opaque, and a white header
                        // first takes the banner's colour.
                        bannerHeaderListener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                                if (newsFragment != null && dy != 0) {
                                    NewsBeanBanner currentNewsBeanBanner = getCurrentBanner();
                                    if (currentNewsBeanBanner == null || !Utils.isColorString(currentNewsBeanBanner.bg_color)) {
                                        newsFragment.setTitleBgViewAlpha(1.0f, null, NewsTabFragment.this);
                                        return;
                                    }
                                    //根据滚动距离计算导航栏透明度
                                    float dur = xrv_news_tab.getScrollYLinearLayoutManagerDistance() * 1.0f
                                            / (extendHeight[0] + extendRecycleHeight[0]);
                                    float alpha = 1.0f;
                                    if (!(dur > 1.0f)) {
                                        alpha = dur;
                                    }
                                    currentAlpha = alpha;
                                    if (newsFragment.currentColor == Color.parseColor("#FFFFFF")) {
                                        if (newsFragment.img_headerBg != null) {
                                            newsFragment.currentColor = Color.parseColor(currentNewsBeanBanner.bg_color);
                                            newsFragment.img_headerBg.setBackgroundColor(newsFragment.currentColor);
                                        }
                                    }
                                    //导航栏背景
                                    newsFragment.setTitleBgViewAlpha(alpha, currentNewsBeanBanner, NewsTabFragment.this);
                                }
                            }
                        };
                        // After 30 ms the first focus item's background is applied and a scroll
                        // with dy 1 is simulated, because the listener ignores dy 0; this sets the
                        // alpha before the user scrolls.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //刷新顶部nav 背景
                                NewsFragmentPresenter.onPageSelectedChangeFragmentBg(data.focus_list.get(0), NewsTabFragment.this);
                                bannerHeaderListener.onScrolled(xrv_news_tab, 0, 1);
                            }
                        }, 30);
                        xrv_news_tab.addOnScrollListener(bannerHeaderListener);
                        // The header background spans the NewsFragment header plus 75% of the
                        // banner plus the marquee. For example, 200 + 400 * 75 / 100 + 100 gives
                        // 600, using integer division.
                        int imgBgHeight_newstab = newsFragment.imgHeaderHeight;
                        imgBgHeight_newstab += extendHeight[0] * 75 / 100;
                        img_headerBgHeight = imgBgHeight_newstab + extendRecycleHeight[0];
                        headerMarqueeHeight=extendRecycleHeight[0];
                    } else {
                        // Banners on tabs without focus_special, and tabs without any banner, use
                        // the plain header height and an opaque title bar.
                        img_headerBgHeight = newsFragment == null ? 0 : newsFragment.imgHeaderHeight;
                        if (newsFragment != null) {
                            newsFragment.setTitleBgViewAlpha(1.0f, null, NewsTabFragment.this);
                        }
                    }

                } else {
                    img_headerBgHeight = newsFragment == null ? 0 : newsFragment.imgHeaderHeight;
                    if (newsFragment != null) {
                        newsFragment.setTitleBgViewAlpha(1.0f, null, NewsTabFragment.this);
                    }
                    bannerContainer = getHeaderView(false);
                    if (bannerContainer != null) {
                        xrv_news_tab.addHeaderView(bannerContainer);
                    }

                }

                // Only the page currently selected in NewsFragment's pager pushes its header
                // height, so background pages do not overwrite it.
                if (newsFragment != null && newsFragment.pagerAdapter != null) {
                    if (newsFragment.pagerAdapter.getFragment(newsFragment.mvp_news.getCurrentItem()) == this) {
                        newsFragment.setImg_headerBgHeight(img_headerBgHeight);
                    }
                }
                //判断是否加入推荐内容
                addLocalNumberRecommendList(data, loadType);
                // Insertion order gives the final top rows: the recommend bean goes in first, then
                // the more-local-number bean (type 1210) at index 0, then the class-names bean at
                // index 0, so class names end up above more-local-number above the
                // recommendations.
                if (!(Utils.isEmpty(data.channel_children) || !getResources().getBoolean(R.bool.newsListHasMoreLocalNumber))) {
                    if (data.article_list == null) {
                        data.article_list = new ArrayList<>();
                    }
                    NewsBean moreLocalNumberBean = new NewsBean();
                    moreLocalNumberBean.channel_children = data.channel_children;
                    moreLocalNumberBean.list_type = 1210;
                    if (data.channel != null)
                        moreLocalNumberBean.channel_name = data.channel.place_number_parent_name;
                    data.article_list.add(0, moreLocalNumberBean);
                }
                addLocalNumberClassNames(data);

                if (newsFragment != null) {
                    newsFragment.childFragmentHasLoadSuccess(bannerContainer);
                }
                // After 3 s the adapter receives scroll state 0 (idle), as if scrolling had just
                // stopped over the new rows.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mAdapter != null)
                            mAdapter.onScrollStateChanged(xrv_news_tab, 0);
                    }
                }, 3000);
            }
            // Ads are inserted for any load type, but never when class names are shown, and only
            // while ads are allowed, loaded and some remain unplaced.
            if (Utils.isEmpty(data.local_number_classfication_names)
                    && hasAds() && !adResults.isEmpty()
                    && adsLoadStatus == LoadStatus.SUCCESS
                    && adsIndex < adResults.size()) {
                insertAdsData(data, loadType);
            }

            notifyComplete(loadType, data);
        }
    }

    /**
     * Places ads at their 1-based positionSort in the page being added. On LOAD and FLASH with
     * article list size 10, has_more, and sorts 3, 8 and 15: ads go in at index 2 and then 7,
     * making the size 12; index 14 exceeds that, so insertion stops with adsIndex 2, left for
     * later pages. When has_more is false, ads beyond the end are appended instead.
     */
    private void insertAdsData(NewsListResponse data, LoadType loadType) {
        List<NewsBean> list = data.article_list;
        boolean hasMore = data.has_more;
        if (list != null && !list.isEmpty()) {
            if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
                adsIndex = 0;
                for (int i = 0; i < adResults.size(); i++) {
                    adsIndex = i;
                    AdResult adResult = adResults.get(i);
                    int listSize = list.size();
                    int position = adResult.getAdsModel().getPositionSort() - 1;
                    if (position <= listSize) {
                        list.add(position, mapAdsToNewsBean(adResult));
                    } else if (!hasMore) {
                        list.add(mapAdsToNewsBean(adResult));
                    } else {
                        return;
                    }
                }
            } else if (loadType == LoadType.MORE) {
                if (adsIndex >= adResults.size()) {
                    return;
                }
                for (int i = adsIndex; i < adResults.size(); i++) {
                    adsIndex = i;
                    AdResult adResult = adResults.get(i);
                    int listSize = list.size();
                    int size = mAdapter == null ? 0 : mAdapter.getData().size();
                    // For MORE pages the target is shifted by the rows already in the adapter.
                    // With 12 rows shown and positionSort 15, the ad lands at index 2 of the new
                    // page.
                    int position = adResult.getAdsModel().getPositionSort() - 1 - size;

                    // A negative index means the slot has already passed. When it is the last ad,
                    // adsIndex moves past the end so later pages skip ads; otherwise this page
                    // stops inserting.
                    if (position < 0) {
                        if (adsIndex == adResults.size() - 1) {
                            adsIndex++;
                        }
                        return;
                    }

                    if (position <= listSize) {
                        list.add(position, mapAdsToNewsBean(adResult));
                    } else if (!hasMore) {
                        list.add(mapAdsToNewsBean(adResult));
                    } else {
                        return;
                    }
                }
            }
        } else if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
            List<NewsBean> adsNewsBeans = new ArrayList<>();
            for (int i = 0; i < adResults.size(); i++) {
                AdResult adResult = adResults.get(i);
                NewsBean newsBean = mapAdsToNewsBean(adResult);
                adsNewsBeans.add(newsBean);
            }
            if (!adsNewsBeans.isEmpty()) {
                data.article_list = adsNewsBeans;
            }
        }
    }

    /**
     * Builds a row bean for an ad. Feed banner and feed article ads get the two ad list types,
     * which the click and impression code test for; other ad types keep the bean's default
     * list_type. original_id carries the model id as a string for later lookups.
     */
    private NewsBean mapAdsToNewsBean(AdResult adResult) {
        NewsBean bean = new NewsBean();
        if (adResult.getAdsModel().getAdvertisementType() == AdsEnum.FEED_BANNER.getIndex()) {
            bean.list_type = 96279528;
        } else if (adResult.getAdsModel().getAdvertisementType() == AdsEnum.FEED_ARTICLE.getIndex()) {
            bean.list_type = 95279529;
        }
        bean.icon_url = adResult.getAdsData().getImageUrl();
        bean.title = adResult.getAdsData().getTitle();
        bean.original_id = String.valueOf(adResult.getAdsModel().getId());
        return bean;
    }

    /**
     * When the response has class names and the resource flag is on, a type 1220 bean holding them
     * is inserted at the top of the list.
     */
    public void addLocalNumberClassNames(NewsListResponse data) {
        if (!(Utils.isEmpty(data.local_number_classfication_names) || !getResources().getBoolean(R.bool.news_classfication_names))) {
            if (data.article_list == null) {
                data.article_list = new ArrayList<>();
            }
            NewsBean classBtn = new NewsBean();
            classBtn.local_number_classifications = data.local_number_classfication_names;
            classBtn.list_type = 1220;
            if (data.channel != null)
                classBtn.channel_name = data.channel.place_number_parent_name;
            data.article_list.add(0, classBtn);
        }
    }

    /**
     * 判断是否加入推荐内容
     *
     * @param data
     * @param loadType
     */
    public void addLocalNumberRecommendList(NewsListResponse data, LoadType loadType) {
        if (xrv_news_tab == null) return;
        if (!Utils.isEmpty(data.recommend_list)) {
            data.article_list = new ArrayList<>();
            NewsBean newsBean = new NewsBean();
            newsBean.recommend_list = data.recommend_list;
            newsBean.list_type = 1222;
            if (data.channel != null)
                newsBean.channel_name = data.channel.place_number_parent_name;
            data.article_list.add(0, newsBean);
            //去掉加载更多
            xrv_news_tab.setLoadMoreEnable(false);
        } else {
            xrv_news_tab.setLoadMoreEnable(true);
        }
    }

    /**
     * Hands the finished rows and has_more to the recycler, which applies them according to the
     * load type.
     */
    public void notifyComplete(LoadType loadType, NewsListResponse data) {
        if (xrv_news_tab != null) {
            xrv_news_tab.notifyComplete(loadType, data.article_list, data.has_more);
        }
    }

    /**
     * Marks the list as loaded. With ads off, or ads already finished, the page is processed now;
     * while ads are still loading, the response and load type are parked for the ad callback. The
     * refresh layout is closed on the paths that do not return early.
     */
    @MvpNetResult(netRequestCode = 1)
    protected void getNewsListSuccess(NewsListResponse data, LoadType loadType) {
        listLoadStatus = LoadStatus.SUCCESS;
        if (isAdded() && getActivity() != null) {
            disMissProgress();
            if (!hasAds()) {
                processListData(data, loadType);
                return;
            }
            if (adsLoadStatus != LoadStatus.LOADING) {
                processListData(data, loadType);
            } else {
                mResponse = data;
                mLoadType = loadType;
            }
            if (newsFragment != null) {
                newsFragment.closeSmartRefreshLayout(0);
            }
        }
    }

    /**
     * Marks the list as failed, so a later ad callback does not replay it. The recycler stops its
     * refresh or load-more with an error text. A full error state is shown only when there are
     * neither headers nor rows; otherwise a toast keeps the current content visible.
     */
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    protected void getNewsListFail(String msg, int errCode, LoadType loadType) {
        listLoadStatus = LoadStatus.FAILED;
        if (isAdded()) {
            disMissProgress();
            if (xrv_news_tab != null) {
                if (loadType != null) {
                    xrv_news_tab.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
                }
                if (Utils.isEmpty(xrv_news_tab.getheaderViews()) && adapterDataEmpty()) {
                    showPlaceHolder(false);
                    Utils.showLoadingState(lv_loading, errCode);
                } else {
                    ToastUtils.showTopTextToast(getContext(), msg);
                }
            }
        }
        if (newsFragment != null) {
            newsFragment.closeSmartRefreshLayout(0);
        }
    }

    private void doLog(String msg) {
    }

    /**
     * Unregisters any earlier receiver before registering a new one built by a new
     * BaseWebPresenter, so a resume and an unhide in a row do not leave two registered.
     */
    @Override
    public void registerNetReceiver() {
        if (getActivity() != null) {
            try {
                if (receiver != null) {
                    getActivity().unregisterReceiver(receiver);
                }
            } catch (Exception e) {
            }
            getActivity().registerReceiver(receiver = new BaseWebPresenter(NewsTabFragment.this).getNetChangeReceiver(), VideoPlayerViewManager.createNetworkFilter());
        }
    }

    /**
     * Shares the lazy stub inflation with getCurrentWebView, so whichever runs first inflates the
     * web container, and caches the progress bar on first lookup.
     */
    @Override
    public ProgressBar getProgressBar() {
        if (fl_web_parent == null && vs_web != null) {
            fl_web_parent = (FrameLayout) vs_web.inflate();
            Utils.setVisibilityIfChanged(fl_web_parent, View.VISIBLE);
        }
        if (fl_web_parent != null && currentPb_load == null) {
            currentPb_load = fl_web_parent.findViewById(R.id.pb_load);
        }
        return currentPb_load;
    }

    @Override
    public void saveSubscribeEvent(Zjrb_Save_cp_subscribe_event events) {
        this.events = events;
    }

    @Override
    public Zjrb_Save_cp_subscribe_event getSubscribeEvent() {
        return events;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
