/*
 * Looks up the activity's views by id within a given root, stores them in its fields, and attaches
 * debounced click listeners that all forward to onViewClicked. Each clickable view is also kept
 * here so unbind can detach its listener. unbind clears the activity's fields and this object's
 * own references, and may run only once.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
  private CommonWebViewActivity target;

  private View viewTvBack;

  private View viewPublicToolbarMenu;

  private View viewPublicToolbarBack;

  private View viewTvRefresh;

  private View viewTvCamera;

  private View viewTvAlbum;

  private View viewTvScan;

  @UiThread
  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
    // Searches the window's decor view, so it must run after the content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebViewActivity_ViewBinding(final CommonWebViewActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail with an exception naming the
    // field, at bind time rather than on first use.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // The debouncing listener ignores further clicks until the main thread runs a re-enable that
    // it posts, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    viewPublicToolbarMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "field 'publicToolbarBack' and method 'onViewClicked'");
    target.publicToolbarBack = Utils.castView(view, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    viewPublicToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached to these two views here; icBack2 gets its click handler in initData.
    target.publicToolbarBack2 = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back2, "field 'publicToolbarBack2'", RelativeLayout.class);
    target.icBack2 = Utils.findRequiredViewAsType(source, R.id.ic_back2, "field 'icBack2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    viewTvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCamera, "field 'tvCamera' and method 'onViewClicked'");
    target.tvCamera = Utils.castView(view, R.id.tvCamera, "field 'tvCamera'", TextView.class);
    viewTvCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAlbum, "field 'tvAlbum' and method 'onViewClicked'");
    target.tvAlbum = Utils.castView(view, R.id.tvAlbum, "field 'tvAlbum'", TextView.class);
    viewTvAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvScan is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tvScan, "method 'onViewClicked'");
    viewTvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebViewActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the views after unbinding.
    target.webView = null;
    target.tvBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.publicToolbarBack = null;
    target.publicToolbarBack2 = null;
    target.icBack2 = null;
    target.tvRefresh = null;
    target.tvCamera = null;
    target.tvAlbum = null;

    // Listeners are removed as well, since each one holds the activity as its target.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewPublicToolbarMenu.setOnClickListener(null);
    viewPublicToolbarMenu = null;
    viewPublicToolbarBack.setOnClickListener(null);
    viewPublicToolbarBack = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
    viewTvCamera.setOnClickListener(null);
    viewTvCamera = null;
    viewTvAlbum.setOnClickListener(null);
    viewTvAlbum = null;
    viewTvScan.setOnClickListener(null);
    viewTvScan = null;
  }
}
