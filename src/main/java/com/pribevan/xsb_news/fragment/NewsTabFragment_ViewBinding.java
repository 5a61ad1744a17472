/*
 * Binds the news tab fragment's views onto its fields and clears them again; it is also the base
 * of the QuKan tab binding. Every lookup is optional, so a layout without some of these ids leaves
 * those fields null instead of failing. Code using these fields must therefore allow for null.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.NewsListPlaceholderView;
import com.pribevan.xsb_news.R;

public class NewsTabFragment_ViewBinding implements Unbinder {

  private NewsTabFragment target;

  /**
   * Each optional lookup yields null when the id is absent. It throws only when a view is found
   * with a type other than the one requested, naming the quoted field.
   */
  @UiThread
  public NewsTabFragment_ViewBinding(NewsTabFragment target, View source) {
    this.target = target;
    target.vs_web = Utils.findOptionalViewAsType(source, R.id.vs_web, "field 'vs_web'", ViewStub.class);
    target.fl_recylerView = Utils.findOptionalViewAsType(source, R.id.fl_recylerView, "field 'fl_recylerView'", FrameLayout.class);
    // The field xrv_news_tab is filled from the id xrv_data.
    target.xrv_news_tab = Utils.findOptionalViewAsType(source, R.id.xrv_data, "field 'xrv_news_tab'", XRecyclerView.class);
    target.lv_loading = Utils.findOptionalViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
    target.fl_tab = Utils.findOptionalViewAsType(source, R.id.fl_tab, "field 'fl_tab'", FrameLayout.class);
    target.mvp_news = Utils.findOptionalViewAsType(source, R.id.mvp_news, "field 'mvp_news'", ViewPager.class);
    target.npv_placeHolder = Utils.findOptionalViewAsType(source, R.id.npv_placeHolder, "field 'npv_placeHolder'",
        NewsListPlaceholderView.class);
    target.vs_homeTabFragment = Utils.findOptionalViewAsType(source, R.id.vs_homeTabFragment, "field 'vs_homeTabFragment'", ViewStub.class);
    target.vs_secondTabFragment = Utils.findOptionalViewAsType(source, R.id.vs_secondTabFragment, "field 'vs_secondTabFragment'", ViewStub.class);
  }

    /**
     * 反绑定好后 可以及时回收 target 对象
     */
  @CallSuper
  @Override
  public void unbind() {
    // @CallSuper requires overriding bindings, such as the QuKan one, to call this method so these
    // fields are released too.
    NewsTabFragment target = this.target;
    // A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled through the local copy.
    this.target = null;

    target.vs_web = null;
    target.fl_recylerView = null;
    target.xrv_news_tab = null;
    target.lv_loading = null;
    target.fl_tab = null;
    target.mvp_news = null;
    target.npv_placeHolder = null;
    target.vs_homeTabFragment = null;
    target.vs_secondTabFragment = null;
  }
}
