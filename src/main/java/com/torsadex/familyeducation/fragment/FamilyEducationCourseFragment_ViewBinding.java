/*
 * Binds the tab strip, pager and loading view of FamilyEducationCourseFragment from a root view,
 * and clears them on unbind.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsadex.familyeducation.R;
import com.pribevan.view.LoadingView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;

public class FamilyEducationCourseFragment_ViewBinding implements Unbinder {
  private FamilyEducationCourseFragment target;

  @UiThread
  public FamilyEducationCourseFragment_ViewBinding(FamilyEducationCourseFragment target, View source) {
    this.target = target;

    // Each lookup is required by id and type, so a layout missing any of the three views fails
    // here at bind time.
    target.tab_classify = Utils.findRequiredViewAsType(source, R.id.tab_classify, "field 'tab_classify'", ViewPagerTabLayout.class);
    target.vp_parent = Utils.findRequiredViewAsType(source, R.id.vp_parent, "field 'vp_parent'", ViewPager.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyEducationCourseFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_classify = null;
    target.vp_parent = null;
    target.loadingView = null;
  }
}
