/*
 * Binds the activity's serviceFragment field to the FrameLayout with that id, searching the
 * window's decor view unless a root is given; unbind clears the field.
 */
package com.pribevan.xsb_service.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.xsb_service.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity activity;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity activity, View source) {
    this.activity = activity;
    activity.serviceFragment = Utils.findRequiredViewAsType(source, R.id.serviceFragment, "field 'serviceFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity activity = this.activity;
    // A second unbind throws, because the activity reference is cleared on the first.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.serviceFragment = null;
  }
}
