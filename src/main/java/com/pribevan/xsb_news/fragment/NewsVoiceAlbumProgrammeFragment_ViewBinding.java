/*
 * Binds the programme fragment's list, loading view, count label and sort container by id, and
 * failing fast if any is missing. It also attaches a debounced click listener to the sort button
 * that forwards to the fragment's onClick. unbind clears the fields, detaches the listener and may
 * run only once.
 */
package com.pribevan.xsb_news.fragment;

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

public class NewsVoiceAlbumProgrammeFragment_ViewBinding implements Unbinder {
  private NewsVoiceAlbumProgrammeFragment fragment;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View sortView;

  @UiThread
  public NewsVoiceAlbumProgrammeFragment_ViewBinding(final NewsVoiceAlbumProgrammeFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.xrc_content = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrc_content'", XRecyclerView.class);
    fragment.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    fragment.tv_allNumber = Utils.findRequiredViewAsType(source, R.id.tv_allNumber, "field 'tv_allNumber'", TextView.class);
    fragment.vg_sort = Utils.findRequiredView(source, R.id.vg_sort, "field 'vg_sort'");
    View view;
    // The description string is used in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_sort, "method 'onClick'");
    sortView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, which also runs
    // its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVoiceAlbumProgrammeFragment fragment = this.fragment;
    // The fragment reference is nulled on the first call, so a second unbind throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.xrc_content = null;
    fragment.loadingView = null;
    fragment.tv_allNumber = null;
    fragment.vg_sort = null;

    // Detaching the listener drops the anonymous listener's hold on the fragment.
    sortView.setOnClickListener(null);
    sortView = null;
  }
}
