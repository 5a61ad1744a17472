/*
 * Assigns the service item holder's icon and text fields from the iv_service and tv_service_name
 * views under the source view, and clears them on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ServiceItemHolder_ViewBinding implements Unbinder {
  private ServiceItemHolder target;

  @UiThread
  public ServiceItemHolder_ViewBinding(ServiceItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'serviceIcon'", ImageView.class);
    target.serviceText = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'serviceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceItemHolder target = this.target;
    // Only the first unbind clears the fields; after it target is null, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceIcon = null;
    target.serviceText = null;
  }
}
