/*
 * Binds the grid view of FourVideoHolder on top of the base header binding and releases it in
 * reverse order. Unbind clears fourVideoList first and then calls the base unbind, and a second
 * unbind throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.fourvideo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class FourVideoHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private FourVideoHolder target;

  @UiThread
  public FourVideoHolder_ViewBinding(FourVideoHolder target, View source) {
    super(target, source);

    this.target = target;

    // Construction fails with an exception if the layout has no four_video_list view or if that
    // view is not a RecyclerView.
    target.fourVideoList = Utils.findRequiredViewAsType(source, R.id.four_video_list, "field 'fourVideoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FourVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fourVideoList = null;

    super.unbind();
  }
}
