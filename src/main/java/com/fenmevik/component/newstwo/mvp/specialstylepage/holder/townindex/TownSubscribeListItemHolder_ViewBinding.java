/*
 * Finds the town name view in the cell, assigns it to the holder's name field, and sets that field
 * back to null on unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TownSubscribeListItemHolder_ViewBinding implements Unbinder {
  private TownSubscribeListItemHolder target;

  @UiThread
  public TownSubscribeListItemHolder_ViewBinding(TownSubscribeListItemHolder target, View source) {
    this.target = target;

    // Throws an exception naming field 'name' if townName is missing from the layout or is not an
    // AppCompatTextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.townName, "field 'name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownSubscribeListItemHolder target = this.target;
    // Calling unbind a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
