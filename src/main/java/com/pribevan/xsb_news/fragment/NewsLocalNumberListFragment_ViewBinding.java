/*
 * Fills the list fragment's recycler, empty-state, background image and header fields from a
 * source view, and nulls them on unbind.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.xsb_news.R;

public class NewsLocalNumberListFragment_ViewBinding implements Unbinder {
  private NewsLocalNumberListFragment target;

  @UiThread
  public NewsLocalNumberListFragment_ViewBinding(NewsLocalNumberListFragment target, View source) {
    this.target = target;

    target.xrv_data = Utils.findRequiredViewAsType(source, R.id.xrv_data, "field 'xrv_data'", RecyclerView.class);
    target.rtv_noContent = Utils.findRequiredView(source, R.id.rtv_noContent, "field 'rtv_noContent'");
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.fl_titleImg = Utils.findRequiredView(source, R.id.fl_titleImg, "field 'fl_titleImg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsLocalNumberListFragment target = this.target;
    // A second unbind throws because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_data = null;
    target.rtv_noContent = null;
    target.img_bg = null;
    target.fl_titleImg = null;
  }
}
