/*
 * Connects ExpressHolder's textFlipper field to the text_flipper view inside the item view, and
 * sets it back to null on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ExpressHolder_ViewBinding implements Unbinder {
  private ExpressHolder target;

  @UiThread
  public ExpressHolder_ViewBinding(ExpressHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a ViewFlipper, so a layout
    // mismatch fails when the holder is bound.
    target.textFlipper = Utils.findRequiredViewAsType(source, R.id.text_flipper, "field 'textFlipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFlipper = null;
  }
}
