/*
 * Binds seven views of ZhiBoRoomBroadcastFragment from a source view and sends clicks on five
 * views to target.onClick through debouncing listeners. The constructor fills the fragment's
 * fields, and unbind reverses this by nulling those fields and detaching the listeners. unbind may
 * run only once, because target is nulled first and a second call throws IllegalStateException.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.moduletv.R;

public class ZhiBoRoomBroadcastFragment_ViewBinding implements Unbinder {
  private ZhiBoRoomBroadcastFragment target;

  /**
   * Kept so that unbind can detach the listeners. Two entries, chat_close and chat_comment, have
   * no field on the fragment and are reachable only through this array.
   */
  private View[] clickViews;

  @UiThread
  public ZhiBoRoomBroadcastFragment_ViewBinding(final ZhiBoRoomBroadcastFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // The description names both the field and onClick, so a missing view fails with a message
    // that identifies the binding.
    target.dateBack = Utils.findRequiredViewAsType(source, R.id.date_back, "field 'dateBack' and method 'onClick'", ImageView.class);
    target.dateForward = Utils.findRequiredViewAsType(source, R.id.date_forward, "field 'dateForward' and method 'onClick'", ImageView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.charRoom = Utils.findRequiredViewAsType(source, R.id.charRoom, "field 'charRoom' and method 'onClick'", TextView.class);
    target.commentRoot = Utils.findRequiredViewAsType(source, R.id.comment_root, "field 'commentRoot'", LinearLayout.class);
    clickViews = new View[]{target.dateBack, target.dateForward, target.charRoom,
        Utils.findRequiredView(source, R.id.chat_close, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.chat_comment, "method 'onClick'")};
    for (View view : clickViews) {
      // DebouncingOnClickListener drops clicks that follow one another too closely, so a double
      // tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiBoRoomBroadcastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.date = null;
    target.dateBack = null;
    target.dateForward = null;
    target.loadingLayout = null;
    target.charRoom = null;
    target.commentRoot = null;

    // Listeners are removed before clickViews is nulled, because the array is the only handle on
    // the two views that have no field.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
