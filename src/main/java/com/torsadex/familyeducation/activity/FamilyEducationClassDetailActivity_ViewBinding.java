/*
 * ButterKnife binding for the class detail screen. The parent binding fills the inherited fields
 * first, then this one finds view_rg_tabSpace in the source view and fails if it is missing.
 * unbind clears this class's field before the parent's and throws on a second call.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.torsadex.familyeducation.R;

public class FamilyEducationClassDetailActivity_ViewBinding extends FamilyEducationCourseDetailActivity_ViewBinding {
  private FamilyEducationClassDetailActivity target;

  @UiThread
  public FamilyEducationClassDetailActivity_ViewBinding(FamilyEducationClassDetailActivity target) {
    // The window's decor view is used as the source, so lookups cover the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyEducationClassDetailActivity_ViewBinding(FamilyEducationClassDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.view_rg_tabSpace = Utils.findRequiredView(source, R.id.view_rg_tabSpace, "field 'view_rg_tabSpace'");
  }

  @Override
  public void unbind() {
    FamilyEducationClassDetailActivity target = this.target;
    // target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_rg_tabSpace = null;

    super.unbind();
  }
}
