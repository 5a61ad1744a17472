/*
 * Connects TownsSubscribeHolder's recyclerView, name and more fields to views found by id under
 * the source view, and sets them back to null on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.town;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TownsSubscribeHolder_ViewBinding implements Unbinder {
  private TownsSubscribeHolder target;

  @UiThread
  public TownsSubscribeHolder_ViewBinding(TownsSubscribeHolder target, View source) {
    this.target = target;

    // Throws if town_home is missing from the layout or is not a RecyclerView. The holder's
    // constructor uses this field right away.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.town_home, "field 'recyclerView'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.RowName, "field 'name'", AppCompatTextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.TownMore, "field 'more'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownsSubscribeHolder target = this.target;
    // unbind may run only once. After the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, which is how a repeated unbind is detected.
    this.target = null;

    target.recyclerView = null;
    target.name = null;
    target.more = null;
  }
}
