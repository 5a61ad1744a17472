/*
 * Binds and clears HotVideoHolder's list view on top of the head bindings. The constructor runs
 * the base binding first and then looks up recyclerView, and unbind clears that field before
 * handing on to the base unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class HotVideoHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private HotVideoHolder target;

  @UiThread
  public HotVideoHolder_ViewBinding(HotVideoHolder target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_video_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotVideoHolder target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
