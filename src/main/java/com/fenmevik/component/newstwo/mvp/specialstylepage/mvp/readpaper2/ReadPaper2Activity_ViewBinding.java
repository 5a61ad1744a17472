/*
 * Binds the toolbar title TextView into ReadPaper2Activity and drops that reference again on
 * unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ReadPaper2Activity_ViewBinding implements Unbinder {
  private ReadPaper2Activity target;

  @UiThread
  public ReadPaper2Activity_ViewBinding(ReadPaper2Activity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadPaper2Activity_ViewBinding(ReadPaper2Activity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or it is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPaper2Activity target = this.target;
    // Clearing target first makes a second unbind call throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
