/*
 * Binds TvFragment's four view fields to views in its inflated layout and sends clicks on the back
 * button to its onClick. The constructor looks up each view by id and fails if any is missing or
 * has the wrong type. unbind clears the fields and the click listener and can run only once per
 * binding.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class TvFragment_ViewBinding implements Unbinder {
  private TvFragment target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view2131493133;

  @UiThread
  public TvFragment_ViewBinding(final TvFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the given description, if the id is absent or the view
    // is not of the expected class.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", ViewGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_interactive, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_interactive, "field 'viewPager'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131493133 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so rapid double taps produce one call.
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
    TvFragment target = this.target;
    // On a second unbind, target is already null, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tv_title = null;

    view2131493133.setOnClickListener(null);
    view2131493133 = null;
  }
}
