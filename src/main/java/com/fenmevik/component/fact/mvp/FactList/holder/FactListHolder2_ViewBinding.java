/*
 * Links FactListHolder2's four view fields to views found under the row's root, and later clears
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

public class FactListHolder2_ViewBinding implements Unbinder {
  private FactListHolder2 target;

  @UiThread
  public FactListHolder2_ViewBinding(FactListHolder2 target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field, such as field 'factImg', if the id
    // is missing or the view is of another type.
    target.factImg = Utils.findRequiredViewAsType(source, R.id.iv_fact, "field 'factImg'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname_fact, "field 'nickName'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_fact, "field 'title'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date_fact, "field 'date'", AppCompatTextView.class);
  }

  /**
   * CallSuper means any subclass that overrides unbind must still call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws IllegalStateException;
    // afterwards the holder's fields are null and setData would hit a NullPointerException.
    FactListHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.factImg = null;
    target.nickName = null;
    target.title = null;
    target.date = null;
  }
}
