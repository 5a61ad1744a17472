/*
 * Binds a circular figure image and a tab layout from the view tree onto NewsDetailTopicActivity,
 * after the parent binding has bound its own views. The one-argument constructor searches the
 * window's decor view. unbind clears these two fields first and then lets the parent clear its
 * own.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_news.R;

public class NewsDetailTopicActivity_ViewBinding extends NewsDetailActivity_ViewBinding {
  private NewsDetailTopicActivity target;

  @UiThread
  public NewsDetailTopicActivity_ViewBinding(NewsDetailTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailTopicActivity_ViewBinding(NewsDetailTopicActivity target, View source) {
    super(target, source);
    this.target = target;

    target.civ_figureImg = Utils.findRequiredViewAsType(source, R.id.civ_figureImg, "field 'civ_figureImg'", CircleImageView.class);
    target.vtl_title = Utils.findRequiredViewAsType(source, R.id.vtl_title, "field 'vtl_title'", ViewPagerTabLayout.class);
  }

  @Override
  public void unbind() {
    NewsDetailTopicActivity target = this.target;
    // The first unbind sets target to null, so calling unbind a second time throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_figureImg = null;
    target.vtl_title = null;

    super.unbind();
  }
}
