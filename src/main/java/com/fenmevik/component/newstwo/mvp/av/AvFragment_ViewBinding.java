/*
 * Binds AvFragment's tab layout, pager and two weather views from the inflated root, and sends
 * clicks on the weather icon, the weather text and the search area to AvFragment.onClick. Each
 * clickable view is kept in a field so unbind can remove its listener; unbind clears all bound
 * fields and may run only once per binding.
 */
package com.fenmevik.component.newstwo.mvp.av;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class AvFragment_ViewBinding implements Unbinder {
  private AvFragment target;

  private View ivWeatherLogoView;

  private View tvWeatherLogoView;

  private View viewST;

  @UiThread
  public AvFragment_ViewBinding(final AvFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has another type, so these views
    // must exist in the fragment's layout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_interactive, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_interactive, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_weather_logo, "field 'ivWeatherLogo' and method 'onClick'");
    target.ivWeatherLogo = Utils.castView(view, R.id.iv_weather_logo, "field 'ivWeatherLogo'", ImageView.class);
    ivWeatherLogoView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap opens the weather
    // screen once.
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
    // The search area is bound only for its click, so the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.nlsh_ll_search, "method 'onClick'");
    viewST = view;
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
    AvFragment target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivWeatherLogo = null;
    target.tvWeatherLogo = null;

    // Clearing the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    ivWeatherLogoView.setOnClickListener(null);
    ivWeatherLogoView = null;
    tvWeatherLogoView.setOnClickListener(null);
    tvWeatherLogoView = null;
    viewST.setOnClickListener(null);
    viewST = null;
  }
}
