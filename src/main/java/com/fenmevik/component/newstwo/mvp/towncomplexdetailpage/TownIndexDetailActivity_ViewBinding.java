/*
 * Binds the toolbar title TextView to TownIndexDetailActivity and clears it again on unbind; the
 * one-argument constructor searches the activity's window decor view.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TownIndexDetailActivity_ViewBinding implements Unbinder {
  private TownIndexDetailActivity target;

  @UiThread
  public TownIndexDetailActivity_ViewBinding(TownIndexDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TownIndexDetailActivity_ViewBinding(TownIndexDetailActivity target, View source) {
    this.target = target;

    // This throws an exception that names field 'title' if the view is missing from the layout or
    // is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownIndexDetailActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
