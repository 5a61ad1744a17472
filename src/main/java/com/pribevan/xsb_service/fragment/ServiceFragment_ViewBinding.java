/*
 * Binds the service fragment's view fields to widgets found under a given root view and clears
 * them again on unbind. The constructor must run once the layout exists, and unbind may be called
 * only once per binding, since a second call finds the target already cleared and throws.
 */
package com.pribevan.xsb_service.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevan.view.LoadingView;
import com.pribevan.view.MyViewPager;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.widget.BannerIndicatorLayout;
import com.pribevan.xsb_service.widget.ServiceTabSticker;
import com.pribevan.xsb_service.widget.WeatherWidget;

import mandy.com.refreshlib.coreview.RefreshLayout;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the same fragment's fields can be nulled; null marks a binding that has
   * been cleared.
   */
  private ServiceFragment target;

  /**
   * View lookups and field writes belong on the main thread.
   */
  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message, so a layout change fails here rather than later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.appBarContainer = Utils.findRequiredViewAsType(source, R.id.app_bar_container, "field 'appBarContainer'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", MyViewPager.class);
    target.rlv_column = Utils.findRequiredViewAsType(source, R.id.rlv_column, "field 'rlv_column'", RecyclerView.class);
    target.cv_banner = Utils.findRequiredViewAsType(source, R.id.cv_banner, "field 'cv_banner'", CardView.class);
    target.mTabSticker = Utils.findRequiredViewAsType(source, R.id.tab_sticker, "field 'mTabSticker'", ServiceTabSticker.class);
    target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'bannerIndicator'", BannerIndicatorLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.weather_widget = Utils.findRequiredViewAsType(source, R.id.weather_widget, "field 'weather_widget'", WeatherWidget.class);
    // Plain findViewById, so this field is optional and stays null when the layout lacks the id.
    target.service_weather_layout = source.findViewById(R.id.service_weather_layout);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field nulled first, so a repeated call fails at the check
    // instead of touching the fragment again.
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to the views; any field
    // added to the constructor needs a matching line here.
    target.refreshLayout = null;
    target.appBarContainer = null;
    target.appBar = null;
    target.bannerContainer = null;
    target.vpBanner = null;
    target.rlv_column = null;
    target.cv_banner = null;
    target.mTabSticker = null;
    target.rv_service = null;
    target.bannerIndicator = null;
    target.loadingView = null;
    target.weather_widget = null;
    target.service_weather_layout = null;
  }
}
