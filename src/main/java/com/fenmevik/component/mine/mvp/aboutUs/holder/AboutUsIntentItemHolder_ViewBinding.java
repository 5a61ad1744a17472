/*
 * Binds AboutUsIntentItemHolder's title field to the row's titleId view. unbind clears it again
 * and may run only once.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class AboutUsIntentItemHolder_ViewBinding implements Unbinder {
  private AboutUsIntentItemHolder target;

  @UiThread
  public AboutUsIntentItemHolder_ViewBinding(AboutUsIntentItemHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no titleId view or that view is not an AppCompatTextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsIntentItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
