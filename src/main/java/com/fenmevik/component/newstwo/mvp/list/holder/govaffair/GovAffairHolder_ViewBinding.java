/*
 * Connects GovAffairHolder's title and grid fields to views in the item layout by id, and clears
 * both fields again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class GovAffairHolder_ViewBinding implements Unbinder {
  private GovAffairHolder target;

  @UiThread
  public GovAffairHolder_ViewBinding(GovAffairHolder target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.item_conven_services_textviewId, "field 'categoryTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_conven_services_recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovAffairHolder target = this.target;
    // Nulling target before the fields makes a second unbind throw rather than silently pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTextView = null;
    target.recyclerView = null;
  }
}
