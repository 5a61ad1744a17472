/*
 * Looks up the loading layout, refresh layout and RecyclerView by id in the fragment's inflated
 * view, assigns them to the fragment's fields, and nulls the fields again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonGridPageFragment_ViewBinding implements Unbinder {
  private CommonGridPageFragment target;

  @UiThread
  public CommonGridPageFragment_ViewBinding(CommonGridPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or of another type, and names the field in
    // its message.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingView'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGridPageFragment target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
