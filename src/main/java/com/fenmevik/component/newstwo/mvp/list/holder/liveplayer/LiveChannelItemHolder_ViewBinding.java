// Generated code from Butter Knife. Do not modify!
package com.fenmevik.component.newstwo.mvp.list.holder.liveplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds three views of a LiveChannelItemHolder row to its fields in the constructor and clears
 * them in unbind; one instance serves one bind and unbind cycle.
 */
public class LiveChannelItemHolder_ViewBinding implements Unbinder {
  private LiveChannelItemHolder target;

  @UiThread
  public LiveChannelItemHolder_ViewBinding(LiveChannelItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class. The quoted
    // text names the field in that error, so a layout without a matching id fails at bind time.
    target.ivBlueItemLiveStreamImage = Utils.findRequiredViewAsType(source, R.id.iv_blue_item_live_stream_image, "field 'ivBlueItemLiveStreamImage'", ImageView.class);
    target.rlUnselectLay = Utils.findRequiredViewAsType(source, R.id.rl_unselect_lay, "field 'rlUnselectLay'", RelativeLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlueItemLiveStreamImage = null;
    target.rlUnselectLay = null;
    target.fl = null;
  }
}
