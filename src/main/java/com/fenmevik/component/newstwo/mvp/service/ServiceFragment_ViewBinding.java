/*
 * Connects ServiceFragment's annotated fields and its onClick method to views in an inflated
 * layout. The constructor looks up each required view and assigns it to the fragment's field. It
 * hooks the four clickable views to onClick through debouncing listeners and keeps each clicked
 * view in a field of its own. unbind reverses this by nulling the fragment's fields and removing
 * those listeners.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.view.SegmentControlView;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  private View webBackView;
  private View ivWeatherLogoView;
  private View tvWeatherLogoView;
  private View searchView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type. A layout change therefore fails at bind time rather than later.
    target.segment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'segment'", SegmentControlView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_service, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.web_back, "field 'webBack' and method 'onClick'");
    target.webBack = Utils.castView(view, R.id.web_back, "field 'webBack'", AppCompatImageView.class);
    webBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables clicks, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.root, "field 'loadingView'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_weather_logo, "field 'ivWeatherLogo' and method 'onClick'");
    target.ivWeatherLogo = Utils.castView(view, R.id.iv_weather_logo, "field 'ivWeatherLogo'", ImageView.class);
    ivWeatherLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather_logo, "field 'tvWeatherLogo' and method 'onClick'");
    target.tvWeatherLogo = Utils.castView(view, R.id.tv_weather_logo, "field 'tvWeatherLogo'", TextView.class);
    tvWeatherLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The search view has no field on the fragment; only its listener is bound. searchView holds
    // the view so unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.nlsh_ll_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segment = null;
    target.mViewPager = null;
    target.webBack = null;
    target.loadingView = null;
    target.ivWeatherLogo = null;
    target.tvWeatherLogo = null;

    // Removing the listeners means the views no longer reference the fragment through their click
    // handlers.
    webBackView.setOnClickListener(null);
    webBackView = null;
    ivWeatherLogoView.setOnClickListener(null);
    ivWeatherLogoView = null;
    tvWeatherLogoView.setOnClickListener(null);
    tvWeatherLogoView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
