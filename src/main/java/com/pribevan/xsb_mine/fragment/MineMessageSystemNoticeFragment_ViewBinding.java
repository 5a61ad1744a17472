/*
 * Binds the system-notice fragment's rv_data and lv_loading fields from a root view. unbind nulls
 * those fields and drops the target, so a second unbind call throws.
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

public class MineMessageSystemNoticeFragment_ViewBinding implements Unbinder {
  private MineMessageSystemNoticeFragment target;

  @UiThread
  public MineMessageSystemNoticeFragment_ViewBinding(MineMessageSystemNoticeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, so the
    // bound layout must contain both views.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", XRecyclerView.class);
    target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageSystemNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail.
    this.target = null;

    target.rv_data = null;
    target.lv_loading = null;
  }
}
