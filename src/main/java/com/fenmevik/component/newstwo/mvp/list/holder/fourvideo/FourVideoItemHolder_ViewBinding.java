/*
 * Looks up and clears the five views of FourVideoItemHolder. Unlike the header-based bindings it
 * has no parent binding, so it implements Unbinder directly and does all the work itself.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.fourvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class FourVideoItemHolder_ViewBinding implements Unbinder {
  /**
   * This is set by the constructor and cleared by the first unbind, and null means the views have
   * been released.
   */
  private FourVideoItemHolder target;

  @UiThread
  public FourVideoItemHolder_ViewBinding(FourVideoItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so a
    // partial tile layout fails at construction.
    target.ivFourVideo = Utils.findRequiredViewAsType(source, R.id.iv_four_video, "field 'ivFourVideo'", ImageView.class);
    target.tvFourVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_four_video_length, "field 'tvFourVideoLength'", TextView.class);
    target.tvFourVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_four_video_title, "field 'tvFourVideoTitle'", TextView.class);
    target.tvFourVideoItemCity = Utils.findRequiredViewAsType(source, R.id.tv_four_video_item_city, "field 'tvFourVideoItemCity'", TextView.class);
    target.tvFourVideoItemClicked = Utils.findRequiredViewAsType(source, R.id.tv_four_video_item_clicked, "field 'tvFourVideoItemClicked'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourVideoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFourVideo = null;
    target.tvFourVideoLength = null;
    target.tvFourVideoTitle = null;
    target.tvFourVideoItemCity = null;
    target.tvFourVideoItemClicked = null;
  }
}
