/*
 * Presenter for the news screens, run against the view `v` inherited from IBasePresenter. It
 * builds the looping banner header and keeps its title, counter, tag and dots in step with the
 * pager. It picks which Api task loads a news list, tab bar, area list or weather, and hands each
 * to getHttpData with a numeric tag. It also merges local and server tab lists, stores the chosen
 * area tab as JSON in SPUtil, builds analytics strings for list clicks, and registers a local
 * broadcast receiver for login success. The only per-instance state is the current header page
 * listener, which is replaced each time getProxyView runs.
 */
package com.pribevan.xsb_news.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import cn.torvavel.news.analytics.Analytics;

import com.alibaba.fastjson.JSON;
import com.core.network.BaseTask;
import com.pribevan.application.NewsApplication;
import com.pribevan.commone.api.Api;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.subordinate.fragment.SubordinateEditTabFragment;
import com.pribevan.subordinate.fragment.SubordinateFragment;
import com.pribevan.utils.DrawableUtils;
import com.pribevan.utils.InitBannerUtils;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.MyViewPager;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.web.BaseWebPresenter;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_local.request.GetNewsLocalTabRequest;
import com.pribevan.xsb_local.request.LocalFragmentRequest;
import com.pribevan.xsb_local.response.OtherCityListResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.adapter.NewsTabBannerAdapter;
import com.pribevan.xsb_news.bean.NewsBeanBanner;
import com.pribevan.xsb_news.fragment.EditNewTabFragment;
import com.pribevan.xsb_news.fragment.NewsFragment;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news.request.BatchSubscribeRequest;
import com.pribevan.xsb_news.request.GetWeatherDataRequest;
import com.pribevan.xsb_news.request.NewsListRequest;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsHorizontalViewPagerViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewsFragmentPresenter extends IBasePresenter<IBaseView> {

    /**
     * 大图banner的高度
     */
    public static final int headerImgHeight = 75;

    /** 登录成功 */
    public static final String LOGIN_SUCCESS_ACTION = "com.pribevan.xsb.login.success";

    /**
     * Kept so the next getProxyView call can detach the previous listener from the pager before
     * adding a new one; without it, a rebuilt header would get stacked callbacks that all redraw
     * the same views.
     */
    private HeaderViewPagerChangeListener headerViewPagerChangeListener;

    public NewsFragmentPresenter(IBaseView v) {
        super(v);
    }

    /**
     * Shows at most the first four characters of a tab name, so "ABCDEF" becomes "ABCD". An empty
     * name or a null view leaves the text unchanged.
     */
    public static void setTabText(String tab, TextView textview) {
        if (!TextUtils.isEmpty(tab)) {
            if (textview == null) {
                return;
            }
            if (TextUtils.isEmpty(tab)) {
                return;
            }
            String name = tab.length() > 4 ? tab.substring(0, 4) : tab;
            textview.setText(name);
        }
    }

    /**
     * Reads the JSON that saveCacheChooseSubordinate stored under the key. Returns null when
     * nothing is stored, when an empty string is stored, or when fastjson cannot parse the value,
     * so callers must handle null.
     */
    public static NewsTab getCacheChooseSubordinate(String key) {
        String data = SPUtil.get().getString(key, null);
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        NewsTab newsTab = null;
        try {
            newsTab = JSON.parseObject(data, NewsTab.class);
        } catch (Exception ignored) {
        }
        return newsTab;
    }

    /**
     * A null tab is written as an empty string, which getCacheChooseSubordinate reads back as
     * null, so this both saves and clears the choice. Serialization or storage errors are
     * swallowed.
     */
    public static void saveCacheChooseSubordinate(String key, NewsTab tab) {
        try {
            String data = "";
            if (tab != null) {
                data = JSON.toJSONString(tab);
            }
            SPUtil.get().put(key, data);
        } catch (Exception ignored) {
        }
    }

    /**
     * 长按切换接口环境，切换后清除登录信息并退出应用
     *
     * @param v         当前Activity
     * @param showModel 响应长按的View
     */
    public void changeApi(final Activity v, View showModel) {
        // The long-press switcher is attached only when the resource integer is 0 or 5. Any other
        // value leaves the view without a long-click listener.
        if (v.getResources().getInteger(R.integer.news_has_change_api) == 0 || v.getResources().getInteger(R.integer.news_has_change_api) == 5) {
            if (showModel == null) {
                return;
            }
            showModel.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    XSBBottomDialog.show(v, new XSBBottomDialog.OnItemClickListener<String>() {
                        @Override
                        public void onItemClick(View view, String item, int position, final XSBBottomDialog cashPickDialog) {
                            // Item 0 only shows the stored type (default 2 when the resource is 5,
                            // else 1), so tapping it just closes the dialog. Items 1 to 3 store
                            // their position as the new type and clear the saved account and
                            // session ids.
                            if (position > 0) {
                                SPUtil.get().put("NEWS_CHANGE_API_TYPE", position);
                                v.getSharedPreferences(v.getPackageName(), Activity.MODE_PRIVATE).edit().remove("account_id")
                                        .remove("session_id").apply();
                                XSBCoreApplication.getInstance().doSomething(10001);
                                // The app exits 500 ms later. The delay runs from the long-pressed
                                // view, so it depends on that view still being attached when the
                                // delay ends.
                                showModel.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 退出应用
                                        XSBCoreApplication.getInstance().clearTag();
                                        AppManager.getAppManager().appExit(XSBCoreApplication.getInstance());
                                    }
                                }, 500);
                            }
                            cashPickDialog.dismiss();
                        }
                    }, new String[]{"当前环境：" + SPUtil.get().getInt("NEWS_CHANGE_API_TYPE", v.getResources().getInteger(R.integer.news_has_change_api) == 5 ? 2 : 1), "测试环境", "预发布环境", "生产环境"});
                    return true;
                }
            });
        }
    }

    /**
     * 初始化头部banner
     *
     * @param newsTab                所属栏目
     * @param mRecyclerView          列表
     * @param tabLinearLayout_header banner头部布局
     * @param vp_pager               banner的ViewPager，为空时从头部布局中查找
     * @param headerBannerList       banner数据
     * @param useBgImage             是否保留背景
     * @return 头部布局
     */
    public View getProxyView(NewsTab newsTab, final XRecyclerView mRecyclerView, View tabLinearLayout_header, MyViewPager vp_pager, List<NewsBeanBanner> headerBannerList, boolean useBgImage) {
        // The header layout must contain the vp_pager, tv_bannerTitle, tv_bannerPage, tv_tag and
        // view_zhezhao ids that are looked up below.
        if (vp_pager == null) {
            // 获得头部布局管理器[viewpager]
            vp_pager = (MyViewPager) tabLinearLayout_header.findViewById(R.id.vp_pager);
        }

        boolean removeTransparentBg = !useBgImage;
        if (removeTransparentBg) {// 去掉背景色
            tabLinearLayout_header.setBackgroundColor(Color.TRANSPARENT);
        }
        InitBannerUtils.initBanner(tabLinearLayout_header, headerBannerList, vp_pager);

        // 得到控件TextView的引用 banner标题
        final TextView tv_bannerTitle = (TextView) tabLinearLayout_header.findViewById(R.id.tv_bannerTitle);
        // 消息条数-->个数
        final TextView tv_bannerPage = (TextView) tabLinearLayout_header.findViewById(R.id.tv_bannerPage);
        // 标签
        final TextView tv_tag = (TextView) tabLinearLayout_header.findViewById(R.id.tv_tag);
        // View 遮罩
        final View view_zhezhao = tabLinearLayout_header.findViewById(R.id.view_zhezhao);

        NewsTabBannerAdapter mAdapter = new NewsTabBannerAdapter(headerBannerList, R.layout.news_item_newstab_banner, vp_pager);
        mAdapter.setTab(newsTab);
        vp_pager.setAdapter(mAdapter);
        // A single banner disables looping and stays on page 0. With several banners the pager
        // starts at size*1000; with 5 banners that is page 5000, and 5000 % 5 = 0, so the
        // listener's modulo maps it to the first banner, matching the setBannerText(0, ...) call
        // below.
        int size = Utils.size(headerBannerList);
        vp_pager.setCanLoop(size != 1);
        if (size != 1) {
            vp_pager.setCurrentItem(size * 1000, false);
            vp_pager.startLoop();
        }

        // 初始化显示第一个banner
        setBannerText(0, size, headerBannerList.get(0), tv_bannerTitle, tv_bannerPage, tv_tag, view_zhezhao);

        // 移除旧的监听
        if (headerViewPagerChangeListener != null) {
            vp_pager.removeOnPageChangeListener(headerViewPagerChangeListener);
        }
        // The listener receives the same views and list as this call, so a later call with new
        // data must replace it rather than add another.
        headerViewPagerChangeListener = new HeaderViewPagerChangeListener(this, headerBannerList, tv_bannerTitle, tv_bannerPage, tv_tag);
        headerViewPagerChangeListener.setMaskView(view_zhezhao);
        vp_pager.addOnPageChangeListener(headerViewPagerChangeListener);
        /**
         * 头部动态添加指示点
         */
        int news_home_header_style = mRecyclerView.getContext().getResources().getInteger(R.integer.news_home_header_style);
        // Dots are built only for header styles other than 0. setBannerText uses the same style
        // value to decide whether to update them.
        if (news_home_header_style != 0) {
            LinearLayout ll_point = (LinearLayout) tabLinearLayout_header.findViewById(com.pribevan.xsb_news_common.R.id.ll_point);
            Utils.setVisibilityIfChanged(ll_point, View.VISIBLE);
            getPagerList(ll_point, size);
        }
        vp_pager.setTag(vp_pagerTag);
        return tabLinearLayout_header;
    }

    /**
     * 设置banner的各种属性
     *
     * @param position       当前位置
     * @param size           banner个数
     * @param bean           当前banner
     * @param tv_bannerTitle 标题
     * @param tv_bannerPage  页数
     * @param tv_tag_        标签
     * @param view_move      遮罩
     */
    public void setBannerText(int position, int size, NewsBeanBanner bean, TextView tv_bannerTitle, TextView tv_bannerPage, TextView tv_tag_, View view_move) {

        // Two resource styles drive this method: header style 0 shows the page counter and tag,
        // while any other style shows dots instead. The point style picks rectangular (0) or round
        // drawables.
        int news_home_header_style = tv_bannerTitle.getContext().getResources().getInteger(R.integer.news_home_header_style);
        int newTab_header_point_style = tv_bannerTitle.getResources().getInteger(R.integer.new_tab_header_point_style);

        boolean bool = tv_bannerTitle.getContext().getResources().getBoolean(R.bool.news_banner_titleHasTag);
        if (size != 1 && news_home_header_style == 0) {// 只有一个的时候就不显示个数了
            // The counter is 1-based: position 2 with 5 banners shows "3/5".
            Utils.setVisibilityIfChanged(tv_bannerPage, View.VISIBLE).setText(String.format(Locale.CHINESE, "%d/%d", position + 1, size));
        } else {
            Utils.setVisibilityIfChanged(tv_bannerPage, View.GONE);
        }

        if (news_home_header_style == 0 && !TextUtils.isEmpty(bean.tag)) {
            Utils.setVisibilityIfChanged(tv_tag_, View.VISIBLE).setText(bean.tag);
        } else {
            Utils.setVisibilityIfChanged(tv_tag_, View.GONE);
        }

        // 把bean绑定到tv_bannerTitle中，用于处理banner点击事件
        tv_bannerTitle.setTag(bean);

        int current_res = newTab_header_point_style == 0 ? R.drawable.news_point_rectangle_selector : R.drawable.news_point_round_selector;
        int normal_res = newTab_header_point_style == 0 ? R.drawable.news_point_rectangle_normal : R.drawable.news_point_round_normal;
        if (news_home_header_style != 0) {

            // The dot row is assumed to be the second child of the title's parent view;
            // updatePointStyle marks only the dot at the current index as selected.
            LinearLayout ll_point = (LinearLayout) ((ViewGroup) tv_bannerTitle.getParent()).getChildAt(1);
            int count = ll_point.getChildCount();
            for (int i = 0; i < count; i++) {
                NewsHorizontalViewPagerViewHolder.updatePointStyle(ll_point.getChildAt(i), i == position, newTab_header_point_style, current_res, normal_res);
            }
        }

        // AlignCornerTextView can also draw the tag beside the title, and it does so only when the
        // news_banner_titleHasTag flag is true.
        if (tv_bannerTitle instanceof AlignCornerTextView) {
            ((AlignCornerTextView) tv_bannerTitle).setText(bean.title, bool ? bean.tag : null);
        } else {
            tv_bannerTitle.setText(bean.title);
        }
        // 标题为空，就隐藏view_move
        Utils.setVisibilityIfChanged(view_move, !TextUtils.isEmpty(bean.title) && !TextUtils.isEmpty(bean.title.trim()) ? View.VISIBLE : View.GONE);

    }

    /**
     * 埋点事件编码
     */
    public String getEvent_Code(int event_Tab_Service, NewsBean newsBean) {
        // A local account item (isDiFangHao) overrides the tab service value. Otherwise service 2,
        // 3 and 4 each map to a fixed code, and any other value picks between two codes by
        // doc_type 5.
        if (NewsCommonUtils.isDiFangHao(newsBean)) {
            return "130004";
        }
        if (event_Tab_Service == 2) {
            return "500001";
        } else if (event_Tab_Service == 3) {
            return "700001";
        } else if (event_Tab_Service == 4) {
            return "130004";
        } else {
            return newsBean.doc_type == 5 ? "200005" : "200004";
        }
    }

    /**
     * 埋点事件名称
     */
    public String getSe_Name(int event_Tab_Service, NewsBean newsBean) {
        // Uses the same precedence as getEvent_Code: the isDiFangHao check first, then service
        // 2/3/4, then doc_type 5 for any other service value.
        if (NewsCommonUtils.isDiFangHao(newsBean)) {
            return "新闻列表点击";
        }
        if (event_Tab_Service == 2) {
            // 直播页面
            return "直播列表点击进入新闻详情页";
        } else if (event_Tab_Service == 3) {
            // 活动页面
            return "活动列表点击进入新闻详情页";
        } else if (event_Tab_Service == 4) {
            // 地方号
            return "新闻列表点击";
        } else {
            return newsBean.doc_type == 5 ? "专题新闻列表点击" : "新闻列表点击";
        }
    }

    /**
     * 埋点对象类型
     */
    public String getObjectType(int event_Tab_Service, NewsBean newsBean) {
        // Unlike the neighbouring builders, this one does not check isDiFangHao first, so its
        // result depends only on the service value and doc_type.
        if (event_Tab_Service == 2) {
            // 直播页面
            return "直播新闻列表";
        } else if (event_Tab_Service == 3) {
            // 活动页面
            return "活动新闻列表";
        } else if (event_Tab_Service == 4) {
            // 地方号
            return "地方号列表";
        } else {
            return newsBean.doc_type == 5 ? "专题新闻列表" : "普通新闻列表";
        }
    }

    /**
     * 埋点页面类型
     */
    public String getPageType(int event_Tab_Service, NewsBean newsBean) {
        // Only this builder and the two above read newsBean in their first check; for any other
        // service value that is not flagged local, the result is the plain news page string
        // whatever the bean holds.
        if (NewsCommonUtils.isDiFangHao(newsBean)) {
            return "地方号首页";
        }
        if (event_Tab_Service == 2) {
            // 直播页面
            return "直播页面";
        } else if (event_Tab_Service == 3) {
            // 活动页面
            return "活动页面";
        } else if (event_Tab_Service == 4) {
            // 地方号
            return "地方号首页";
        } else {
            return "新闻页";
        }
    }

    /**
     * 储存新闻TAB的列表顺序，参数1：已经订阅的TAB，参数2：没有订阅的列表（移出来）
     *
     * @param oneselfList 已订阅
     * @param otherList   未订阅
     */
    public void saveNewsTab(List<NewsTab> oneselfList, List<NewsTab> otherList) {
        // Both lists are flattened into id strings. When both are empty, no request is sent;
        // otherwise the update goes out with tag 0.
        String subscribeIds = Utils.joinTabIds(oneselfList);
        String notSubscribeIds = Utils.joinTabIds(otherList);
        if (TextUtils.isEmpty(subscribeIds) && TextUtils.isEmpty(notSubscribeIds)) {
            return;
        }
        BatchSubscribeRequest request = new BatchSubscribeRequest(subscribeIds, notSubscribeIds);
        getHttpData(NewsApplication.getApi().updateSubscriptions(request), 0);
    }

    /**
     * 缓存本地号地区列表
     *
     * @param oneselfList 地区列表
     * @param otherList   未使用
     */
    public void saveLocalTab(List<NewsTab> oneselfList, List<NewsTab> otherList, GetNewsLocalTabRequest request) {
        // Builds a synthetic success response (code 0) and writes it into the cache slot of
        // getCachedLocalNav for this request. getCacheResponse later reads that slot back, so the
        // saved area list shows before the network replies.
        RT<OtherCityListResponse> data = new RT<>();
        data.code = 0;
        data.data = new OtherCityListResponse();
        // own_area comes from the choice stored under "cacheSubordinateKey", so it is null if
        // nothing was chosen or the stored JSON cannot be parsed.
        NewsTab newsTab = getCacheChooseSubordinate("cacheSubordinateKey");
        data.data.own_area = newsTab;
        data.data.areas = oneselfList;
        final BaseTask<RT<OtherCityListResponse>> cachedNewsDir = NewsApplication.getApi().getCachedLocalNav(request);
        Utils.cacheResult(cachedNewsDir, data);
    }

    /**
     * 根据加载类型获取新闻列表
     */
    public void getNewsList(NewsListRequest request, LoadType loadType) {
        // 只有 点击tab和初始化的时候显示状态框
        if (loadType == LoadType.LOAD) {
            // A progress dialog appears only for LoadType.LOAD, and only while the view is
            // non-null; other load types load without it.
            if (v != null) {
                v.showProgressDialog("正在加载");
            }
        }

        // Every list request is forced to a page size of 20, whatever the caller set.
        request.size = 20;
        Api api = NewsApplication.getApi();
        // 请求地方号的新闻列表 数据
        BaseTask<RT<NewsListResponse>> task;
        // Local account lists pick a task from the load type: cached for LOAD, cache only for
        // FLASH, and direct for every other type.
        if (request.isDiFangHao) {
            if (loadType == LoadType.LOAD) {
                task = api.getAttentionArticlesCached(request);
            } else if (loadType == LoadType.FLASH) {
                task = api.getAttentionArticlesOnlyCache(request);
            } else {
                task = api.getAttentionArticles(request);
            }
        } else {
            // For ordinary channels, an empty channel_code selects the channel-list variants and a
            // non-empty one selects the by-code or cached variants. On LOAD, a NewsTabFragment
            // whose loadCache is false takes the same tasks as FLASH. For example, loadCache false
            // with no channel_code gives getChannelList.
            if (loadType == LoadType.LOAD) {
                task = (v instanceof NewsTabFragment) ? (((NewsTabFragment) v).loadCache ? (TextUtils.isEmpty(request.channel_code) ? api.getChannelListFirst(request) : api.getChannelListByCode(request)) : (TextUtils.isEmpty(request.channel_code) ? api.getChannelList(request) : api.getChannelListCachedOnly(request))) : (TextUtils.isEmpty(request.channel_code) ? api.getChannelListFirst(request) : api.getChannelListByCode(request));
            } else if (loadType == LoadType.FLASH) {
                task = TextUtils.isEmpty(request.channel_code) ? api.getChannelList(request) : api.getChannelListCachedOnly(request);
            } else {
                task = TextUtils.isEmpty(request.channel_code) ? api.getChannelItems(request) : api.getChannelListByCodeDirect(request);
            }
        }
        // The fragment is given the task before it runs, so it keeps the list request that is
        // currently in flight.
        if (v instanceof NewsTabFragment) {
            ((NewsTabFragment) v).setCurrentListBaseTask(task);
        }
        if (task != null)
            getHttpData(task, loadType, 1);
    }

    /**
     * 显示错误信息，点击重试时重新获取新闻Tab
     *
     * @param activity        当前Activity
     * @param errorMsg        错误信息
     * @param showErrorDialog 是否显示
     */
    public void showErrorDialog(Activity activity, String errorMsg, final boolean showErrorDialog) {
        // The dialog is built only when asked for. Both buttons dismiss it, and the right button
        // refetches tabs only when the view is an EditNewTabFragment.
        if (showErrorDialog) {
            // 提示加载失败，并可重试
            XSBDialog xsbDialog = XSBDialog.create(activity, errorMsg, null, "取消", "重试");
            xsbDialog.setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                @Override
                public void onClick(XSBDialog dialog, boolean isRight) {
                    dialog.dismiss();
                    if (isRight) {
                        // 点击了 "重试"，重新网络请求
                        if (v instanceof EditNewTabFragment) {
                            ((EditNewTabFragment) v).getNewsTab();
                        }
                    }
                }
            });
            xsbDialog.show();
        }
    }

    /**
     * 头部图片滑动的监听事件
     * 主要的目的是更改上面标题、页数
     */
    public static class HeaderViewPagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
        /**
         * size is fixed when the listener is built and must equal the list length for the modulo
         * in onPageSelected to pick the right banner.
         */
        TextView titleView, pageView, tagView;
        View maskView;
        List<NewsBeanBanner> beans;
        NewsFragmentPresenter presenter;
        int size;

        HeaderViewPagerChangeListener(NewsFragmentPresenter presenter, List<NewsBeanBanner> beans, TextView titleView, TextView pageView, TextView tagView) {
            this.beans = beans;
            this.presenter = presenter;
            this.size = Utils.size(beans);
            this.titleView = titleView;
            this.pageView = pageView;
            this.tagView = tagView;
        }

        public HeaderViewPagerChangeListener setMaskView(View maskView) {
            this.maskView = maskView;
            return this;
        }

        @Override
        public void onPageSelected(int position) {
            // Maps the looping pager index back into the list: page 5003 with 5 banners selects
            // banner 3.
            position = position % size;
            NewsBeanBanner bean = beans.get(position);

            //头部图片滑动的监听事件处理
            View tv_outer_live = ((ViewGroup) maskView.getParent()).findViewById(R.id.ll_dots);
            if (!TextUtils.isEmpty(bean.video_url)) {
                Utils.setVisibilityIfChanged(tv_outer_live, View.GONE);
            } else {
                Utils.setVisibilityIfChanged(tv_outer_live, View.VISIBLE);
            }
            presenter.setBannerText(position, size, bean, titleView, pageView, tagView, maskView);
            // Goes two levels up from the title to find the owning fragment. The header background
            // changes only when that NewsTabFragment is the page currently selected in its
            // NewsFragment's pager, so an auto-looping banner on another tab leaves it alone.
            View tmp = (View) titleView.getParent().getParent();
            Fragment fragment = BaseFragment.findAttachFragmentByView(tmp);
            if (fragment instanceof NewsTabFragment) {
                NewsTabFragment newsTabFragment = (NewsTabFragment) fragment;
                NewsFragment newsFragment = newsTabFragment.newsFragment;
                if (newsFragment != null) {
                    ViewPager mvp_news = newsFragment.mvp_news;
                    if (mvp_news != null) {
                        int currentItem = mvp_news.getCurrentItem();
                        if (newsFragment.pagerAdapter.getFragment(currentItem) == fragment) {
                            onPageSelectedChangeFragmentBg(bean, newsTabFragment);
                        }
                    }
                }
            }
        }
    }

    /**
     * 首页轮播图点击埋点
     *
     * @param newsTab        所属栏目
     * @param newsBeanBanner 点击的banner
     */
    public static void bannerClickEvent(NewsTab newsTab, NewsBeanBanner newsBeanBanner) {
        // When a tab is given, the class id is its nav_parameter, or its id when nav_parameter is
        // empty, and the class name is the tab name. Without a tab, both come from the banner's
        // own channel fields.
        String classID = "";
        String classShortName = "";
        if (newsTab == null) {
            classID = newsBeanBanner.channel_id;
        } else {
            classID = TextUtils.isEmpty(newsTab.nav_parameter) ? newsTab.id : newsTab.nav_parameter;
        }

        if (newsTab == null) {
            classShortName = newsBeanBanner.channel_name;
        } else {
            classShortName = newsTab.name;
        }
        Analytics.create(XSBCoreApplication.getInstance(), "20003", "首页", false).name("焦点图点击").objectID(newsBeanBanner.mlf_id).selfObjectID(newsBeanBanner.id) // 新闻ID
                .classID(classID) // 栏目ID
                .classShortName(classShortName) // 栏目名称
                .objectShortName(newsBeanBanner.title) // 新闻标题
                .ilurl(newsBeanBanner.url) // 链接地址
                .objectType("C01").build().send();
    }

    /**
     * Does nothing if the tab fragment or its parent NewsFragment is missing; otherwise the
     * NewsFragment updates its header image from this banner.
     */
    public static void onPageSelectedChangeFragmentBg(NewsBeanBanner bean, NewsTabFragment newsTabFragment) {
        if (newsTabFragment != null) {
            NewsFragment newsFragment = newsTabFragment.newsFragment;
            if (newsFragment != null) {
                newsFragment.changeImg_headerBg(newsTabFragment, bean);
            }
        }
    }

    public static final String vp_pagerTag = "vp_pagerTag";
    public static final String MarqueeLayoutTag = "MarqueeLayoutTag";

    /**
     * Clears any old dots first, so a header rebuilt with fewer banners keeps no stale dots. With
     * 0 or 1 banners the row is left empty.
     */
    private void getPagerList(LinearLayout ll_point, int nums) {
        if (ll_point == null) {
            return;
        }
        ll_point.removeAllViews();
        if (nums == 0 || nums == 1) {
            return;
        }
        int newTab_header_point_style = ll_point.getResources().getInteger(R.integer.new_tab_header_point_style);
        Utils.setVisibilityIfChanged(ll_point, View.VISIBLE);
        int current_res = newTab_header_point_style == 0 ? R.drawable.news_point_rectangle_selector : R.drawable.news_point_round_selector;
        int normal_res = newTab_header_point_style == 0 ? R.drawable.news_point_rectangle_normal : R.drawable.news_point_round_normal;
        // One dot is inflated per banner; only the first starts selected, matching the header
        // starting on banner 0.
        for (int j = 0; j < nums; j++) {
            View view = LayoutInflater.from(ll_point.getContext()).inflate(R.layout.news_item_viewpager_item_point, ll_point, false);
            ll_point.addView(view);
            // 第一个选中
            NewsHorizontalViewPagerViewHolder.updatePointStyle(view, j == 0, newTab_header_point_style, current_res, normal_res);
        }
        ll_point.requestLayout();
    }

    /**
     * 切换Tab的临时调优，是否可用
     *
     * @param mTableLayout_tab Tab布局
     * @param newsTabs         Tab数据
     * @param doit             是否处理
     * @param current          当前选中
     */
    public void changeTabEnableStatus(ViewPagerTabLayout mTableLayout_tab, List<NewsTab> newsTabs, boolean doit, int current) {
        // Tabs are paired with tab views by index, and the loop stops at whichever list is
        // shorter. The selected index is skipped, so the current tab keeps its colour.
        if (!doit) {
            return;
        }
        if (mTableLayout_tab == null)
            return;

        int childCount = mTableLayout_tab.getContentLayout().getChildCount();
        if (childCount == 0) {
            return;
        }

        int newsTabsSize = Utils.size(newsTabs);
        for (int i = 0; i < newsTabsSize; i++) {
            if (i >= childCount) {
                break;
            }
            NewsTab newsTab = newsTabs.get(i);
            if (i == current) {
                continue;
            }
            changeTextColor(newsTab, mTableLayout_tab.getContentLayout().getChildAt(i), doit);
        }
    }

    /**
     * A disabled tab's text is set to 30% of its current colour's alpha. Enabled tabs, and views
     * that are not TextViews, are left unchanged.
     */
    public void changeTextColor(NewsTab newsTab, View textView, boolean doit) {
        if (!doit) {
            return;
        }

        if (textView instanceof TextView) {
            TextView textView_1 = (TextView) textView;
            int color3 = DrawableUtils.adjustAlpha(textView_1.getCurrentTextColor(), 0.3F);
            if (!newsTab.enabled) {
                textView_1.setTextColor(color3);
            }
        }
    }

    /**
     * Returns an empty string, not null, when no account is signed in.
     */
    public String getUserId() {
        Account account = XSBCoreApplication.getInstance().getAccount();
        return account == null ? "" : account.id;
    }

    /**
     * 合并本地与服务器的栏目列表
     *
     * @param oneselfList 本地的
     * @param otherList   服务器的
     * @return 合并后的栏目
     */
    public List<NewsTab> getMatchingData(List<NewsTab> oneselfList, List<NewsTab> otherList) {
        // If the local list is empty, the server list is returned as is. If the server list is
        // empty, the result is empty, so every tab is dropped.
        if (Utils.isEmpty(oneselfList)) {
            return otherList;
        }
        if (Utils.isEmpty(otherList)) {
            return new ArrayList<>();
        }
        /**
         * 顺序：服务器折叠的栏目、双方都未折叠的本地栏目、本地折叠服务器未折叠的栏目、服务器新增的栏目
         */
        List<NewsTab> extList = new ArrayList<>();// 服务器折叠的栏目
        List<NewsTab> matchList = new ArrayList<>();// 本地 和新服务重叠的数据
        List<NewsTab> addList_two = new ArrayList<>();// 本地折叠、服务器未折叠的数据
        for (NewsTab newsTabOnline : oneselfList) {
            // Matching relies on NewsTab.equals through contains and indexOf. In this loop
            // newsTabOnline is the local entry and newsTabLocal is the server one, despite the
            // names.
            if (otherList.contains(newsTabOnline)) {
                NewsTab newsTabLocal = otherList.get(otherList.indexOf(newsTabOnline));

                // 双方都未折叠，用服务器的数据更新
                if (!newsTabOnline.collapsed && !newsTabLocal.collapsed) {
                    // When a tab is open on both sides, the local object is kept, which preserves
                    // the local order, and its display fields are refreshed from the server copy.
                    newsTabOnline.name = newsTabLocal.name;
                    newsTabOnline.nav_type = newsTabLocal.nav_type;
                    newsTabOnline.nav_parameter = newsTabLocal.nav_parameter;
                    newsTabOnline.enabled = newsTabLocal.enabled;
                    matchList.add(newsTabOnline);
                }
                // A tab collapsed locally but open on the server takes the server object. A tab
                // open locally but collapsed on the server is skipped here, because the loop below
                // adds it to extList.
                if (newsTabOnline.collapsed && !newsTabLocal.collapsed) {
                    addList_two.add(newsTabLocal);
                }
            }
        }

        List<NewsTab> addList_Subscription = new ArrayList<>();
        // Server tabs that are open and absent locally are new and go last. Server-collapsed tabs
        // always go first, in server order, whether or not they exist locally.
        for (NewsTab newsTab : otherList) {
            if (newsTab.collapsed) {
                extList.add(newsTab);
                continue;
            }
            if (!oneselfList.contains(newsTab)) {
                addList_Subscription.add(newsTab);
            }
        }
        List<NewsTab> oneselfList_return = new ArrayList<>(extList);
        oneselfList_return.addAll(matchList);
        oneselfList_return.addAll(addList_two);
        oneselfList_return.addAll(addList_Subscription);
        return oneselfList_return;
    }

    /**
     * 本地号 地区列表 模式
     *
     * @param request 请求参数
     */
    public void getLocalTab(LocalFragmentRequest request) {
        // With no area_id, the area list is fetched with getLocalAreas; with one, getAreaList is
        // used. The result returns with tag 1.
        v.showProgressDialog("正在加载");
        BaseTask<RT<OtherCityListResponse>> local_city;
        if (TextUtils.isEmpty(request.area_id)) {
            local_city = NewsApplication.getApi().getLocalAreas(request);
        } else {
            local_city = NewsApplication.getApi().getAreaList(request);
        }
        getHttpData(local_city, 1);
    }

    /**
     * 获取 本地号 分类
     *
     * @param request 请求参数
     */
    public void getSubordinateTab(GetNewsLocalTabRequest request) {
        // 本地号 特殊逻辑
        if (request instanceof LocalFragmentRequest) {
            // A LocalFragmentRequest is a subtype, so this check must stay ahead of the generic
            // path, or area-list requests would take the local-nav endpoint.
            getLocalTab((LocalFragmentRequest) request);
        } else {
            v.showProgressDialog("正在加载");
            // Cached data is sent to the view first, then the network request follows with tag 1,
            // so the view is called at least twice.
            getCacheResponse(request);
            getHttpData(NewsApplication.getApi().getLocalNav(request), 1);
        }
    }

    /**
     * 读取缓存数据并回调
     *
     * @param request 请求参数
     */
    public void getCacheResponse(GetNewsLocalTabRequest request) {
        // The progress dialog is dismissed early only when the cache holds a chosen own_area. The
        // view callback still runs when there is no cache, and then receives null data.
        RT<OtherCityListResponse> cachedResult = com.pribevan.utils.Utils.getCachedResult(NewsApplication.getApi().getCachedLocalNav(request));
        if (cachedResult != null && cachedResult.data != null && cachedResult.data.own_area != null) {
            v.disMissProgress();
        }
        if (v instanceof SubordinateFragment) {
            ((SubordinateFragment) v).newsTabSuccess(cachedResult != null ? cachedResult.data : null, true, true);
        } else if (v instanceof SubordinateEditTabFragment) {
            ((SubordinateEditTabFragment) v).newsTabSuccess(cachedResult != null ? cachedResult.data : null, true);
        }
    }

    /**
     * 获取 新闻TabBar
     */
    public void getNewsTab() {
        v.showProgressDialog("正在加载");
        getHttpData(NewsApplication.getApi().getNavTabs(), 1);
    }

    /**
     * The view's context is cast to BaseActivity, so this works only for views hosted in one. This
     * overload passes false for the flag that the other overload also fixes to false.
     */
    public <V extends IBaseView> NewsJavaScriptObjectInterface initUrlWebViewOpenNew(V view, String url, BaseWebView webView, JsProxy<IBaseView> jsProxy) {
        BaseWebPresenter baseWebPresenter = new BaseWebPresenter(view);
        NewsJavaScriptObjectInterface initUrlWebViewOpenNew = baseWebPresenter.initUrlWebView((BaseActivity) view.getMyContext(), url, webView, false, jsProxy);
        return initUrlWebViewOpenNew;
    }

    /**
     * Same as the overload above, plus the extra option flag passed through to BaseWebPresenter.
     */
    public <V extends IBaseView> NewsJavaScriptObjectInterface initUrlWebViewOpenNew(V view, String url, BaseWebView webView, boolean option, JsProxy<IBaseView> jsProxy) {
        BaseWebPresenter baseWebPresenter = new BaseWebPresenter(view);
        NewsJavaScriptObjectInterface initUrlWebViewOpenNew = baseWebPresenter.initUrlWebView((BaseActivity) view.getMyContext(), url, webView, false, option, jsProxy);
        return initUrlWebViewOpenNew;
    }

    /**
     * 获取天气数据
     */
    public void getWeather(String longitude, String latitude, String cityCode) {
        // The weather response comes back with tag 2, apart from the tab responses (tag 1) and the
        // subscription update (tag 0).
        GetWeatherDataRequest weatherDataRequest = new GetWeatherDataRequest(longitude, latitude, cityCode);
        getHttpData(NewsApplication.getApi().getWeatherData(weatherDataRequest), 2);
    }

    /***
     * 注册广播登录成功
     */
    public LoginBroadcast registerLoginBroadcast() {
        // The receiver is registered with LocalBroadcastManager on the application context, so it
        // hears only in-process LOGIN_SUCCESS_ACTION broadcasts. The caller keeps the returned
        // instance, since that same instance is needed to unregister it.
        LoginBroadcast loginBroadcast = new LoginBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction(LOGIN_SUCCESS_ACTION);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(XSBCoreApplication.getInstance());
        localBroadcastManager.registerReceiver(loginBroadcast, filter);
        return loginBroadcast;
    }

    /** 登录成功的通知 */
    public class LoginBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.log("------------登录成功----->");
            // As an inner class, the receiver reads the presenter's current view each time and
            // forwards the event only when that view is a NewsFragment.
            if (v instanceof NewsFragment) {
                ((NewsFragment) v).registerLoginBroadcastCallback();
            }
        }
    }
}
