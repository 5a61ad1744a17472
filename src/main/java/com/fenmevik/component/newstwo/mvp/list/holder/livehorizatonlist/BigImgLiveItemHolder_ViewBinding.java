/*
 * Ties BigImgLiveItemHolder's three view fields to the views with matching ids inside the item
 * view, and releases them again. The constructor fills the fields and unbind clears them. Each
 * binding can be unbound only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class BigImgLiveItemHolder_ViewBinding implements Unbinder {
  private BigImgLiveItemHolder target;

  @UiThread
  public BigImgLiveItemHolder_ViewBinding(BigImgLiveItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type. The quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.cover, "field 'imageView'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.live_status_txt, "field 'status'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImgLiveItemHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer reaches
    // the holder.
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.status = null;
  }
}
