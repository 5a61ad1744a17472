/*
 * Attaches the title, the more link and the inner RecyclerView of a list row to the holder's
 * fields, and clears them on unbind. The holder's constructor uses recyclerView right after
 * super(), so these lookups must already have run by then. A missing or wrongly typed id makes
 * findRequiredViewAsType throw.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMicromatrixListHolder_ViewBinding implements Unbinder {
  private NewMicromatrixListHolder target;

  @UiThread
  public NewMicromatrixListHolder_ViewBinding(NewMicromatrixListHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_special_column_title, "field 'title'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.tv_special_column_more, "field 'more'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_special_column_recycleViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMicromatrixListHolder target = this.target;
    // unbind() works only once; a repeat call throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.more = null;
    target.recyclerView = null;
  }
}
