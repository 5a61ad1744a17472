/*
 * Binds and releases HeadLineHolder's inner list view. The constructor lets the base binding
 * handle the shared head views, then looks up head_line_list as a required RecyclerView. unbind
 * clears that field before handing off to the base unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headline;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class HeadLineHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private HeadLineHolder target;

  @UiThread
  public HeadLineHolder_ViewBinding(HeadLineHolder target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.head_line_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeadLineHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
