/*
 * Binds the single thumbnail field of MultipleImageLiveItemHolder from its item view and clears it
 * on unbind.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class MultipleImageLiveItemHolder_ViewBinding implements Unbinder {
  private MultipleImageLiveItemHolder target;

  @UiThread
  public MultipleImageLiveItemHolder_ViewBinding(MultipleImageLiveItemHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks the thumbnail id or the view there is not an AppCompatImageView.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleImageLiveItemHolder target = this.target;
    // Guards against unbinding twice, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
  }
}
