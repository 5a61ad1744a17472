/*
 * Connects BroadcastFragment's player field to the view with id broadcast_player and clears it on
 * unbind. A second unbind throws.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.moduletv.R;

public class BroadcastFragment_ViewBinding implements Unbinder {
  private BroadcastFragment target;

  @UiThread
  public BroadcastFragment_ViewBinding(BroadcastFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or is not a CommonMp3View, so after binding the field
    // is never null.
    target.broadcastPlayer = Utils.findRequiredViewAsType(source, R.id.broadcast_player, "field 'broadcastPlayer'", CommonMp3View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the field is null again, which is the case setUserVisibleHint guards against
    // before resuming.
    target.broadcastPlayer = null;
  }
}
