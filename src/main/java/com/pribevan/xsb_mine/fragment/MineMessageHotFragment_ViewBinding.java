/*
 * Looks up the list and loading views for a MineMessageHotFragment and assigns them to its fields;
 * unbind nulls them.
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

public class MineMessageHotFragment_ViewBinding implements Unbinder {
  private MineMessageHotFragment target;

  @UiThread
  public MineMessageHotFragment_ViewBinding(MineMessageHotFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view's type does not match, naming the field.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", XRecyclerView.class);
    target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageHotFragment target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.lv_loading = null;
  }
}
