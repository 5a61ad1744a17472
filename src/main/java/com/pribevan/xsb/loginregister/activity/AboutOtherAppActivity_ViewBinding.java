/*
 * Fills AboutOtherAppActivity's rlv_content field with the RecyclerView found under a root view,
 * and clears it on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType requires the view to exist with the RecyclerView type.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.xsb.loginregister.R;

public class AboutOtherAppActivity_ViewBinding implements Unbinder {
  private AboutOtherAppActivity target;

  @UiThread
  public AboutOtherAppActivity_ViewBinding(AboutOtherAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutOtherAppActivity_ViewBinding(AboutOtherAppActivity target, View source) {
    this.target = target;

    target.rlv_content = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlv_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutOtherAppActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_content = null;
  }
}
