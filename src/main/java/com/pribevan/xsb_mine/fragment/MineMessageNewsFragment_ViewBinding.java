/*
 * Binds the news fragment's rv_data and lv_loading fields from a root view. unbind nulls those
 * fields and drops the target, so a second unbind throws.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public class MineMessageNewsFragment_ViewBinding implements Unbinder {
  private MineMessageNewsFragment target;

  @UiThread
  public MineMessageNewsFragment_ViewBinding(MineMessageNewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // bound layout must contain both views.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", XRecyclerView.class);
    target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbinding one-shot.
    this.target = null;

    target.rv_data = null;
    target.lv_loading = null;
  }
}
