/*
 * Binds five view fields of MyActivityActivity to layout views by id and clears them again in
 * unbind. The required finders throw at construction if an id is missing or has the wrong type. No
 * click listeners are wired here, since the activity sets its own handlers on the refresh layout,
 * the loading layout and the adapter.
 */
package com.fenmevik.component.mine.mvp.myActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyActivityActivity_ViewBinding implements Unbinder {
  private MyActivityActivity target;

  @UiThread
  public MyActivityActivity_ViewBinding(MyActivityActivity target) {
    // This constructor searches the window's decor view, so it must run after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivityActivity_ViewBinding(MyActivityActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityActivity target = this.target;
    // Calling unbind twice throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refresh = null;
    target.multipleStatusView = null;
  }
}
