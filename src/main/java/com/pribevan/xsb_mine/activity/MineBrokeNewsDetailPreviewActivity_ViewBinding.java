/*
 * Binds the preview activity's annotated view fields by id from a root view. A missing view or one
 * of the wrong type makes the lookup fail. unbind nulls the fields again.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.xsb_mine.R;

public class MineBrokeNewsDetailPreviewActivity_ViewBinding implements Unbinder {
  private MineBrokeNewsDetailPreviewActivity target;

  @UiThread
  public MineBrokeNewsDetailPreviewActivity_ViewBinding(MineBrokeNewsDetailPreviewActivity target) {
    // Defaults to the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBrokeNewsDetailPreviewActivity_ViewBinding(MineBrokeNewsDetailPreviewActivity target,
      View source) {
    this.target = target;

    target.mvp_viewPager = Utils.findRequiredViewAsType(source, R.id.mvp_viewPager, "field 'mvp_viewPager'", ViewPager.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", ViewGroup.class);
    // Bound as a plain View without a type check, unlike the other fields.
    target.view_BottomVideoControl = Utils.findRequiredView(source, R.id.view_BottomVideoControl, "field 'view_BottomVideoControl'");
    target.rtv_pagerIndex = Utils.findRequiredViewAsType(source, R.id.rtv_pagerIndex, "field 'rtv_pagerIndex'", TextView.class);
    target.rtv_pagerTotal = Utils.findRequiredViewAsType(source, R.id.rtv_pagerTotal, "field 'rtv_pagerTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBrokeNewsDetailPreviewActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvp_viewPager = null;
    target.fl_content = null;
    target.view_BottomVideoControl = null;
    target.rtv_pagerIndex = null;
    target.rtv_pagerTotal = null;
  }
}
