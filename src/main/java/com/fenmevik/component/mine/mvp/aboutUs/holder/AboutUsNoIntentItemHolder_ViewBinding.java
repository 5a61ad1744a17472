/*
 * Binds AboutUsNoIntentItemHolder's title and txt fields to the row's titleId and tv_tab_title
 * views. unbind clears both fields and drops the holder reference.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class AboutUsNoIntentItemHolder_ViewBinding implements Unbinder {
  private AboutUsNoIntentItemHolder target;

  @UiThread
  public AboutUsNoIntentItemHolder_ViewBinding(AboutUsNoIntentItemHolder target, View source) {
    this.target = target;

    // Binding throws if either id is missing or its view is not an AppCompatTextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'title'", AppCompatTextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'txt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsNoIntentItemHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txt = null;
  }
}
