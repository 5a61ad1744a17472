/*
 * Binds the eight view fields of MultipleImageLiveTopHolder by resource id from the header item
 * view, and nulls the same eight on unbind. Both lists must stay in step with the holder's
 * @BindView fields.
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

public class MultipleImageLiveTopHolder_ViewBinding implements Unbinder {
  private MultipleImageLiveTopHolder target;

  @UiThread
  public MultipleImageLiveTopHolder_ViewBinding(MultipleImageLiveTopHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, naming the field
    // in the message. So the layout and the field types must match; for example, video_playerId
    // must hold a CommonVideoView.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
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
    MultipleImageLiveTopHolder target = this.target;
    // Copying target into a local and clearing the field first makes a repeated unbind throw
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvCount = null;
    target.smallCircle = null;
    target.imageLiveInfo = null;
    target.imageLiveName = null;
    target.imageLiveContent = null;
    target.recyclerView = null;
    target.videoPlayer = null;
  }
}
