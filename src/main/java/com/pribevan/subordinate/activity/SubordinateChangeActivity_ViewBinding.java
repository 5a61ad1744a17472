/*
 * Binds the list and loading views of SubordinateChangeActivity by id; no click listeners are
 * wired. The one-argument constructor searches the window's decor view, and a missing required id
 * fails at bind time. unbind nulls both fields and throws if it is called twice.
 */
package com.pribevan.subordinate.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.xsb_news.R;

public class SubordinateChangeActivity_ViewBinding implements Unbinder {
  private SubordinateChangeActivity activity;

  @UiThread
  public SubordinateChangeActivity_ViewBinding(SubordinateChangeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SubordinateChangeActivity_ViewBinding(SubordinateChangeActivity activity, View source) {
    this.activity = activity;

    // The lookup checks the view type, so a view of another class under this id fails here.
    activity.xrv_data = Utils.findRequiredViewAsType(source, R.id.xrv_data, "field 'xrv_data'", RecyclerView.class);
    activity.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateChangeActivity activity = this.activity;
    // The activity reference is cleared first, so a repeated unbind is detected.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.xrv_data = null;
    activity.lv_loading = null;
  }
}
