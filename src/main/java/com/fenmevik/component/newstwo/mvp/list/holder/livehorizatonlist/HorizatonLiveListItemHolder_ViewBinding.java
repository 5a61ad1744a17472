/*
 * Ties HorizatonLiveListItemHolder's image, title and status fields to the views with matching ids
 * in its item view, and clears them on unbind. Each binding can be unbound only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class HorizatonLiveListItemHolder_ViewBinding implements Unbinder {
  private HorizatonLiveListItemHolder target;

  @UiThread
  public HorizatonLiveListItemHolder_ViewBinding(HorizatonLiveListItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name appears in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_live_list_imageId, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_live_list_titleId, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_live_list_statusId, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizatonLiveListItemHolder target = this.target;
    // Unbinding twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer reaches the holder.
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.status = null;
  }
}
