/*
 * Butter Knife binder for FragmentMatrix. The constructor finds the recycler view, refresh layout
 * and loading layout by id under the given root view and assigns them to the fragment's fields.
 * unbind nulls those fields and the stored target, so calling it a second time throws.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.matrix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMatrix_ViewBinding implements Unbinder {
  private FragmentMatrix target;

  @UiThread
  public FragmentMatrix_ViewBinding(FragmentMatrix target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the view is absent or has a different
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'statusView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMatrix target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the null check above catches every repeat call.
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.statusView = null;
  }
}
