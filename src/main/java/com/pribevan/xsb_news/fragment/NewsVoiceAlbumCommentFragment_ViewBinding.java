/*
 * Binds the comment fragment's recycler view and loading view by id from a source view, and fails
 * at once if either is missing or of the wrong type. unbind clears both fields again.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public class NewsVoiceAlbumCommentFragment_ViewBinding implements Unbinder {
  private NewsVoiceAlbumCommentFragment fragment;

  @UiThread
  public NewsVoiceAlbumCommentFragment_ViewBinding(NewsVoiceAlbumCommentFragment fragment, View source) {
    this.fragment = fragment;

    fragment.xrc_content = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrc_content'", XRecyclerView.class);
    fragment.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVoiceAlbumCommentFragment fragment = this.fragment;
    // The fragment reference is nulled on the first call, so a second unbind throws instead of
    // running twice.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.xrc_content = null;
    fragment.loadingView = null;
  }
}
