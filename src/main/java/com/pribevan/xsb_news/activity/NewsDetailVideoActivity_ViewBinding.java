/*
 * Binds the video detail activity's title text view on top of the bindings made by
 * NewsDetailActivity_ViewBinding, and clears both on unbind.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pribevan.xsb_news.R;

public class NewsDetailVideoActivity_ViewBinding extends NewsDetailActivity_ViewBinding {
  private NewsDetailVideoActivity target6;

  @UiThread
  public NewsDetailVideoActivity_ViewBinding(NewsDetailVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailVideoActivity_ViewBinding(NewsDetailVideoActivity target, View source) {
    super(target,source);
    this.target6 = target;
    // Fails with an exception when the id is absent from source.
    target.rtv_video_title = Utils.findRequiredViewAsType(source, R.id.rtv_video_title, "field 'rtv_video_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailVideoActivity target = this.target6;
    // A second unbind finds target6 null and throws; this level's field is cleared before the
    // superclass clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    target.rtv_video_title = null;
    super.unbind();
  }
}
