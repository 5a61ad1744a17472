/*
 * Binds and releases HeadRotaryHolder's three view fields. The constructor looks up the bulletin,
 * title and logo ids as required views of the stated types, and unbind nulls all three.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class HeadRotaryHolder_ViewBinding implements Unbinder {
  private HeadRotaryHolder target;

  @UiThread
  public HeadRotaryHolder_ViewBinding(HeadRotaryHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type.
    target.bulletinView = Utils.findRequiredViewAsType(source, R.id.bulletinviewId, "field 'bulletinView'", BulletinView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'title'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.imgId, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadRotaryHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bulletinView = null;
    target.title = null;
    target.logo = null;
  }
}
