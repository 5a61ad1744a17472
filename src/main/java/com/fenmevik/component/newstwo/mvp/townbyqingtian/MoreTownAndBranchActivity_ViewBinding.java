/*
 * Connects the six views MoreTownAndBranchActivity uses to the fields named by its @BindView
 * annotations. Each view is found by id under a root view, and unbind sets all of them to null.
 */
package com.fenmevik.component.newstwo.mvp.townbyqingtian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreTownAndBranchActivity_ViewBinding implements Unbinder {
  private MoreTownAndBranchActivity target;

  @UiThread
  public MoreTownAndBranchActivity_ViewBinding(MoreTownAndBranchActivity target) {
    // With no root view given, the window's decor view is used, so the content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTownAndBranchActivity_ViewBinding(MoreTownAndBranchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here instead of leaving a null field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'statusView'", LoadingLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTownAndBranchActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
    target.statusView = null;
    target.publicToolbarTitle = null;
    target.menu = null;
    target.publicToolbarMenu = null;
  }
}
