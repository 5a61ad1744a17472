/*
 * Binds the preview activity's photo view and its container from a root view, then clears both
 * fields on unbind. Binding fails fast: a missing id or a view of the wrong type throws at
 * construction. unbind can run once only, since it nulls its target and a second call throws
 * "Bindings already cleared."
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.photoview.PhotoView;
import com.pribevan.xsb_mine.R;

public class MineBrokeNewsDetailPreImgActivity_ViewBinding implements Unbinder {
  private MineBrokeNewsDetailPreImgActivity target;

  @UiThread
  public MineBrokeNewsDetailPreImgActivity_ViewBinding(MineBrokeNewsDetailPreImgActivity target) {
    // With no root given, lookups use the decor view, so setContentView must have been called
    // before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBrokeNewsDetailPreImgActivity_ViewBinding(MineBrokeNewsDetailPreImgActivity target, View source) {
    this.target = target;

    // The photo view is bound before the container; both bindings are required.
    target.pv_view = Utils.findRequiredViewAsType(source, R.id.pv_view, "field 'pv_view'", PhotoView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBrokeNewsDetailPreImgActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv_view = null;
    target.fl_content = null;
  }
}
