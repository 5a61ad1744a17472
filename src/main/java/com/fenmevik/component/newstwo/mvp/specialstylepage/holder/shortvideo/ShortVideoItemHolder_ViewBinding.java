/*
 * Connects ShortVideoItemHolder's image, root layout, title and view count fields to their layout
 * views, and nulls all four on unbind. The lookups run in field order, and the first missing or
 * mistyped id throws and stops the constructor.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ShortVideoItemHolder_ViewBinding implements Unbinder {
  private ShortVideoItemHolder target;

  @UiThread
  public ShortVideoItemHolder_ViewBinding(ShortVideoItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the id is present and that the view is the given
    // class.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgId, "field 'imageView'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
    target.visit = Utils.findRequiredViewAsType(source, R.id.visit, "field 'visit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoItemHolder target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.rootView = null;
    target.title = null;
    target.visit = null;
  }
}
