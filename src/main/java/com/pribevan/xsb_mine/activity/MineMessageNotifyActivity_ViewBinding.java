/*
 * Binds the notification screen's list and loading view to the activity's fields, and unbind nulls
 * them again. unbind is meant to run once, and a second call throws.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public class MineMessageNotifyActivity_ViewBinding implements Unbinder {
  private MineMessageNotifyActivity target;

  @UiThread
  public MineMessageNotifyActivity_ViewBinding(MineMessageNotifyActivity target) {
    // Lookups start at the decor view, so this must run after the content view is set, or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMessageNotifyActivity_ViewBinding(MineMessageNotifyActivity target, View source) {
    this.target = target;

    target.xrv_content = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrv_content'", XRecyclerView.class);
    target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageNotifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the guard instead of nulling fields again.
    this.target = null;

    target.xrv_content = null;
    target.lv_loading = null;
  }
}
