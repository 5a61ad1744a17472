/*
 * Connects HotVideoItemHolder's six view fields to their views in the card layout and releases
 * them again through unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class HotVideoItemHolder_ViewBinding implements Unbinder {
  private HotVideoItemHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is absent from source or the
   * view has another type, so a layout mismatch shows up when the holder is created rather than on
   * first use.
   */
  @UiThread
  public HotVideoItemHolder_ViewBinding(HotVideoItemHolder target, View source) {
    this.target = target;

    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.iv_hot_video, "field 'gifImageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.tvVideoLength = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvVideoLength'", TextView.class);
    target.videoLength = Utils.findRequiredViewAsType(source, R.id.video_length, "field 'videoLength'", LinearLayout.class);
    target.tvItemClicked = Utils.findRequiredViewAsType(source, R.id.tv_item_clicked, "field 'tvItemClicked'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'tvTime'", TextView.class);
  }

  /**
   * Runs once per binding: target is nulled before the fields, so a repeat call hits the exception
   * below. All six view fields are then set to null, so the holder stops referencing the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotVideoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
    target.title = null;
    target.tvVideoLength = null;
    target.videoLength = null;
    target.tvItemClicked = null;
    target.tvTime = null;
  }
}
