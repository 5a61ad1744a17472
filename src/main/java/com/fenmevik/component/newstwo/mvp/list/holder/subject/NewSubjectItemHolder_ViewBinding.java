/*
 * Connects NewSubjectItemHolder's title, intro and cover fields to views looked up by id under the
 * source view, and sets those fields back to null on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewSubjectItemHolder_ViewBinding implements Unbinder {
  private NewSubjectItemHolder target;

  @UiThread
  public NewSubjectItemHolder_ViewBinding(NewSubjectItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested class. The quoted field name appears in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubjectItemHolder target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, which is how a repeated unbind is detected.
    this.target = null;

    target.title = null;
    target.intro = null;
    target.cover = null;
  }
}
