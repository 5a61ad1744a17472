/*
 * Butter Knife binding for MineListFragment's list and loading view, looked up by id under the
 * given root view. Each lookup throws when its id is missing or of the wrong type, and unbind
 * clears both fields, throwing if called twice.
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

public class MineListFragment_ViewBinding implements Unbinder {
  private MineListFragment target;

  @UiThread
  public MineListFragment_ViewBinding(MineListFragment target, View source) {
    this.target = target;

    target.mXrvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mXrvData'", XRecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXrvData = null;
    target.mLoadingView = null;
  }
}
