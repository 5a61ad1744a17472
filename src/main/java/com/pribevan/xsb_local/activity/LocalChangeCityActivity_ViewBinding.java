/*
 * Fills the activity's two view fields from a source view and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the source. Each lookup is required, so
 * a missing id or a view of the wrong type fails when binding.
 */
package com.pribevan.xsb_local.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public class LocalChangeCityActivity_ViewBinding implements Unbinder {
  private LocalChangeCityActivity target;

  @UiThread
  public LocalChangeCityActivity_ViewBinding(LocalChangeCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalChangeCityActivity_ViewBinding(LocalChangeCityActivity target, View source) {
    this.target = target;

    target.xrv_data = Utils.findRequiredViewAsType(source, R.id.xrv_data, "field 'xrv_data'", XRecyclerView.class);
    target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LocalChangeCityActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of silently clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_data = null;
    target.lv_loading = null;
  }
}
