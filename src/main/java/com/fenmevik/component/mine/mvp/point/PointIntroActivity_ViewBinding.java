/*
 * Assigns PointIntroActivity's four view fields, including the WebView under the intro id, by
 * looking each id up in a source view, and nulls them in unbind. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;

public class PointIntroActivity_ViewBinding implements Unbinder {
  private PointIntroActivity target;

  @UiThread
  public PointIntroActivity_ViewBinding(PointIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointIntroActivity_ViewBinding(PointIntroActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, with the quoted field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.intro, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointIntroActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.statusView = null;
    target.recyclerView = null;
    target.webView = null;
  }
}
