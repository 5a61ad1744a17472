/*
 * Attaches the activity's toolbar title view to its title field and clears it again. The
 * one-argument constructor searches the window's decor view, and the other searches a given view.
 * unbind can succeed only once.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitActivity_ViewBinding implements Unbinder {
  private FactSubmitActivity target;

  @UiThread
  public FactSubmitActivity_ViewBinding(FactSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactSubmitActivity_ViewBinding(FactSubmitActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactSubmitActivity target = this.target;
    // The first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
