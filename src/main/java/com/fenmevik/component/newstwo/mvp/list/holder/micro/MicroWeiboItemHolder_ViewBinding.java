/*
 * Connects MicroWeiboItemHolder to its layout. The head image, logo, title and BulletinView are
 * found by id and stored in the holder, and each lookup fails on a missing or mistyped view.
 * unbind nulls those four fields and its target reference, so the binding is single-use: a second
 * unbind throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class MicroWeiboItemHolder_ViewBinding implements Unbinder {
  private MicroWeiboItemHolder target;

  /**
   * Annotated for the UI thread, since it reads the view tree under source.
   */
  @UiThread
  public MicroWeiboItemHolder_ViewBinding(MicroWeiboItemHolder target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.micro_head, "field 'head'", AppCompatImageView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.micro_cover, "field 'cover'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.micro_title, "field 'title'", AppCompatTextView.class);
    target.bulletinView = Utils.findRequiredViewAsType(source, R.id.bulletinviewId, "field 'bulletinView'", BulletinView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroWeiboItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.cover = null;
    target.title = null;
    target.bulletinView = null;
  }
}
