/*
 * Connects LivePlayerHolder to its layout. The constructor first lets the base binding wire the
 * common header, then looks up the video player and channel strip by id and stores them in the
 * holder. unbind reverses this, clearing its own two fields before the base binding clears the
 * header's.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveplayer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.MomentVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class LivePlayerHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private LivePlayerHolder target;

  @UiThread
  public LivePlayerHolder_ViewBinding(LivePlayerHolder target, View source) {
    super(target, source);

    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MomentVideoView.class);
    target.itemLiveList = Utils.findRequiredViewAsType(source, R.id.item_live_list, "field 'itemLiveList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LivePlayerHolder target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.itemLiveList = null;

    super.unbind();
  }
}
