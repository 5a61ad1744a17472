/*
 * Android fragment for a service page with a banner carousel, a weather widget, a news column list
 * and a grid of service links, plus a sticky tab bar inside a collapsible app bar, all under a
 * pull-to-refresh layout. initView wires the views, and a pull or auto refresh calls loadService,
 * which asks the presenter for data. The result comes back through loadServiceSuccess or
 * loadServiceFail (request code 1). loadSuccess merges the stored usage history into the response,
 * then fills the banner, column, grid, tabs and weather once the refresh header finishes. Clicking
 * a service goes through a login check to toDetail, which records history and re-runs loadSuccess
 * after a delay. The fields response, serviceUseCategoryBean, hidden and analytics hold the state
 * shared across these steps.
 */
package com.pribevan.xsb_service.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.torvavel.news.analytics.Analytics;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.MyViewPager;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.R2;
import com.pribevan.xsb_service.adapter.BannerAdapter;
import com.pribevan.xsb_service.adapter.ServiceAdapter;
import com.pribevan.xsb_service.bean.BannerBean;
import com.pribevan.xsb_service.bean.ServiceBean;
import com.pribevan.xsb_service.bean.ServiceCategoryBean;
import com.pribevan.xsb_service.bean.Weather;
import com.pribevan.xsb_service.presenter.ServicePresenter;
import com.pribevan.xsb_service.response.ServiceResponse;
import com.pribevan.xsb_service.utils.BeanUtils;
import com.pribevan.xsb_service.utils.MockUtils;
import com.pribevan.xsb_service.widget.BannerIndicatorLayout;
import com.pribevan.xsb_service.widget.ServiceGridDecoration;
import com.pribevan.xsb_service.widget.ServiceRefreshHeader;
import com.pribevan.xsb_service.widget.ServiceTabSticker;
import com.pribevan.xsb_service.widget.WeatherWidget;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import mandy.com.refreshlib.coreview.RefreshLayout;
import mandy.com.refreshlib.interfaces.DataStuffer;
import mandy.com.refreshlib.interfaces.LoadListener;

/**
 * Acts as the grid's click listener and as the loading view's reload listener, so both paths lead
 * back to toDetail or loadService.
 */
public class ServiceFragment extends BaseTitleFragment<ServicePresenter> implements
    OnItemClickListener<ServiceBean>, LoadingView.ReloadListener {
  @BindView(R2.id.refreshLayout)
  RefreshLayout refreshLayout;

  @BindView(R2.id.vpBanner)
  MyViewPager vpBanner;

  @BindView(R2.id.cv_banner)
  CardView cv_banner;

  @BindView(R2.id.loading)
  LoadingView loadingView;

  @BindView(R2.id.rv_service)
  RecyclerView rv_service;

  @BindView(R2.id.weather_widget)
  WeatherWidget weather_widget;

  @BindView(R2.id.rlv_column)
  RecyclerView rlv_column;

  @BindView(R2.id.app_bar_root)
  LinearLayout appBarContainer;

  @BindView(R2.id.app_bar)
  AppBarLayout appBar;

  @BindView(R2.id.tab_sticker)
  ServiceTabSticker mTabSticker;


  @BindView(R2.id.ll_banner)
  LinearLayout bannerContainer;

  @BindView(R2.id.dot_root_layout) BannerIndicatorLayout bannerIndicator;

  @Nullable
  @BindView(R2.id.service_weather_layout)
  View service_weather_layout;

  private NewsBeanListAdapter adapter;

  private BannerAdapter bannerAdapter;

  private GridLayoutManager gridLayoutManager;

  /**
   * Default column count, replaced in initView by the service_item_count string resource before
   * initServiceList reads it. A value of 3 selects the style that adds the grid decoration.
   */
  private int spanCount = 4;

  private ServiceAdapter serviceListAdapter;

  private ServiceGridDecoration gridDecoration;

  /**
   * Set to true on hide and false on the next show in onHiddenChanged.
   */
  private boolean isHideView = true;

  /**
   * Scratch list holding the banner adapter's current items, so loadBannerData can compare them
   * with incoming data.
   */
  private List<BannerBean> oldData = new ArrayList<>();

  /**
   * Last known collapsed state of the app bar, so the tab sticker is told only when the state
   * actually changes.
   */
  private boolean totalCollapsed = false;

  /**
   * True only when the arguments ask for the "activity" style and a title view exists, and
   * getServiceTitleHeight then prefers that title view.
   */
  private boolean inActivity = false;

  /**
   * Position and top offset of the first visible grid child, captured in toDetail before leaving
   * the page; -10 marks that nothing has been captured yet.
   */
  private int lastPosition = -10;

  private int lastOffset = -10;

  /**
   * Records whether the history category was in the response list when refreshUseHistory removed
   * it.
   */
  boolean hasUseList = false;

  @Override
  public int isShowHomeFloatView() {
    return 2;
  }

  /**
   * 计算item占的spanSize数量
   */
  private void calculateSpanSize() {
    // The lookup needs the layout manager that initServiceList creates, so calling this earlier
    // does nothing.
    if (gridLayoutManager == null) {
      return;
    }
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Title, last, history and subtitle rows span the whole row; every other item takes one
        // cell. With spanCount 4, four service items share a row while a title spans all four
        // cells.
        int viewType = serviceListAdapter.getItemViewType(position);
        if (viewType == ServiceAdapter.TYPE_TITLE) {
          return spanCount;
        } else if (viewType == ServiceAdapter.TYPE_LAST) {
          return spanCount;
        } else if (viewType == ServiceAdapter.TYPE_HISTORY) {
          return spanCount;
        } else if (viewType == ServiceAdapter.TYPE_SUB_TITLE) {
          return spanCount;
        } else {
          return 1;
        }
      }
    });
  }

  /**
   * Detaching the old adapter and resetting the indicator first stops the pager and dots from
   * keeping pages of the previous banner set.
   */
  private void initBanner(List<BannerBean> beans) {
    bannerAdapter = new BannerAdapter(beans, R.layout.item_banner);
    vpBanner.setAdapter(null);
    bannerIndicator.resetBannerView();
    vpBanner.setAdapter(bannerAdapter);
    // Starts far from zero, at a multiple of the banner count, so the looping pager can move in
    // both directions. With 3 banners it starts at 15000, and setCurrentItem with false jumps
    // there without animating.
    vpBanner.setCurrentPos(beans.size() * 5000);
    vpBanner.setCurrentItem(beans.size() * 5000, false);
  }

  /**
   * Builds a new adapter and layout manager on each call. The single decoration instance is
   * removed before it may be re-added, so repeated calls never stack it.
   */
  private void initServiceList() {
    serviceListAdapter = new ServiceAdapter();
    serviceListAdapter.style = spanCount;
    serviceListAdapter.setOnItemClickListener(this);

    gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
    rv_service.setLayoutManager(gridLayoutManager);
    if (gridDecoration == null) {
      gridDecoration = new ServiceGridDecoration(getContext());
    }
    rv_service.removeItemDecoration(gridDecoration);
    if (spanCount == 3) {//三列样式
      rv_service.addItemDecoration(gridDecoration);
    }
    rv_service.setAdapter(serviceListAdapter);

    // The sticker watches the grid and forwards clicks to this fragment. Through the listener it
    // changes the app bar's minimum height, collapses the app bar, and mirrors the selected tab
    // into the adapter's selection.
    mTabSticker.attachRecyclerView(rv_service, this);
    mTabSticker.setInteractListener(new ServiceTabSticker.InteractListener() {
      @Override
      public void updateAppBarHeight(int minHeight) {
        appBarContainer.setMinimumHeight(minHeight);
      }

      @Override
      public void foldAppbar() {
        appBar.setExpanded(false);
      }

      @Override
      public void syncSelectedState(@Nullable ServiceBean itemData) {
        serviceListAdapter.onItemSelected(itemData);
      }
    });

    // Must run after the layout manager at 187 exists, because calculateSpanSize skips a null
    // manager.
    calculateSpanSize();
    // Scroll events are passed to the fragment's own scroll handlers.
    rv_service.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        onRecyclerViewScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        onRecyclerViewScrolled(recyclerView, dx, dy);
      }
    });
  }

  private void listenAppbar() {
    appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The app bar is fully collapsed when the offset's size equals the total scroll range.
        // With a range of 300, an offset of -300 counts as collapsed and -299 does not.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
          //完全折叠
          if (!totalCollapsed) {
            totalCollapsed = true;
            mTabSticker.syncAppbarStatus(true);
          }
        } else if (totalCollapsed) {
          //未完全折叠
          totalCollapsed = false;
          mTabSticker.syncAppbarStatus(false);
        }
      }
    });
  }

  /**
   * Null or empty data hides the whole banner area. Otherwise the beans are sorted by their
   * natural order, and the pager is rebuilt only when the items differ from those already shown,
   * so a refresh with the same data keeps the current page. The loop restarts in either case.
   */
  private void loadBannerData(List<BannerBean> beans) {
    if (beans == null || beans.isEmpty()) {
      bannerContainer.setVisibility(View.GONE);
    } else {
      Collections.sort(beans);
      bannerContainer.setVisibility(View.VISIBLE);

      if (getResources().getBoolean(R.bool.is_show_banner_divider)) {
        bannerContainer.setDividerDrawable(getResources().getDrawable(R.drawable.line1));
      } else {
        bannerContainer.setDividerDrawable(null);
      }
      oldData.clear();
      if (bannerAdapter != null) {
        oldData.addAll(bannerAdapter.getData());
      }
      boolean sameItem = BeanUtils.isSameItem(oldData, beans, new BannerBean());
      if (!sameItem) {
        LogUtils.log("sameItem==>" + sameItem);
        initBanner(beans);
      }
      vpBanner.startLoop();

      bannerIndicator.setAdapter(new BannerIndicatorLayout.IndicatorAdapter() {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
          // Reused dot views have their scale reset to 1, so a dot enlarged during a swipe does
          // not keep its size.
          if (null == convertView) {
            return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_banner_dot, parent, false);
          } else {
            convertView.setScaleX(1);
            convertView.setScaleY(1);
            return convertView;
          }
        }

        @Override
        public void onPagerScrolled(int position, View previousView, float ratio, int diffSize,
            View nextView, float ratio2) {
          // Every dot except the two in the current transition is reset to normal size.
          int size = bannerIndicator.getChildCount();
          if (size > 0) {
            for (int i = 0; i < size; i++) {
              View child = bannerIndicator.getChildAt(i);
              if (null != child && child != nextView && child != previousView) {
                child.setScaleX(1);
                child.setScaleY(1);
              }
            }
          }

          if (nextView != null) {
            // As ratio goes from 0 to 1, the next dot grows from 1 to about 1.667 and the previous
            // dot shrinks from about 1.667 to 1. At ratio 0.5 both are about 1.333.
            nextView.setScaleX(1 + 0.6666667f * ratio);
            nextView.setScaleY(1 + 0.6666667f * ratio);
          }

          if (previousView != null) {
            previousView.setScaleX(1.666666667f - 0.6666667f * ratio);
            previousView.setScaleY(1.666666667f - 0.6666667f * ratio);
          }
        }
      });
      bannerIndicator.setupWithViewPager(vpBanner);
      // Dots show only when the resource flag allows them and there is more than one dot, so a
      // single banner never shows an indicator.
      if (getResources().getBoolean(R.bool.is_show_banner_dot)) {
        if (bannerIndicator.getChildCount() > 1) {
          bannerIndicator.setVisibility(View.VISIBLE);
        } else {
          bannerIndicator.setVisibility(View.GONE);
        }
      } else {
        bannerIndicator.setVisibility(View.GONE);
      }
    }
  }

  private void loadService() {
    // Expanding the app bar first means the new grid and tabs are laid out from the top.
    appBar.setExpanded(true);//拉取数据前先将ab展开
    presenter.getService();
  }

  private void loadServiceData(List<ServiceCategoryBean> data) {
    // The sticker flattens the categories into the row list that the grid adapter displays.
    List<ServiceBean> displayList = mTabSticker.setData(data);
    serviceListAdapter.setData(displayList);
  }

  private void loadTabData(List<ServiceCategoryBean> data, boolean isRefresh) {
    // Tabs appear only when the category count reaches the service_tan_min_goneTab integer. Below
    // it the tabs are hidden and the minimum height is 0, so the app bar can scroll fully away.
    if (data != null
            && !data.isEmpty() && data.size() >= getResources().getInteger(R.integer.service_tan_min_goneTab)) {
      appBarContainer.setMinimumHeight(getResources()
          .getDimensionPixelSize(R.dimen.service_min_height));
      mTabSticker.setVisibility(View.VISIBLE);
      mTabSticker.setTabData(presenter.handleServiceCategoryList(data), isRefresh);
    } else {
      mTabSticker.setVisibility(View.GONE);
      appBarContainer.setMinimumHeight(0);
    }
  }


  ServiceResponse response;

  ServiceCategoryBean serviceUseCategoryBean;


  /**
   * Marks every column item with list_type 5 before comparing, so the compared lists match in that
   * field. The adapter data is replaced only when the items differ. The click listener is set
   * again on each call and opens only items with a non-empty url, using request code 10101.
   */
  public void loadColumnData(ServiceResponse response) {
    if (response != null && response.custom_list != null && response.custom_list.size() != 0) {
      for (NewsBean bean : response.custom_list) {
        bean.list_type = 5;
      }
      rlv_column.setVisibility(View.VISIBLE);
      boolean same = BeanUtils.isSameItem(adapter.getData(), response.custom_list, new NewsBean());
      LogUtils.log("same==>" + same);
      if (!same) {
        adapter.setData(response.custom_list);
      }
      ((DefaultItemAnimator) rlv_column.getItemAnimator()).setSupportsChangeAnimations(false);
      adapter.setOnItemClickListener((OnItemClickListener<NewsBean>) (view, data, position) -> {
        if (!TextUtils.isEmpty(data.url)) {
          Pair<Bundle, String> pair = NewsCommonUtils.getNewsJump(data);
          JumpUtils.activityJump(this, pair.second, pair.first, 10101);
        }
      });
    } else {

      rlv_column.setVisibility(View.GONE);
    }
  }

  /**
   * Failure callback for request code 1. The toast and the error page wait until the refresh
   * header finishes, and nothing is shown if the refresh layout is null.
   */
  @MvpNetResult(isSuccess = false, netRequestCode = 1)
  public void loadServiceFail(String errorMsg, int errorCode) {
    if (refreshLayout != null) {
      refreshLayout.completeRefresh(new LoadListener() {
        @Override
        public void onLoadRequested() {
          ToastUtils.showTopTextToast(getContext(), errorMsg);
          disMissProgressError(errorMsg, errorCode);
        }
      });
    }
  }

  @MvpNetResult(netRequestCode = 1)
  public void loadServiceSuccess(ServiceResponse response) {
    // isRefresh true marks a network load, so the banner and column are reloaded as well.
    loadSuccess(response, true);
    loadingView.stopLoading();//此处关闭加载框
  }

  /**
   * Called with isRefresh true from the network result and false from refreshUseHistory, which
   * redraws only the grid, tabs and weather. It keeps the response and rebuilds the history
   * category from the stored usage list.
   */
  public void loadSuccess(ServiceResponse serviceResponse, boolean isRefresh) {
    response = serviceResponse;
    // History is read fresh on each call, so entries saved by toDetail show up in the next
    // rebuild.
    serviceUseCategoryBean = ServicePresenter.getSearchHistory();
    if (serviceResponse.category_list != null) {
      // Gathers every service from top-level categories and from one level of children, for
      // matching against history.
      List<ServiceBean> serviceBeans = new ArrayList<>();//总数据、刷新历史列表数据用
      for (ServiceCategoryBean serviceCategoryBean : serviceResponse.category_list) {//获取数据
        if (serviceCategoryBean != null) {
          if (serviceCategoryBean.web_link_list != null) {
            serviceBeans.addAll(serviceCategoryBean.web_link_list);
          }
          List<ServiceCategoryBean> children = serviceCategoryBean.children;
          if (children != null && !children.isEmpty()) {
            for (ServiceCategoryBean serviceCategoryBean1 : children) {
              List<ServiceBean> serviceBeans1 = serviceCategoryBean1.web_link_list;
              if (serviceBeans1 != null) {
                serviceBeans.addAll(serviceBeans1);
              }
            }
          }
        }
      }

      // With no services in the response, history is dropped so no history row is shown.
      if (serviceBeans.size() == 0) {
        serviceUseCategoryBean = null;
      }

      // Each history entry found in the response, by equals, is replaced in place with the
      // response's instance so it shows current data. Entries no longer offered are removed
      // through the iterator, which avoids a concurrent modification error. History [A, B] against
      // a response with only A becomes [A'].
      if (serviceUseCategoryBean != null && serviceUseCategoryBean.web_link_list != null) {
        Iterator<ServiceBean> iterator = serviceUseCategoryBean.web_link_list.iterator();
        while (iterator.hasNext()) {//遍历历史
          ServiceBean serviceBean = iterator.next();
          if (serviceBeans.contains(serviceBean)) {
            serviceUseCategoryBean.web_link_list.set(serviceUseCategoryBean.web_link_list.indexOf(serviceBean), serviceBeans.get(serviceBeans.indexOf(serviceBean)));

          } else {
            iterator.remove();
          }
        }

      }
    }
    // The history category is reduced to one ServiceBean that carries all entries in useHistory,
    // then inserted as the first category. Both the shared history bean and the response list
    // change here, which is why refreshUseHistory removes this category before calling again.
    if (serviceUseCategoryBean != null && serviceUseCategoryBean.web_link_list != null && serviceUseCategoryBean.web_link_list.size() > 0 && serviceResponse.category_list != null) {
      ServiceBean history = new ServiceBean();
      history.useHistory = new ArrayList<>(serviceUseCategoryBean.web_link_list);
      serviceUseCategoryBean.web_link_list.clear();
      serviceUseCategoryBean.web_link_list.add(history);
      serviceResponse.category_list.add(0, serviceUseCategoryBean);
    }
    if (refreshLayout != null) {
      // Views are updated only after the refresh header finishes. If the refresh layout is null,
      // nothing is drawn.
      refreshLayout.completeRefresh(new LoadListener() {
        @Override
        public void onLoadRequested() {
          if (isRefresh) {
            loadBannerData(serviceResponse.top_list);
          }

          if (isRefresh) {
            loadColumnData(serviceResponse);
          }
          loadServiceData(serviceResponse.category_list);

          loadTabData(serviceResponse.category_list, isRefresh);

          showWeatherData(serviceResponse);

        }
      });
    }
  }

  /**
   * The weather layout first gets the banner's vertical margin. With weather present, that margin
   * is set back to 0, the widget overlaps a visible banner by 50dp, the column moves up by 5dp,
   * and the banner spans the full screen width with square corners and a height based on that
   * width.
   */
  private void showWeatherData(ServiceResponse response) {
    if (service_weather_layout != null && service_weather_layout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      int topM = XSBCoreApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.service_banner_margin_vertical);
      ((ViewGroup.MarginLayoutParams) service_weather_layout.getLayoutParams()).topMargin = topM;
      service_weather_layout.requestLayout();
    }
    // A missing response, or weather whose fields are all null, falls back to the inset banner
    // layout without weather.
    if (response == null) {
      noWeatherData();
      return;
    }
    Weather weather = response.weather;
    if (BeanUtils.isAllFieldsNull(weather)) {
      noWeatherData();
      return;
    }
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) weather_widget.getLayoutParams();
    marginLayoutParams.topMargin = bannerContainer.getVisibility() == View.VISIBLE ? -DensityUtil.dip2px(getContext(), 50) : 0;
    weather_widget.setLayoutParams(marginLayoutParams);

    if (rlv_column.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) rlv_column.getLayoutParams()).topMargin = -DensityUtil.dip2px(getContext(), 5);
    }
    weather_widget.setWeatherData(weather, getActivity());
    setBannerMarginAndConner(0, 0);

    if (service_weather_layout != null && service_weather_layout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) service_weather_layout.getLayoutParams()).topMargin = 0;
      service_weather_layout.requestLayout();
    }
    setCardViewHeight(DensityUtil.getScreenWidth(XSBCoreApplication.getInstance()));
    weather_widget.setVisibility(View.VISIBLE);

  }

  /**
   * Insets the banner by the horizontal margin on both sides and bases its height on the narrower
   * width. A 1080px screen with a 24px margin gives a width of 1032.
   */
  private void noWeatherData() {
    setCardViewHeight((int) (DensityUtil.getScreenWidth(XSBCoreApplication.getInstance()) - 2f * XSBCoreApplication.getInstance().getResources().getDimension(R.dimen.service_banner_margin_horizontal)));
    weather_widget.setVisibility(View.GONE);
    setBannerMarginAndConner(getResources().getDimensionPixelSize(R.dimen.service_banner_margin_horizontal), getResources().getDimensionPixelSize(R.dimen.service_banner_radius_4));
  }

  /**
   * Applies the same margin to the banner card's left and right sides and sets its corner radius;
   * a missing card is skipped.
   */
  private void setBannerMarginAndConner(int margin, int conner) {
    if (cv_banner != null) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cv_banner.getLayoutParams();
      marginLayoutParams.leftMargin = margin;
      marginLayoutParams.rightMargin = margin;
      cv_banner.setLayoutParams(marginLayoutParams);
      cv_banner.setRadius(conner);
    }
  }

  /**
   * The adapter subclass adds top padding to each row and hides the divider line while keeping its
   * space, moving it down by the same top margin.
   */
  private void setColumnList() {
    adapter = new NewsBeanListAdapter(getMyContext(), new ArrayList<>()) {
      @Override
      public void onBindViewHolder(NewsBeanViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int topMargin = getResources().getDimensionPixelSize(R.dimen.service_column_news_list_margin_top);
        holder.itemView.setPadding(0, topMargin, 0, 0);
        View view = holder.itemView.findViewById(R.id.view_line);
        if (null != view && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
          view.setVisibility(View.INVISIBLE);
          ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
          p.topMargin = topMargin;
          view.setLayoutParams(p);
        }
      }
    };
    adapter.originType = "服务";
    adapter.eventLabel = "服务";
    rlv_column.setAdapter(adapter);
  }

  /**
   * 由于兼容activity,导致titleview有可能为空
   */
  public int getServiceTitleHeight() {
    // Prefers the fragment's own title in activity style, then a visible host activity title, then
    // any visible fragment title; returns -1 when none is visible.
    if (inActivity && newsTitleView != null && newsTitleView.getVisibility() == View.VISIBLE) {
      //activity的情况
      return newsTitleView.getHeight();
    }
    if (getActivity() instanceof BaseActivity) {
      BaseActivity baseActivity = (BaseActivity) getActivity();
      if (baseActivity.titleView != null) {
        //宿主实现titleview的情况
        if (baseActivity.titleView.getVisibility() == View.VISIBLE) {
          return baseActivity.titleView.getHeight();
        }
      }
    }
    if (newsTitleView != null && newsTitleView.getVisibility() == View.VISIBLE) {
      return newsTitleView.getHeight();
    }
    return -1;
  }

  public int getTopMargin() {
    return 0;
  }

  private void switchStyle() {
    Bundle bundle = getArguments();
    // With no arguments, inActivity keeps its value. The activity style takes effect only when a
    // title view exists, and otherwise inActivity is set to false.
    if (bundle != null) {
      if ("activity".equalsIgnoreCase(bundle.getString("style"))) {
        if (newsTitleView != null) {
          inActivity = true;
          newsTitleView.setBackgroundImageDrawable(R.drawable.news_title_bg_default_white);
          newsTitleView.setTitleText(getString(R.string.service_title), Color.BLACK);
          newsTitleView.showOnlyTitle();
          return;
        }
      }
      inActivity = false;
    }
  }
  //加载失败view

  @Override
  public void disMissProgressError(String message, int code) {
    // Shows the loading view in its error state with a reload option; pressing it reaches reLoad.
    loadingView.setVisibility(View.VISIBLE);
    loadingView.setReloadText("重新加载")
        .stopLoadingError(R.mipmap.defaultpage_network, message, true);
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void initView(View v, ServicePresenter presenter) {
    // A pull to refresh triggers loadService through the stuffer's reset, and load is empty, so
    // there is no load-more.
    refreshLayout.addHeader(new ServiceRefreshHeader(R.layout.service_default_header, 2), 2);
    refreshLayout.addDataStuffer(new DataStuffer() {
      @Override
      public void reset() {
        loadService();
      }

      @Override
      public void load() {
      }
    });

    // Parsed before initServiceList because the adapter style, the column count and the decoration
    // choice all depend on it. A non-integer resource makes parseInt throw.
    spanCount = Integer.parseInt(getResources().getString(R.string.service_item_count));
    switchStyle();
    listenAppbar();
    initServiceList();
    setColumnList();
    loadingView.startLoading();
    loadingView.setListener(view -> {
      loadService();
      return true;
    });
    if (isInitLoadData()) {
      // the header finds its views when attached: refresh once the layout is on the window
      refreshLayout.post(refreshLayout::autoRefresh);
    }
    // Starts with the inset banner height used when there is no weather, until the first load
    // decides.
    setCardViewHeight((int) (DensityUtil.getScreenWidth(XSBCoreApplication.getInstance()) - 2f * XSBCoreApplication.getInstance().getResources().getDimension(R.dimen.service_banner_margin_horizontal)));
  }

  /**
   * The parameter is the width the banner should span. The height is that width times the
   * service_banner_pic_ratio fraction, so 1080 with a ratio of 0.5 gives 540. A ratio of zero or
   * less leaves the height unchanged.
   */
  public void setCardViewHeight(int screenWidth) {
    if (cv_banner != null) {
      float ratio = XSBCoreApplication.getInstance().getResources().getFraction(R.fraction.service_banner_pic_ratio, 1, 1);
      if (ratio > 0) {
        ViewGroup.LayoutParams lay = cv_banner.getLayoutParams();
        lay.height = (int) (screenWidth * ratio);
        cv_banner.setLayoutParams(lay);
      }
    }
  }

  @Override
  public void notifyFragmentFlash() {
    if (refreshLayout != null) {
      refreshLayout.autoRefresh();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    this.hidden = hidden;
    if (hidden) {
      isHideView = true;
      onPageEnd();
    } else {
      if (!isHideView) {
      } else {
        isHideView = false;
      }
      onPageStart();
    }
  }

  /**
   * Sends the duration once and clears the tracker, so a second call before the next start sends
   * nothing.
   */
  public void onPageEnd() {
    if (analytics != null) {
      analytics.sendWithDuration();
    }
    analytics = null;
  }


  boolean hidden;

  @Override
  public void onPause() {
    super.onPause();
    // Tracking ends on pause only for a shown, visible, top-level fragment.
    if (!hidden && isVisible() && getParentFragment() == null) {
      onPageEnd();
    }
  }

  Analytics analytics;

  private void onPageStart() {
    // Replaces any existing tracker without sending it.
    analytics = Analytics.create(getContext(), "APS0007", "服务", true)
    .name("服务页停留时长").build();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!hidden && getParentFragment() == null) {
      onPageStart();
    }
    // An app-wide tag set to true requests a history redraw, but only after a response has been
    // loaded at least once.
    if (response != null) {
      Object object = XSBCoreApplication.getInstance().getTag(R.id.item_data_search_use);
      if (object instanceof Boolean && (Boolean) object) {
        refreshUseHistory();
      }
    }
  }

  /**
   * Remembers the last click so it can be replayed when the login screen returns.
   */
  View view;
  ServiceBean clickItem;
  int clickPosition;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1001 is the login request started in onItemClick. The result code is ignored, and the click
    // continues only if the user is now logged in.
    if (requestCode == 1001) {
      if (XSBCoreApplication.getInstance().isLogin()) {
        toDetail(view, clickItem, clickPosition);
      }
    }
  }

  @Override
  public void onItemClick(View view, ServiceBean data, int position) {
    clickItem = data;
    clickPosition = position;
    this.view = view;
    // Services that need a login send a logged-out user to the login screen first. Otherwise the
    // service opens right away.
    if (data.need_login) {
      if (XSBCoreApplication.getInstance().isLogin()) {
        toDetail(view, data, position);
      } else {
        JumpUtils.activityJump(this, R.string.loginregister_login_path, 1001);
      }
    } else {
      toDetail(view, data, position);
    }
  }

  public void refreshUseHistory() {
    // The 500 ms delay postpones the redraw. The old history category is removed so loadSuccess
    // does not insert it twice, and isRefresh false leaves the banner and column untouched.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (response != null && response.category_list != null) {
          hasUseList = response.category_list.contains(serviceUseCategoryBean);
          response.category_list.remove(serviceUseCategoryBean);
        }
        loadSuccess(response, false);
      }
    }, 500);
  }

  @Override
  public boolean reLoad(View view) {
    loadService();
    return true;
  }

  /**
   * Does nothing for a service without a URL. It saves the grid's scroll position, stores the
   * service in history, schedules a history redraw and reports a task before opening the URL.
   */
  public void toDetail(View view, ServiceBean data, int position) {
    if (!TextUtils.isEmpty(data.service_url)) {
      if (gridLayoutManager != null) {
        View firstVisibleChild = gridLayoutManager.getChildAt(0);
        if (firstVisibleChild != null) {
          lastOffset = firstVisibleChild.getTop();
          lastPosition = gridLayoutManager.getPosition(firstVisibleChild);
        }
      }

      ServicePresenter.putUserHistory(data);
      refreshUseHistory();
      UMengToolsInit.doTask(getContext(), getResources().getInteger(R.integer.service_task_name));
      Bundle bundle = new Bundle();
      bundle.putString("x_serviceID", data.id);
      bundle.putString("x_serviceName", data.name);
      String url = data.service_url;
      if(data.need_login && getResources().getBoolean(R.bool.service_jump_with_session)){
        // When the service needs a login and the session flag is on, the URL goes through
        // MockUtils.handleUrl, gets the session id appended as the sessionid query parameter, and
        // goes through handleUrl again. A URL whose query is a=1 ends with a=1&sessionid=….
        Uri.Builder uriBuilder = Uri.parse(MockUtils.handleUrl(data.service_url, true)).buildUpon();
        uriBuilder.appendQueryParameter("sessionid", XSBCoreApplication.getInstance().getSessionId().id);
        url = uriBuilder.build().toString();
        url = MockUtils.handleUrl(url, false);
      }
      JumpUtils.activityJump(getContext(), url, bundle);
      // Reports the click to two trackers, each with the service id and name.
      SWUtil.trackBuilder(SWBuilder.create("service_click", null, null, null).put("service_id", data.id).put("service_name", data.name));
      Analytics.create(getContext(), "30001", "服务", false)
          .name("点击服务")
          .serviceID(data.id)
          .serviceName(data.name)
          .build().send();

    }

  }
}
