/*
 * Finds the cover and name views in a recommended-town cell and assigns them to the holder. On
 * unbind it sets both fields back to null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class TownSubscribeRecommandListItemHolder_ViewBinding implements Unbinder {
  private TownSubscribeRecommandListItemHolder target;

  @UiThread
  public TownSubscribeRecommandListItemHolder_ViewBinding(
      TownSubscribeRecommandListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent from the layout or
    // the view found has another type.
    target.cover = Utils.findRequiredViewAsType(source, R.id.townCover, "field 'cover'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.townName, "field 'name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownSubscribeRecommandListItemHolder target = this.target;
    // Because target is cleared first, a repeated unbind throws instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
  }
}
