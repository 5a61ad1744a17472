/*
 * Finds the list and loading views in a MineMessageForumFragment's layout and assigns them to its
 * fields, then clears them again on unbind.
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

public class MineMessageForumFragment_ViewBinding implements Unbinder {
  private MineMessageForumFragment target;

  @UiThread
  public MineMessageForumFragment_ViewBinding(MineMessageForumFragment target, View source) {
    this.target = target;

    // Fails fast if the id is absent or the view has a different type, with the quoted field name
    // in the message.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", XRecyclerView.class);
    target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageForumFragment target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.lv_loading = null;
  }
}
