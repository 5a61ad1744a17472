/*
 * Connects GovAffairItemStripHolder's one image field to the iv_img view by id, requiring it to be
 * a QMUIRadiusImageView, and clears it on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GovAffairItemStripHolder_ViewBinding implements Unbinder {
  private GovAffairItemStripHolder target;

  @UiThread
  public GovAffairItemStripHolder_ViewBinding(GovAffairItemStripHolder target, View source) {
    this.target = target;

    // Throws at bind time if iv_img is missing or is not that rounded image type.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'cover'", QMUIRadiusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovAffairItemStripHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
  }
}
