/*
 * Wires ImageLiveTopHolder's eight view fields, including the day and count text views, to views
 * in the top row's layout and clears them on unbind. Every view is looked up eagerly in the
 * constructor.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

public class ImageLiveTopHolder_ViewBinding implements Unbinder {
  private ImageLiveTopHolder target;

  @UiThread
  public ImageLiveTopHolder_ViewBinding(ImageLiveTopHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the top layouts must
    // contain all eight ids.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.smallCircle = Utils.findRequiredViewAsType(source, R.id.small_circle, "field 'smallCircle'", ImageView.class);
    target.imageLiveInfo = Utils.findRequiredViewAsType(source, R.id.image_live_info, "field 'imageLiveInfo'", TextView.class);
    target.imageLiveName = Utils.findRequiredViewAsType(source, R.id.image_live_name, "field 'imageLiveName'", TextView.class);
    target.imageLiveContent = Utils.findRequiredViewAsType(source, R.id.image_live_content, "field 'imageLiveContent'", TextView.class);
    target.imageLiveImage = Utils.findRequiredViewAsType(source, R.id.image_live_image, "field 'imageLiveImage'", ImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_playerId, "field 'videoPlayer'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields, so a repeated unbind throws
    // IllegalStateException instead of nulling fields twice.
    ImageLiveTopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvCount = null;
    target.smallCircle = null;
    target.imageLiveInfo = null;
    target.imageLiveName = null;
    target.imageLiveContent = null;
    target.imageLiveImage = null;
    target.videoPlayer = null;
  }
}
