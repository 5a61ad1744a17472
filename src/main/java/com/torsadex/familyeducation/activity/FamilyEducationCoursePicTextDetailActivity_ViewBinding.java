/*
 * Binds the course detail activity's views into its fields by id and wires the go-study button to
 * the activity's onClick through a debouncing listener; unbind undoes both. Each lookup uses the
 * required-view helpers, so a missing id or a wrong view type fails at binding time.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsadex.familyeducation.R;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;

/**
 * 图文课程详情页
 */
public class FamilyEducationCoursePicTextDetailActivity_ViewBinding implements Unbinder {
  private FamilyEducationCoursePicTextDetailActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's field has
   * been cleared.
   */
  private View goStudyView;

  @UiThread
  public FamilyEducationCoursePicTextDetailActivity_ViewBinding(
      FamilyEducationCoursePicTextDetailActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyEducationCoursePicTextDetailActivity_ViewBinding(
      final FamilyEducationCoursePicTextDetailActivity target, View source) {
    this.target = target;

    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", BaseWebView.class);
    target.ll_parent = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_goStudy, "field 'tv_goStudy' and method 'onClick'");
    target.tv_goStudy = Utils.castView(view, R.id.tv_goStudy, "field 'tv_goStudy'", RoundTextView.class);
    goStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyEducationCoursePicTextDetailActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_content = null;
    target.ll_parent = null;
    target.tv_goStudy = null;
    target.loadingView = null;

    goStudyView.setOnClickListener(null);
    goStudyView = null;
  }
}
