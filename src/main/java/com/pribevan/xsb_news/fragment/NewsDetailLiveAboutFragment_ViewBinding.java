/*
 * A Butter Knife binding that lets the superclass bind its views first and then finds the required
 * tv_title and tv_time views. unbind clears both fields before the superclass unbinds.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pribevan.xsb_news.R;

public class NewsDetailLiveAboutFragment_ViewBinding extends NewsDetailLiveWebFragment_ViewBinding {
  private NewsDetailLiveAboutFragment target;

  @UiThread
  public NewsDetailLiveAboutFragment_ViewBinding(NewsDetailLiveAboutFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailLiveAboutFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;

    super.unbind();
  }
}
