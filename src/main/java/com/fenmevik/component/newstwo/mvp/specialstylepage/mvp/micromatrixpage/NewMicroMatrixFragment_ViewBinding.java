/*
 * Binds the fragment's loading layout, refresh layout and RecyclerView from the given root view,
 * and clears them on unbind. The target is stored so that unbind can null all three fields. unbind
 * then drops the target, so a second call throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMicroMatrixFragment_ViewBinding implements Unbinder {
  private NewMicroMatrixFragment target;

  @UiThread
  public NewMicroMatrixFragment_ViewBinding(NewMicroMatrixFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has another type, and the
    // string names the field in that message.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMicroMatrixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
