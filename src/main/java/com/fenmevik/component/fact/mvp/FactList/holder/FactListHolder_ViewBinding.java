/*
 * Links FactListHolder's three view fields to views found under the row's root, and later clears
 * them. The constructor must run on the UI thread with the inflated row, and unbind may succeed
 * only once.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactListHolder_ViewBinding implements Unbinder {
  private FactListHolder target;

  @UiThread
  public FactListHolder_ViewBinding(FactListHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field, such as field 'title', if the id
    // is missing or the view is of another type.
    target.factImg = Utils.findRequiredViewAsType(source, R.id.iv_fact, "field 'factImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fact_item_title, "field 'title'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.fact_date_fact, "field 'date'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws IllegalStateException;
    // afterwards factImg, title and date are null.
    FactListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.factImg = null;
    target.title = null;
    target.date = null;
  }
}
