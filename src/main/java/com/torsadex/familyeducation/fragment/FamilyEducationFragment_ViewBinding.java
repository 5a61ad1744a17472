/*
 * Binds the pager and tab strip by id and routes clicks on the search image to the fragment's
 * onClick, then undoes all of it in unbind.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsadex.familyeducation.R;
import com.pribevan.view.tablayout.ViewPagerTabLayout;

public class FamilyEducationFragment_ViewBinding implements Unbinder {
  @UiThread
  public FamilyEducationFragment_ViewBinding(final FamilyEducationFragment target,
                                             View source) {
    this.target = target;

    target.vp_familyEdu = Utils.findRequiredViewAsType(source, R.id.vp_familyEdu, "field 'vp_familyEdu'", ViewPager.class);
    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", ViewPagerTabLayout.class);
    // Kept in a field so unbind can remove the listener.
    View view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    this.view = view;
    // The debouncing listener ignores a second click that arrives before the first one's reset
    // runs on the main thread, so a double tap opens search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
  private FamilyEducationFragment target;
  private View view;

  @Override
  @CallSuper
  public void unbind() {
    FamilyEducationFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_familyEdu = null;
    target.tab_title = null;

    // Removing the listener stops clicks from reaching a fragment whose bindings are cleared.
    view.setOnClickListener(null);
    this.view = null;
  }
}
