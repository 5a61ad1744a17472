/*
 * Finds the three child views of a title row inside the given source view and stores them in the
 * holder's fields, then clears them again on unbind. This must run before setData touches those
 * fields, and findRequiredViewAsType throws if an id is absent or has the wrong view type.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMatrixListTitleHolder_ViewBinding implements Unbinder {
  private NewMatrixListTitleHolder target;

  @UiThread
  public NewMatrixListTitleHolder_ViewBinding(NewMatrixListTitleHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.nameId, "field 'name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgId, "field 'imageView'", ImageView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describeId, "field 'describe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMatrixListTitleHolder target = this.target;
    // A second unbind() fails here because the first one already nulled target; the holder's
    // fields are cleared only after this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.imageView = null;
    target.describe = null;
  }
}
