/*
 * Finds the four views of RecommendShortVideoHolder in the item layout and assigns them to its
 * fields, then nulls them on unbind. A missing id or a mismatched view class makes
 * findRequiredViewAsType throw when the holder is bound.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;

public class RecommendShortVideoHolder_ViewBinding implements Unbinder {
  private RecommendShortVideoHolder target;

  @UiThread
  public RecommendShortVideoHolder_ViewBinding(RecommendShortVideoHolder target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tv_item_tag, "field 'tvItemTag'", TextView.class);
    target.tvItemClicked = Utils.findRequiredViewAsType(source, R.id.tv_item_clicked, "field 'tvItemClicked'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendShortVideoHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.tvItemTitle = null;
    target.tvItemTag = null;
    target.tvItemClicked = null;
  }
}
