/*
 * Connects the grid cell holder's logo and title fields to views in its item layout, and nulls
 * them again on unbind. The constructor must run before the holder's setData reads those fields.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class OldMicroMatrixRoundNavigationGridItemHolder_ViewBinding implements Unbinder {
  private OldMicroMatrixRoundNavigationGridItemHolder target;

  @UiThread
  public OldMicroMatrixRoundNavigationGridItemHolder_ViewBinding(
      OldMicroMatrixRoundNavigationGridItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails when the holder is bound.
    target.logo = Utils.findRequiredViewAsType(source, R.id.iv_ico_micro_matrix, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.iv_title_micro_matrix, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMicroMatrixRoundNavigationGridItemHolder target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
  }
}
