/*
 * Binds the tab layout and view pager of MineFavouriteActivity to their fields and clears them
 * again on unbind.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_mine.R;

public class MineFavouriteActivity_ViewBinding implements Unbinder {
  private MineFavouriteActivity target;

  @UiThread
  public MineFavouriteActivity_ViewBinding(MineFavouriteActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFavouriteActivity_ViewBinding(MineFavouriteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.vtl_vTab = Utils.findRequiredViewAsType(source, R.id.vtl_vTab, "field 'vtl_vTab'", ViewPagerTabLayout.class);
    target.vp_container = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vp_container'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFavouriteActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtl_vTab = null;
    target.vp_container = null;
  }
}
