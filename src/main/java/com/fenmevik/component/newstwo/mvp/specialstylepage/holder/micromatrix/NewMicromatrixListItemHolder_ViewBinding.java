/*
 * Looks up the cover, title, hit-count and time views of one horizontal list item by id and
 * assigns them to the holder, so that setData can use them. unbind() nulls all four fields after a
 * one-time guard. Each lookup throws when its id is missing from the item view or the view found
 * is not the expected class.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMicromatrixListItemHolder_ViewBinding implements Unbinder {
  private NewMicromatrixListItemHolder target;

  @UiThread
  public NewMicromatrixListItemHolder_ViewBinding(NewMicromatrixListItemHolder target, View source) {
    // The target is kept so that unbind() can later reach the same holder and clear its fields.
    this.target = target;

    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.item_item_special_column_coverImageViewId, "field 'coverImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_item_special_column_titleTextViewId, "field 'titleTextView'", TextView.class);
    target.showNumTextView = Utils.findRequiredViewAsType(source, R.id.item_item_special_column_showNumTextViewId, "field 'showNumTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.item_item_special_column_timeTextViewId, "field 'timeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMicromatrixListItemHolder target = this.target;
    // Nulling this.target before the fields makes a second unbind() fail fast instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImageView = null;
    target.titleTextView = null;
    target.showNumTextView = null;
    target.timeTextView = null;
  }
}
