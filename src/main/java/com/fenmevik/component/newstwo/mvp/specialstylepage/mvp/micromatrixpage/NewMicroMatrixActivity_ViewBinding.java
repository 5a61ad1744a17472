/*
 * Binds the activity's toolbar title TextView by id and clears it on unbind. The one-argument
 * constructor searches the activity's decor view, and unbind nulls both the field and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMicroMatrixActivity_ViewBinding implements Unbinder {
  private NewMicroMatrixActivity target;

  @UiThread
  public NewMicroMatrixActivity_ViewBinding(NewMicroMatrixActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMicroMatrixActivity_ViewBinding(NewMicroMatrixActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is absent or the view is not a TextView; the string names the
    // field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMicroMatrixActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
