/*
 * Binds the pager, loading view and two tab ViewStubs of NewsLocalNumberListActivity from a root
 * view, and nulls them on unbind. The pager and loading view are optional, so a layout without
 * them leaves those fields null. The two stubs are required, and a missing one throws.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.xsb_news.R;

public class NewsLocalNumberListActivity_ViewBinding implements Unbinder {
  private NewsLocalNumberListActivity target;

  @UiThread
  public NewsLocalNumberListActivity_ViewBinding(NewsLocalNumberListActivity target) {
    // The decor view is the search root, so the activity's content must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsLocalNumberListActivity_ViewBinding(NewsLocalNumberListActivity target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for an absent id but still fails on a view of the wrong
    // type.
    target.mvp_news = Utils.findOptionalViewAsType(source, R.id.mvp_news, "field 'mvp_news'", ViewPager.class);
    target.lv_loading = Utils.findOptionalViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
    target.vs_tabImgBg = Utils.findRequiredViewAsType(source, R.id.vs_tabImgBg, "field 'vs_tabImgBg'", ViewStub.class);
    target.vs_tabNoImgBg = Utils.findRequiredViewAsType(source, R.id.vs_tabNoImgBg, "field 'vs_tabNoImgBg'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsLocalNumberListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvp_news = null;
    target.lv_loading = null;
    target.vs_tabImgBg = null;
    target.vs_tabNoImgBg = null;
  }
}
