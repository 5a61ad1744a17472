/*
 * Binds the ViewPager, tab layout, collapsing toolbar and optional loading view onto
 * NewsDetailTopic_NewMoreActivity, on top of the bindings of
 * NewsDetailTopic_NewActivity_ViewBinding. unbind clears these four fields before the parent
 * releases its own.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pribevan.view.LoadingView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_news.R;

public class NewsDetailTopic_NewMoreActivity_ViewBinding extends NewsDetailTopic_NewActivity_ViewBinding {
  private NewsDetailTopic_NewMoreActivity target;

  @UiThread
  public NewsDetailTopic_NewMoreActivity_ViewBinding(NewsDetailTopic_NewMoreActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailTopic_NewMoreActivity_ViewBinding(NewsDetailTopic_NewMoreActivity target, View source) {
    // The parent constructor binds first, so this layout must also contain every view that the
    // parent requires, such as the collection, share and back images.
    super(target, source);
    this.target = target;

    target.mvp_news = Utils.findRequiredViewAsType(source, R.id.mvp_news, "field 'mvp_news'", ViewPager.class);
    target.vtl_vTab = Utils.findRequiredViewAsType(source, R.id.vtl_vTab, "field 'vtl_vTab'", ViewPagerTabLayout.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    // Optional lookup: the field stays null when the layout has no loading view, which is why the
    // activity null-checks it.
    target.lv_loading = Utils.findOptionalViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
  }

  @Override
  public void unbind() {
    NewsDetailTopic_NewMoreActivity target = this.target;
    // Cleared by the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvp_news = null;
    target.vtl_vTab = null;
    target.toolbar_layout = null;
    target.lv_loading = null;

    super.unbind();
  }
}
