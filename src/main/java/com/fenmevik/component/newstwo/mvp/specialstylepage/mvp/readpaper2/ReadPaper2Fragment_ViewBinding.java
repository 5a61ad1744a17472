/*
 * Finds the fragment's loading, refresh and recycler views under its root view and assigns them to
 * the fragment's fields; unbind drops those references.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadPaper2Fragment_ViewBinding implements Unbinder {
  private ReadPaper2Fragment target;

  /**
   * source must be the fragment's inflated root view; unlike the activity binding, there is no
   * overload that searches a window.
   */
  @UiThread
  public ReadPaper2Fragment_ViewBinding(ReadPaper2Fragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or its view is not of the given type.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPaper2Fragment target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its old views once they are unbound.
    target.loadingView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
