/*
 * Injects and releases GuideFragment's pager view for ButterKnife: the constructor looks the pager
 * up by id in the inflated layout and assigns it, and unbind clears it.
 */
package com.fenmevik.component.app.mvp.splash.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.xihu.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    target.viewpagerLauncher = Utils.findRequiredViewAsType(source, R.id.viewpager_launcher, "field 'viewpagerLauncher'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // A second unbind finds target already nulled and fails rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerLauncher = null;
  }
}
