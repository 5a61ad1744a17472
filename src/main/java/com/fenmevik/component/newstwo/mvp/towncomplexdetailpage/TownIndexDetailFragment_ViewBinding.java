/*
 * Finds the fragment's loading layout, tab layout, view pager and banner inside the given root
 * view and assigns them to its fields; unbind clears all four fields so the fragment stops holding
 * those views.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.jude.rollviewpager.RollPagerView;

public class TownIndexDetailFragment_ViewBinding implements Unbinder {
  private TownIndexDetailFragment target;

  @UiThread
  public TownIndexDetailFragment_ViewBinding(TownIndexDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view or the view has another type, and the
    // message names the quoted field.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'rollPagerView'", RollPagerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownIndexDetailFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rollPagerView = null;
  }
}
