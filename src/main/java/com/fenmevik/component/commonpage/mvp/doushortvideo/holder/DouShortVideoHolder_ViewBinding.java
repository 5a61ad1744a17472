/*
 * Connects the holder's two view fields to the row's views by id and later clears them; unbind can
 * run only once, since a second call finds the target gone and throws.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.jzvideoplayer.DouShortVideoView;

public class DouShortVideoHolder_ViewBinding implements Unbinder {
  private DouShortVideoHolder target;

  @UiThread
  public DouShortVideoHolder_ViewBinding(DouShortVideoHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view has another type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.mp_video, "field 'videoView'", DouShortVideoView.class);
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.blur_thumb_imgId, "field 'blurImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouShortVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.blurImageView = null;
  }
}
