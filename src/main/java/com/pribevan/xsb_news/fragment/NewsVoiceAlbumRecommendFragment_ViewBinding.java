/*
 * Binds the fragment's xrc_content field to the XRecyclerView with id xrv_content found under
 * source, and fails if it is missing or of another type. unbind nulls that field and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public class NewsVoiceAlbumRecommendFragment_ViewBinding implements Unbinder {
  private NewsVoiceAlbumRecommendFragment target;

  @UiThread
  public NewsVoiceAlbumRecommendFragment_ViewBinding(NewsVoiceAlbumRecommendFragment target,
      View source) {
    this.target = target;

    target.xrc_content = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrc_content'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVoiceAlbumRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above.
    this.target = null;

    target.xrc_content = null;
  }
}
