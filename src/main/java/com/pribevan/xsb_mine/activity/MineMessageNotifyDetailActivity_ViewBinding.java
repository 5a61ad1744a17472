/*
 * Binds the views of MineMessageNotifyDetailActivity to its fields in the ButterKnife style and
 * routes taps on the comment button to the activity's onClick. Binding happens in the constructor
 * against a root view, which defaults to the window's decor view. unbind clears the same fields
 * and the click listener and can run only once.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public class MineMessageNotifyDetailActivity_ViewBinding implements Unbinder {
  private MineMessageNotifyDetailActivity target;

  /**
   * This reference is kept so unbind can remove the click listener from the same view it was set
   * on.
   */
  private View viewRtvComment;

  @UiThread
  public MineMessageNotifyDetailActivity_ViewBinding(MineMessageNotifyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMessageNotifyDetailActivity_ViewBinding(final MineMessageNotifyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.xrv_content = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrv_content'", XRecyclerView.class);
    target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rtv_comment, "field 'rtv_comment' and method 'onClick'");
    target.rtv_comment = Utils.castView(view, R.id.rtv_comment, "field 'rtv_comment'", TextView.class);
    viewRtvComment = view;
    // DebouncingOnClickListener drops rapid repeated taps before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fl_comment = Utils.findRequiredView(source, R.id.fl_comment, "field 'fl_comment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageNotifyDetailActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_content = null;
    target.lv_loading = null;
    target.rtv_comment = null;
    target.fl_comment = null;

    viewRtvComment.setOnClickListener(null);
    viewRtvComment = null;
  }
}
