/*
 * Connects VisualItemHolder's fields to views inside its item layout and clears them again. The
 * constructor finds cover, video_flag and title in the source view and stores them on the target.
 * unbind sets those fields back to null and may run only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class VisualItemHolder_ViewBinding implements Unbinder {
  private VisualItemHolder target;

  @UiThread
  public VisualItemHolder_ViewBinding(VisualItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type. The
    // layout must therefore contain all three views with exactly these types.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.video_flag, "field 'flag'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualItemHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.flag = null;
    target.title = null;
  }
}
