/*
 * Binds MineInvitationMeListActivity's list and loading view fields from a view tree, and clears
 * them in unbind; no click listeners are attached.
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

public class MineInvitationMeListActivity_ViewBinding implements Unbinder {
  private MineInvitationMeListActivity activity;

  @UiThread
  public MineInvitationMeListActivity_ViewBinding(MineInvitationMeListActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInvitationMeListActivity_ViewBinding(MineInvitationMeListActivity target,
      View source) {
    this.activity = target;

    // Throws if either id is missing or holds a view of another class.
    target.crv_list = Utils.findRequiredViewAsType(source, R.id.crv_list, "field 'crv_list'", XRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInvitationMeListActivity target = this.activity;
    // A second unbind throws, because activity is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.crv_list = null;
    target.loadingView = null;
  }
}
