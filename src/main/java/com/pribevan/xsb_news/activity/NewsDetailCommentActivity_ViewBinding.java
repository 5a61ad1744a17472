/*
 * Binds NewsDetailCommentActivity's loading view, recycler list and comment text view to their
 * layout ids with ButterKnife, and forwards clicks on the comment view to the activity's onClick.
 * The one-argument constructor searches the window decor view, so the content view must already be
 * set; unbind undoes every assignment and may run only once.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public class NewsDetailCommentActivity_ViewBinding implements Unbinder {
  private NewsDetailCommentActivity target;

  /**
   * Kept so unbind can detach the click listener even after the activity's own field has been
   * cleared.
   */
  private View rtvCommentView;

  @UiThread
  public NewsDetailCommentActivity_ViewBinding(NewsDetailCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailCommentActivity_ViewBinding(final NewsDetailCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
    target.xrv_data = Utils.findRequiredViewAsType(source, R.id.xrv_data, "field 'xrv_data'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rtv_comment, "field 'rtv_comment' and method 'onClick'");
    target.rtv_comment = Utils.castView(view, R.id.rtv_comment, "field 'rtv_comment'", TextView.class);
    rtvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailCommentActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_loading = null;
    target.xrv_data = null;
    target.rtv_comment = null;

    rtvCommentView.setOnClickListener(null);
    rtvCommentView = null;
  }
}
