// Generated code from Butter Knife. Do not modify!
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the fragment's views inside a root view and routes clicks on four of them to the
 * fragment's onClick. unbind reverses this and may run only once per binding.
 */
public class NewsNavigationFragment_ViewBinding implements Unbinder {
  private NewsNavigationFragment target;

  /**
   * Each of these four fields keeps one view that was given a click listener, so that unbind can
   * take the listener off again.
   */
  private View view7f013021;

  private View view7f01311e;

  private View view7f013050;

  private View view7f0130a5;

  /**
   * Runs on the main thread. Each lookup must succeed: a missing id or a view of another class
   * throws IllegalStateException with the quoted description, and any fields set before the
   * failing lookup stay set.
   */
  @UiThread
  public NewsNavigationFragment_ViewBinding(final NewsNavigationFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tab_viewPager, "field 'viewPager'", ViewPager.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.guoqiImageView = Utils.findRequiredViewAsType(source, R.id.guoqi_imageview, "field 'guoqiImageView'", ImageView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // ivWeatherLogo is both a field and a click source, so the view is looked up once, cast for
    // the field, then kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_weather_logo, "field 'ivWeatherLogo' and method 'onClick'");
    target.ivWeatherLogo = Utils.castView(view, R.id.iv_weather_logo, "field 'ivWeatherLogo'", ImageView.class);
    view7f013021 = view;
    // Butter Knife's debouncing listener lets only one click through per main-thread frame across
    // all such listeners. The four views share the fragment's single onClick, which has to tell
    // them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather_logo, "field 'tvWeatherLogo' and method 'onClick'");
    target.tvWeatherLogo = Utils.castView(view, R.id.tv_weather_logo, "field 'tvWeatherLogo'", TextView.class);
    view7f01311e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and tab_add_tvId only need a listener, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.nlsh_ll_search, "method 'onClick'");
    view7f013050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_add_tvId, "method 'onClick'");
    view7f0130a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNavigationFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw rather than run twice;
    // @CallSuper obliges an overriding unbind to call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rlSearch = null;
    target.guoqiImageView = null;
    target.loadingLayout = null;
    target.ivWeatherLogo = null;
    target.tvWeatherLogo = null;

    // The anonymous listeners capture the fragment, so removing them before the view references
    // are dropped stops the views from keeping the fragment reachable.
    view7f013021.setOnClickListener(null);
    view7f013021 = null;
    view7f01311e.setOnClickListener(null);
    view7f01311e = null;
    view7f013050.setOnClickListener(null);
    view7f013050 = null;
    view7f0130a5.setOnClickListener(null);
    view7f0130a5 = null;
  }
}
