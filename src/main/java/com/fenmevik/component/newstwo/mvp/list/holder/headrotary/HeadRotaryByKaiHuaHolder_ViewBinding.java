/*
 * Binds and releases HeadRotaryByKaiHuaHolder's single BulletinView field. The constructor looks
 * up bulletinviewId as a required BulletinView, and unbind nulls that field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class HeadRotaryByKaiHuaHolder_ViewBinding implements Unbinder {
  private HeadRotaryByKaiHuaHolder target;

  @UiThread
  public HeadRotaryByKaiHuaHolder_ViewBinding(HeadRotaryByKaiHuaHolder target, View source) {
    this.target = target;

    target.bulletinView = Utils.findRequiredViewAsType(source, R.id.bulletinviewId, "field 'bulletinView'", BulletinView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadRotaryByKaiHuaHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bulletinView = null;
  }
}
