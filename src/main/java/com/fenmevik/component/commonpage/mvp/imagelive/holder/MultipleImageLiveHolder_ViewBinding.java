/*
 * Binds the view fields of a MultipleImageLiveHolder to views found by resource id in its item
 * layout, and releases them again. The constructor sets each field and unbind nulls the same
 * fields, so the two lists must stay in step with the holder's fields.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

public class MultipleImageLiveHolder_ViewBinding implements Unbinder {
  private MultipleImageLiveHolder target;

  @UiThread
  public MultipleImageLiveHolder_ViewBinding(MultipleImageLiveHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view there is not of the stated
    // class. The quoted field name goes into that message.
    target.smallCircle = Utils.findRequiredViewAsType(source, R.id.small_circle, "field 'smallCircle'", ImageView.class);
    target.imageLiveInfo = Utils.findRequiredViewAsType(source, R.id.image_live_info, "field 'imageLiveInfo'", TextView.class);
    target.imageLiveName = Utils.findRequiredViewAsType(source, R.id.image_live_name, "field 'imageLiveName'", TextView.class);
    target.imageLiveContent = Utils.findRequiredViewAsType(source, R.id.image_live_content, "field 'imageLiveContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_playerId, "field 'videoPlayer'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleImageLiveHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallCircle = null;
    target.imageLiveInfo = null;
    target.imageLiveName = null;
    target.imageLiveContent = null;
    target.recyclerView = null;
    target.videoPlayer = null;
  }
}
