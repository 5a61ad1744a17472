/*
 * Connects the list row holder's author and title fields to their layout views. unbind nulls them,
 * so the holder no longer keeps the views.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class OldMicromatrixListItemHolder_ViewBinding implements Unbinder {
  private OldMicromatrixListItemHolder target;

  @UiThread
  public OldMicromatrixListItemHolder_ViewBinding(OldMicromatrixListItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type.
    target.author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'author'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMicromatrixListItemHolder target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.author = null;
    target.title = null;
  }
}
