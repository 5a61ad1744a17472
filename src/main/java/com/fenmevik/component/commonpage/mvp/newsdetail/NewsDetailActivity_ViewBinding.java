/*
 * Binds the views of NewsDetailActivity by id, wires its click listeners, and undoes both in
 * unbind. Each required lookup throws, naming the field or method, when the id is missing or the
 * view has the wrong type. Five clickable views (the toolbar menu and four share buttons) forward
 * taps to onViewClicked. Their references are kept so unbind can detach the listeners.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.newsdetail.view.TextSizeSelectView;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private NewsDetailActivity target;

  private View publicToolbarMenuView;

  private View shareWechatView;

  private View shareWechatMomentsView;

  private View shareQqView;

  private View shareSinaweiboView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Searches the whole window, so the content layout must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", NestedScrollView.class);
    target.newsCommentRecycleView = Utils.findRequiredViewAsType(source, R.id.news_comment, "field 'newsCommentRecycleView'", RecyclerView.class);
    target.tvNewsDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_title, "field 'tvNewsDetailTitle'", TextView.class);
    target.tvNewsNewsEditor = Utils.findRequiredViewAsType(source, R.id.tv_news_editor, "field 'tvNewsNewsEditor'", TextView.class);
    target.tvNewsDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_info, "field 'tvNewsDetailInfo'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The toolbar menu is both a bound field and a click source. It is looked up as a plain view
    // first, then cast to RelativeLayout.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    publicToolbarMenuView = view;
    // The debouncing listener drops taps that arrive while an earlier tap is still being handled,
    // so a double tap does not share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.textSizeSelectView = Utils.findRequiredViewAsType(source, R.id.textsizeviewId, "field 'textSizeSelectView'", TextSizeSelectView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_time, "field 'time'", TextView.class);
    // The share buttons have no activity field. Only a listener is set, plus a reference kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onViewClicked'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_moments, "method 'onViewClicked'");
    shareWechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_sinaweibo, "method 'onViewClicked'");
    shareSinaweiboView = view;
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
    NewsDetailActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.webView = null;
    target.scrollableLayout = null;
    target.newsCommentRecycleView = null;
    target.tvNewsDetailTitle = null;
    target.tvNewsNewsEditor = null;
    target.tvNewsDetailInfo = null;
    target.emptyView = null;
    target.loadingLayout = null;
    target.publicToolbarMenu = null;
    target.videoPlayer = null;
    target.textSizeSelectView = null;
    target.time = null;

    // The listeners are removed so the views stop holding the activity through the click handlers.
    publicToolbarMenuView.setOnClickListener(null);
    publicToolbarMenuView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareWechatMomentsView.setOnClickListener(null);
    shareWechatMomentsView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareSinaweiboView.setOnClickListener(null);
    shareSinaweiboView = null;
  }
}
