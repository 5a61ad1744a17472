/*
 * Connects HeadlineItemHolder's four view fields to views in its row layout and later detaches
 * them. The constructor looks each id up in source as a required view of the stated type. unbind
 * nulls the same four fields so the holder stops referencing the views.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.view.TextViewBorder;

public class HeadlineItemHolder_ViewBinding implements Unbinder {
  private HeadlineItemHolder target;

  @UiThread
  public HeadlineItemHolder_ViewBinding(HeadlineItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The quoted field name appears in that error.
    target.headLineItemTitle = Utils.findRequiredViewAsType(source, R.id.head_line_item_title, "field 'headLineItemTitle'", TextView.class);
    target.headLineTimeAndSource = Utils.findRequiredViewAsType(source, R.id.head_line_item_time_and_source, "field 'headLineTimeAndSource'", TextView.class);
    target.headLineItemClicked = Utils.findRequiredViewAsType(source, R.id.head_line_item_clicked, "field 'headLineItemClicked'", TextView.class);
    target.headLineItemTag = Utils.findRequiredViewAsType(source, R.id.head_line_item_tag, "field 'headLineItemTag'", TextViewBorder.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadlineItemHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLineItemTitle = null;
    target.headLineTimeAndSource = null;
    target.headLineItemClicked = null;
    target.headLineItemTag = null;
  }
}
