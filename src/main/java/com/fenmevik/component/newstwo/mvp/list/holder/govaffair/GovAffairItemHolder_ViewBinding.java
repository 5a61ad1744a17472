/*
 * Connects GovAffairItemHolder's name, intro and logo fields to views in the grid-cell layout by
 * id, and clears all three on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class GovAffairItemHolder_ViewBinding implements Unbinder {
  private GovAffairItemHolder target;

  @UiThread
  public GovAffairItemHolder_ViewBinding(GovAffairItemHolder target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or the view has the wrong type, so a
    // layout that lacks one of these views fails at once instead of at setData.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_services_grid_textviewId, "field 'name'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.item_services_grid_introduceId, "field 'introduce'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_services_grid_imaeviewId, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovAffairItemHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.introduce = null;
    target.imageView = null;
  }
}
