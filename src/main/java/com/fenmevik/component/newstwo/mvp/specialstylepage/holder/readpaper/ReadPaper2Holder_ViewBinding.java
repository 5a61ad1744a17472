/*
 * Connects ReadPaper2Holder's image field to the layout view with id imgId, and clears it on
 * unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ReadPaper2Holder_ViewBinding implements Unbinder {
  private ReadPaper2Holder target;

  @UiThread
  public ReadPaper2Holder_ViewBinding(ReadPaper2Holder target, View source) {
    this.target = target;

    // Throws if imgId is absent from the layout or is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgId, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPaper2Holder target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
