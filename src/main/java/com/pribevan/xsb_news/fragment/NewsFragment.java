/*
 * Hosts the home channel pager: a tab strip over a ViewPager whose NewsTabPagerAdapter holds one
 * NewsTabFragment per channel. initView wires pager, tab strip and loading view, registers a login
 * broadcast, then requests channels (code 1), the under-floor config (code 3) and, when the main
 * tab bean has no weather, weather (code 2); each result reaches the @MvpNetResult method with the
 * same code. Channels from the server and from the edit dialog both pass through setTabs. Channel
 * pages call initNavTitle, setTitleBgViewAlpha and the under-floor methods, which act only for the
 * current page.
 */
package com.pribevan.xsb_news.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.news_title.MainTabBean;
import com.pribevan.mvp.news_title.NewsTitleView;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.underFloor.NewsHeaderUnderFloorView;
import com.pribevan.widget.underFloor.NewsUnderFloorResponse;
import com.pribevan.widget.underFloor.NewsUnderFloorView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.NewsFragmentPagerListener;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.adapter.NewsTabPagerAdapter;
import com.pribevan.xsb_news.adapter.editnewstab.EditFragmentDismissListener;
import com.pribevan.xsb_news.bean.NewsBeanBanner;
import com.pribevan.xsb_news.databinding.NewsLayoutHomeTablayoutBinding;
import com.pribevan.xsb_news.diffUtil.DiffUtilCallback;
import com.pribevan.xsb_news.diffUtil.NewsListUpdateCallback;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news.response.GetWeatherDataResponse;
import com.pribevan.xsb_news.response.NewsTabResponse;
import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页新闻：顶部频道栏 + 频道 ViewPager，每个频道一个 NewsTabFragment；频道来自 app_nav/list，
 * 编辑频道后回写服务器（app_nav/update_by_user）。
 */
public class NewsFragment<P extends NewsFragmentPresenter> extends BaseTitleFragment<P> implements View.OnClickListener, EditFragmentDismissListener {
    public ConstraintLayout newsTitleView_parent;
    public RoundTextView rtv_inputCode;
    public LinearLayout ll_tabs;
    public LoadingView lv_loading;
    public ViewPager mvp_news;
    public LinearLayout fl_inputCode;
    public ImageView imb_editTab;
    public ImageView img_headerBg;
    public View flNewsVp;
    public SmartRefreshLayout smartRefreshLayout;
    public AppBarLayout newHeaderAppBar;
    public NewsTitleView ntvHeaderUnderFloorTitle;
    public ConstraintLayout ntvHeaderUnderFloorTitleParent;
    public ImageView headerUnderFloorTitleBg;
    public NewsHeaderUnderFloorView newsHeaderUnderFloorView;
    public ViewStub vs_unread_message_notify;

    public ViewPagerTabLayout vtl_vTab;
    public NewsTabPagerAdapter pagerAdapter;
    public NewsTabResponse newsTabResponse;
    /** 上一个选中的频道位置，频道切换埋点时读取 */
    public int beforeIndex;
    /** DiffUtil 比较频道后是否有变化 */
    public boolean diffResultChange;
    /** 头部背景色，由焦点图的 bg_color 决定 */
    public int currentColor = Color.parseColor("#FFFFFF");
    /** 头部背景图高度（标题栏高度） */
    public int imgHeaderHeight;
    /**
     * True when the header under-floor view is visible after the config arrives; channel lists
     * then have their own pull-to-refresh turned off.
     */
    public boolean hasHeaderUnderFloor;
    public String toUnderFloorText;
    /**
     * setTabs calls loadTabAt on it to load the selected channel.
     */
    NewsFragmentPagerListener pagerListener;
    /**
     * Created on first edit and reused for later edits.
     */
    EditNewTabFragment editNewTabFragment;
    /**
     * Kept so onDestroyView can unregister it.
     */
    NewsFragmentPresenter.LoginBroadcast loginBroadcast;

    @Override
    public int layoutId() {
        return R.layout.news_fragment_news_new_with_underfloor;
    }

    /** 首页活动页样式 */
    @Override
    public int isShowHomeFloatView() {
        return 1;
    }

    /** CreateHomeTab makes a plain NewsFragment: its presenter is not named by a type argument */
    @Override
    public <P1 extends IBasePresenter> P1 initPresenter() {
        // Unchecked cast to the caller's presenter type.
        return (P1) new NewsFragmentPresenter(this);
    }

    @Override
    public void initView(View rootView, P presenter) {
        // Child fragment manager ties channel pages to this fragment's lifecycle.
        pagerAdapter = new NewsTabPagerAdapter(getChildFragmentManager());
        pagerListener = new NewsFragmentPagerListener(this);
        mvp_news.setAdapter(pagerAdapter);
        mvp_news.addOnPageChangeListener(pagerListener);
        // 选中回调之后再记录，频道切换埋点需要读到上一个位置
        mvp_news.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                beforeIndex = position;
                // Recomputes which tabs are greyed for the newly selected page.
                presenter.changeTabEnableStatus(vtl_vTab, pagerAdapter.getTabs(), isNeedJudgeEnable(), position);
            }
        });
        if (ll_tabs != null) {
            // The tab strip exists only when the layout has ll_tabs; otherwise vtl_vTab stays null
            // and later uses check for that.
            vtl_vTab = NewsLayoutHomeTablayoutBinding.inflate(getLayoutInflater(), ll_tabs, true).vtlVTab;
            vtl_vTab.setupWithViewPager(mvp_news);
        }
        if (lv_loading != null) {
            // Retry from the error page requests the channel list again.
            lv_loading.setListener(v -> {
                getNewsTab();
                return true;
            });
        }
        if (smartRefreshLayout != null) {
            // Outer refresh is off; pulls are handled by each channel list or the under-floor
            // views.
            smartRefreshLayout.setEnableRefresh(false);
        }
        // titleHeight from the base class becomes the minimum height of the header background.
        imgHeaderHeight = titleHeight;
        // getView() is not there yet while the view is being created
        NewsUnderFloorView underFloorView = rootView.findViewById(R.id.news_underFloorView_id);
        if (underFloorView != null) {
            underFloorView.setNewsFragment(this);
        }
        if (newsHeaderUnderFloorView != null) {
            newsHeaderUnderFloorView.setNewsFragment(this);
        }
        presenter.changeApi(getActivity(), newsTitleView);
        // Kept for unregistering in onDestroyView.
        loginBroadcast = presenter.registerLoginBroadcast();
        getNewsTab();
        presenter.getHttpData(NewsApplication.getApi().getUnderFloorConfig(), 3);
        MainTabBean mainTabBean = getMainTabBean();
        // Weather is fetched only when the main tab bean exists and has none yet.
        if (mainTabBean != null && mainTabBean.weather == null) {
            presenter.getWeather(null, null, null);
        }
    }

    /**
     * 获取频道列表，缓存优先（app_nav/list 标注 CacheMode.FIRST）
     */
    protected void getNewsTab() {
        // Spinner only when no pages exist; with pages shown, channels refresh in the background.
        if (lv_loading != null && (pagerAdapter == null || pagerAdapter.getCount() == 0)) {
            lv_loading.startLoading();
        }
        presenter.getNewsTab();
    }

    @MvpNetResult(netRequestCode = 1)
    public void newsTabSuccess(NewsTabResponse response) {
        disMissProgress();
        if (lv_loading != null) {
            lv_loading.stopLoading();
        }
        // Null response or empty focus list shows the "no channels" text and leaves the adapter
        // unchanged.
        if (response == null || Utils.isEmpty(response.focus)) {
            Utils.showLoadingStateWithText(lv_loading, "\n暂无频道", 0);
            return;
        }
        // First load uses the server list and its default_position; later loads pass current and
        // new lists to presenter.getMatchingData and keep the current page index, e.g. with 0
        // pages and default_position 2, page 2 is selected.
        boolean first = pagerAdapter.getCount() == 0;
        List<NewsTab> tabs = first ? response.focus : presenter.getMatchingData(new ArrayList<>(pagerAdapter.getTabs()), response.focus);
        newsTabResponse = response;
        setTabs(tabs, first ? response.default_position : mvp_news.getCurrentItem());
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void newsTabFail(String tips, int code) {
        disMissProgress();
        // 已有频道时保留当前页面，只在没有数据时显示错误页
        if (pagerAdapter == null || pagerAdapter.getCount() == 0) {
            Utils.showLoadingState(lv_loading, code);
        }
    }

    /**
     * 设置频道：频道有变化时才重建页面，再加载选中频道的数据
     */
    public void setTabs(List<NewsTab> tabs, int position) {
        // With no tabs yet the pages are always rebuilt; otherwise DiffUtil compares old and new
        // lists and dispatches to NewsListUpdateCallback, which receives this fragment, and the
        // rebuild below runs only if diffResultChange is then true.
        diffResultChange = pagerAdapter.getTabs() == null;
        if (!diffResultChange) {
            DiffUtil.calculateDiff(new DiffUtilCallback(this, tabs)).dispatchUpdatesTo(new NewsListUpdateCallback(this));
        }
        if (diffResultChange) {
            pagerAdapter.setTabs(tabs, false);
            pagerAdapter.notifyDataSetChanged();
            if (vtl_vTab != null) {
                // Re-links tab titles to the rebuilt pages.
                vtl_vTab.setupWithViewPager(mvp_news);
            }
            // Reset so the next call starts from a clean flag.
            diffResultChange = false;
        }
        // Out-of-range positions fall back to the first page, e.g. position 5 with 3 tabs gives 0,
        // and -1 gives 0.
        int current = position >= 0 && position < Utils.size(tabs) ? position : 0;
        // Set directly because setCurrentItem below is skipped when the page is unchanged, so
        // onPageSelected would not update it.
        beforeIndex = current;
        if (mvp_news.getCurrentItem() != current) {
            mvp_news.setCurrentItem(current, false);
        }
        // Loads the selected channel explicitly, since no page-change callback may fire.
        pagerListener.loadTabAt(current);
        presenter.changeTabEnableStatus(vtl_vTab, tabs, isNeedJudgeEnable(), current);
    }

    @MvpNetResult(netRequestCode = 2)
    public void getWeatherSuccess(GetWeatherDataResponse response) {
        MainTabBean mainTabBean = getMainTabBean();
        // Weather is applied and the title redrawn only when the response says it is enabled.
        if (response != null && response.enabled && mainTabBean != null) {
            mainTabBean.weather = response.weather;
            inflateTitleView(mainTabBean);
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    public void getWeatherFail(String msg, int code) {
    }

    /** 负一楼配置：留给之后建的二楼页，并交给当前的二楼页（样式 0）和头部的负一楼（其他样式） */
    @MvpNetResult(netRequestCode = 3)
    public void getUnderFloorConfigSuccess(NewsUnderFloorResponse response) {
        XSBCoreApplication.getInstance().setTag(R.id.news_main_NewsUnderFloorResponse, response);
        NewsUnderFloorView underFloorView = getUnderFloorView();
        if (underFloorView != null) {
            underFloorView.setResponse(response);
            underFloorView.initUnderFloorDataView(response);
        }
        if (newsHeaderUnderFloorView != null) {
            newsHeaderUnderFloorView.setResponse(response);
            newsHeaderUnderFloorView.update();
            // Derived from the view's visibility after update, so the config itself decides
            // whether the header under-floor shows.
            hasHeaderUnderFloor = newsHeaderUnderFloorView.getVisibility() == View.VISIBLE;
            // 配置晚于频道到达：已建的频道列表同样把下拉让给头部的负一楼（NewsTabFragment.initView 只在建时读取）
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                NewsTabFragment tabFragment = pagerAdapter.getFragment(i);
                if (tabFragment != null) {
                    // Visible header under-floor means pulls on every built channel list are
                    // disabled, and vice versa.
                    tabFragment.setFlashEnable(!hasHeaderUnderFloor);
                }
            }
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 3)
    public void getUnderFloorConfigFail(String msg, int code) {
    }

    /**
     * Save results, success or failure, are not acted on.
     */
    @MvpNetResult(netRequestCode = 0)
    public void saveNewsTabSuccess(Object result) {
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 0)
    public void saveNewsTabFail(String msg, int code) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imb_editTab) {
            // Nothing to edit before channels have loaded.
            if (pagerAdapter == null || Utils.isEmpty(pagerAdapter.getTabs())) {
                return;
            }
            if (editNewTabFragment == null) {
                editNewTabFragment = new EditNewTabFragment();
            }
            // The dialog gets the current channels, the unfollowed list (empty when no response
            // yet) and the current index.
            editNewTabFragment.setNewsTabResponse(Utils.cloneList(pagerAdapter.getTabs()),
                    newsTabResponse == null ? new ArrayList<>() : Utils.cloneList(newsTabResponse.unFocus));
            editNewTabFragment.show(getChildFragmentManager(), this, mvp_news.getCurrentItem());
        } else if (id == R.id.fl_inputCode) {
            JumpUtils.activityJump(this, R.string.member_InviteFriendsActivity);
        } else if (id == R.id.civ_close) {
            Utils.setVisibilityIfChanged(fl_inputCode, View.GONE);
        }
    }

    /** 编辑频道结束：我的频道有变化时刷新页面并保存到服务器 */
    @Override
    public void onEditFragmentDismiss(List<NewsTab> myTabs, List<NewsTab> otherTabs, boolean isFail) {
        // An empty "my channels" list is ignored: pages and server stay unchanged.
        if (Utils.isEmpty(myTabs)) {
            return;
        }
        if (newsTabResponse != null) {
            newsTabResponse.focus = myTabs;
            newsTabResponse.unFocus = otherTabs;
        }
        // Keeps the current page, clamped to the new count, e.g. on page 4 with 3 channels left it
        // moves to 2.
        setTabs(myTabs, Math.min(mvp_news.getCurrentItem(), myTabs.size() - 1));
        // Sent to the server with request code 0.
        presenter.saveNewsTab(myTabs, otherTabs);
    }

    @Override
    public void onEditFragmentDismiss(int selectedPosition) {
        // Ignores out-of-range indexes and the page already shown.
        if (selectedPosition >= 0 && selectedPosition < pagerAdapter.getCount() && selectedPosition != mvp_news.getCurrentItem()) {
            mvp_news.setCurrentItem(selectedPosition, false);
        }
    }

    /**
     * 频道通知导航栏：当前频道为特别关注频道时显示头部背景图
     */
    public void initNavTitle(Fragment tabFragment) {
        // Calls from pages that are not current are dropped, so an off-screen channel cannot
        // change the shared header.
        if (pagerAdapter == null || tabFragment != pagerAdapter.getFragment(mvp_news.getCurrentItem())) {
            return;
        }
        NewsTab tab = tabFragment instanceof NewsTabFragment ? ((NewsTabFragment) tabFragment).getTab() : null;
        Utils.setVisibilityIfChanged(img_headerBg, tab != null && tab.focus_special ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(ll_tabs, View.VISIBLE);
        // 当前焦点图没有颜色的频道不留上一个频道的背景色和渐变
        NewsBeanBanner banner = tab == null ? null : ((NewsTabFragment) tabFragment).getCurrentBanner();
        if (tab != null && (banner == null || !Utils.isColorString(banner.bg_color))) {
            // Alpha 1 makes the title background fully opaque and the header image fully
            // transparent.
            setTitleBgViewAlpha(1.0f, null, (NewsTabFragment) tabFragment);
        }
    }

    public boolean isHide() {
        // A fragment with no activity counts as hidden.
        return isHidden() || getActivity() == null;
    }

    /** 有不可用频道时需要置灰 */
    public boolean isNeedJudgeEnable() {
        if (pagerAdapter == null || pagerAdapter.getTabs() == null) {
            return false;
        }
        // One disabled channel is enough to need greying.
        for (NewsTab tab : pagerAdapter.getTabs()) {
            if (!tab.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void notifyFragmentFlash() {
        // Only the current page is refreshed.
        NewsTabFragment current = pagerAdapter == null ? null : pagerAdapter.getFragment(mvp_news.getCurrentItem());
        if (current != null) {
            current.notifyFragmentFlash();
        }
    }

    public void closeSmartRefreshLayout(int delayed) {
        if (smartRefreshLayout != null) {
            // finishRefresh takes the delay in milliseconds before the header closes.
            smartRefreshLayout.finishRefresh(delayed);
        }
    }

    public void childFragmentHasLoadSuccess(View bannerContainer) {
        if (lv_loading != null) {
            lv_loading.stopLoading();
        }
    }

    public void setImg_headerBgHeight(int height) {
        if (img_headerBg == null) {
            return;
        }
        ViewGroup.LayoutParams params = img_headerBg.getLayoutParams();
        // Never shorter than the title bar, e.g. title 200 and requested 150 gives 200.
        params.height = Math.max(height, imgHeaderHeight);
        img_headerBg.setLayoutParams(params);
    }

    /** 下拉刷新时头部背景随列表头部拉伸，二楼随下拉距离显出 */
    public void setImg_headerBgHeightScale(float headerHeight, XRecyclerView recyclerView) {
        if (img_headerBg != null && img_headerBg.getVisibility() == View.VISIBLE) {
            NewsTabFragment current = pagerAdapter == null ? null : pagerAdapter.getFragment(mvp_news.getCurrentItem());
            // Height is the current channel's img_headerBgHeight plus the pull distance, e.g. 300
            // + 40 = 340; with no current page the title height is the base.
            setImg_headerBgHeight((current == null ? imgHeaderHeight : current.img_headerBgHeight) + (int) headerHeight);
        }
        NewsUnderFloorView underFloorView = getUnderFloorView();
        if (underFloorView != null) {
            underFloorView.setHeightAdd(headerHeight);
        }
    }

    /**
     * 列表滚动时标题栏背景渐变，只处理当前频道
     */
    public void setTitleBgViewAlpha(float alpha, NewsBeanBanner bean, NewsTabFragment tabFragment) {
        if (pagerAdapter == null || tabFragment != pagerAdapter.getFragment(mvp_news.getCurrentItem())) {
            return;
        }
        // A banner recolors the header before the alphas are applied.
        if (bean != null) {
            changeImg_headerBg(tabFragment, bean);
        }
        if (getCiv_titleBg() != null) {
            // Alphas are complementary: alpha 0.3 gives title background 0.3 and header image 0.7.
            getCiv_titleBg().setAlpha(alpha);
        }
        if (img_headerBg != null) {
            img_headerBg.setAlpha(1.0f - alpha);
        }
    }

    public void changeImg_headerBg(NewsTabFragment tabFragment, NewsBeanBanner bean) {
        // A banner with no color leaves the header as it is.
        if (img_headerBg == null || bean == null || TextUtils.isEmpty(bean.bg_color)) {
            return;
        }
        // 回到特别关注频道时背景图重新显示, 透明度接着该频道滚到的位置
        initNavTitle(tabFragment);
        // Passes a null banner, so setTitleBgViewAlpha does not call back into this method.
        setTitleBgViewAlpha(tabFragment.currentAlpha, null, tabFragment);
        try {
            // An unparseable color string throws IllegalArgumentException, which leaves
            // currentColor and the background unchanged.
            currentColor = Color.parseColor(bean.bg_color);
            img_headerBg.setBackgroundColor(currentColor);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /** 登录后频道可能不同，重新获取 */
    public void registerLoginBroadcastCallback() {
        getNewsTab();
    }

    public NewsUnderFloorView getUnderFloorView() {
        // Null before the view exists or after it is destroyed, so callers must handle a null
        // result.
        View root = getView();
        return root == null ? null : root.findViewById(R.id.news_underFloorView_id);
    }

    /** 二楼（列表下拉打开）有数据：列表自己的下拉仍然可用，拉到位时打开二楼 */
    public void notifyHasUnderFloorData(boolean hasUnderFloorData, String text) {
        // Only the text is kept; hasUnderFloorData is not stored here.
        toUnderFloorText = text;
    }

    public void openUnderFloorView() {
        openUnderFloorView(null);
    }

    /** 列表下拉到位：打开二楼，打开后回调 opened；没有二楼时当前频道照常刷新 */
    public void openUnderFloorView(XRecyclerView.XRecyclerViewOpenUnderFloorOpenedListener opened) {
        NewsUnderFloorView underFloorView = getUnderFloorView();
        NewsTabFragment current = pagerAdapter == null ? null : pagerAdapter.getFragment(mvp_news.getCurrentItem());
        // Opens the under-floor only when it reports data; otherwise the current channel list
        // starts a refresh.
        if (underFloorView != null && underFloorView.getHasUnderFloorData()) {
            underFloorView.open(flNewsVp, 280, opened);
        } else if (current != null && current.getXRecyclerView() != null) {
            current.getXRecyclerView().startFlashing(true);
        }
    }

    public void loadUnderfloorWeb(BaseWebView webView, String url) {
        // Null views and empty URLs are ignored.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** 从其他页面回来时显示邀请码输入入口 */
    public void showInputCodeLayout() {
        // Shown only when logged in and an invite code text is present; this method never hides
        // it.
        if (fl_inputCode != null && XSBCoreApplication.getInstance().getAccount() != null
                && rtv_inputCode != null && !TextUtils.isEmpty(rtv_inputCode.getText())) {
            Utils.setVisibilityIfChanged(fl_inputCode, View.VISIBLE);
        }
    }

    public void setAndroidNativeLightStatusBar() {
        MainTabBean mainTabBean = getMainTabBean();
        // Passes true when there is no main tab bean, otherwise the bean's isStatusBarDark.
        StatusBarUtils.setAndroidNativeLightStatusBar(getActivity(), mainTabBean == null || mainTabBean.isStatusBarDark);
    }

    @Override
    public void onDestroyView() {
        if (loginBroadcast != null) {
            // Unregistered from the same LocalBroadcastManager; cleared so a second call does
            // nothing.
            LocalBroadcastManager.getInstance(XSBCoreApplication.getInstance()).unregisterReceiver(loginBroadcast);
            loginBroadcast = null;
        }
        super.onDestroyView();
    }
}
