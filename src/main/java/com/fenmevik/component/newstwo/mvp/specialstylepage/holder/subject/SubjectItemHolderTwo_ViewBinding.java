/*
 * Looks up the cover view and both title views in the item view and stores them on the holder. On
 * unbind it clears those fields again.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class SubjectItemHolderTwo_ViewBinding implements Unbinder {
  private SubjectItemHolderTwo target;

  @UiThread
  public SubjectItemHolderTwo_ViewBinding(SubjectItemHolderTwo target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view found has another type.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_subject_cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_subject_title, "field 'title'", AppCompatTextView.class);
    target.titleBottom = Utils.findRequiredViewAsType(source, R.id.tv_subject_title_twice, "field 'titleBottom'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectItemHolderTwo target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.titleBottom = null;
  }
}
