/*
 * Extends the head binding to attach and release HorizatonLiveListHolder's RecyclerView field. The
 * parent binding handles the head fields.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class HorizatonLiveListHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private HorizatonLiveListHolder target;

  @UiThread
  public HorizatonLiveListHolder_ViewBinding(HorizatonLiveListHolder target, View source) {
    // The parent binding runs first, so the shared head fields are set before this holder's own
    // field.
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view found is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_live_list_recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HorizatonLiveListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // This class clears its own field first, then the parent clears its fields. A second unbind
    // throws at the check above before reaching the parent.
    super.unbind();
  }
}
