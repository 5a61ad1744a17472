/*
 * Binds the five views of the study fragment by id onto its fields, and unbind sets those fields
 * back to null. findRequiredViewAsType throws if a view is missing or has the wrong type, naming
 * the field in the message.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsadex.familyeducation.R;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

public class FamilyEducationStudyFragment_ViewBinding implements Unbinder {
  private FamilyEducationStudyFragment target;

  /**
   * Must run on the UI thread with the inflated source view, before initView touches any bound
   * field.
   */
  @UiThread
  public FamilyEducationStudyFragment_ViewBinding(FamilyEducationStudyFragment target,
      View source) {
    this.target = target;

    target.xrl_content = Utils.findRequiredViewAsType(source, R.id.xrl_content, "field 'xrl_content'", XRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.rtvScore = Utils.findRequiredViewAsType(source, R.id.rtv_score, "field 'rtvScore'", RoundTextView.class);
    target.rtvSearch = Utils.findRequiredViewAsType(source, R.id.rtv_search, "field 'rtvSearch'", RoundTextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
  }

  /**
   * target is cleared before the fields, so a second unbind throws IllegalStateException instead
   * of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyEducationStudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrl_content = null;
    target.loadingView = null;
    target.rtvScore = null;
    target.rtvSearch = null;
    target.llScore = null;
  }
}
