/*
 * Binds the grid fragment's XRecyclerView and LoadingView fields from a root view, and nulls them
 * again on unbind.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsadex.familyeducation.R;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

public class FamilyEducationCourseClassifiesFragment_ViewBinding implements Unbinder {
  private FamilyEducationCourseClassifiesFragment target;

  @UiThread
  public FamilyEducationCourseClassifiesFragment_ViewBinding(FamilyEducationCourseClassifiesFragment target,
      View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is missing or the view has another type, so
    // the layout must contain both views.
    target.xrl_content = Utils.findRequiredViewAsType(source, R.id.xrl_content, "field 'xrl_content'", XRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyEducationCourseClassifiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind throws instead of
    // running again.
    this.target = null;

    target.xrl_content = null;
    target.loadingView = null;
  }
}
