/*
 * Binds the detail activity's attachment list from a root view and clears the field on unbind.
 * unbind works once: it nulls its target, so a second call throws "Bindings already cleared."
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public class MineBrokeNewsDetailActivity_ViewBinding implements Unbinder {
  private MineBrokeNewsDetailActivity target;

  @UiThread
  public MineBrokeNewsDetailActivity_ViewBinding(MineBrokeNewsDetailActivity target) {
    // Without an explicit root, the view is searched in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBrokeNewsDetailActivity_ViewBinding(MineBrokeNewsDetailActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or that view is not an XRecyclerView.
    target.xrv_imgAndVideo = Utils.findRequiredViewAsType(source, R.id.xrv_imgAndVideo, "field 'xrv_imgAndVideo'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBrokeNewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's field is cleared; the view itself is left as it is.
    target.xrv_imgAndVideo = null;
  }
}
