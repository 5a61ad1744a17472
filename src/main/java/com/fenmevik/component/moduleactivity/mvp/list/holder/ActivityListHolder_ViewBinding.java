/*
 * Connects ActivityListHolder's four view fields to views in the row layout and clears them again.
 * The constructor looks up each view by id and expected type. unbind nulls the fields and drops
 * the holder reference, so a second unbind is rejected.
 */
package com.fenmevik.component.moduleactivity.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduleactivity.R;

public class ActivityListHolder_ViewBinding implements Unbinder {
  private ActivityListHolder target;

  @UiThread
  public ActivityListHolder_ViewBinding(ActivityListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type; the
    // description string names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_activity, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_activity, "field 'title'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_activity, "field 'time'", AppCompatTextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_activity, "field 'btn'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListHolder target = this.target;
    // After the first unbind the target is null, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.time = null;
    target.btn = null;
  }
}
