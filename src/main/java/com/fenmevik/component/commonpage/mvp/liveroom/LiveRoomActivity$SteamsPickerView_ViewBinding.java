/*
 * Binds the stream picker's RecyclerView from an inflated view into a SteamsPickerView holder, and
 * clears that reference again on unbind.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class LiveRoomActivity$SteamsPickerView_ViewBinding implements Unbinder {
  private LiveRoomActivity.SteamsPickerView target;

  @UiThread
  public LiveRoomActivity$SteamsPickerView_ViewBinding(LiveRoomActivity.SteamsPickerView target,
      View source) {
    this.target = target;

    // Throws if the view has no rv_steams_select child of RecyclerView type, so the inflated
    // layout must contain it.
    target.rvSteamsSelect = Utils.findRequiredViewAsType(source, R.id.rv_steams_select, "field 'rvSteamsSelect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomActivity.SteamsPickerView target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSteamsSelect = null;
  }
}
