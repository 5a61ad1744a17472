/*
 * Binds MineReadHistoryActivity's xrv_content and loadingView by id, by default searching the
 * window's decor view, and nulls both again in unbind.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public class MineReadHistoryActivity_ViewBinding implements Unbinder {
  private MineReadHistoryActivity activity;

  @UiThread
  public MineReadHistoryActivity_ViewBinding(MineReadHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineReadHistoryActivity_ViewBinding(MineReadHistoryActivity target, View source) {
    this.activity = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is missing or
    // the view has another type.
    target.xrv_content = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrv_content'", XRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineReadHistoryActivity target = activity;
    // The activity reference is cleared first, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.xrv_content = null;
    target.loadingView = null;
  }
}
