/*
 * Binds the photo news detail screen's views into fields of a NewsDetailPhotoActivity and clears
 * them again. The constructor first lets the parent binding fill the shared detail fields, then
 * looks up each photo-specific view in the given root. unbind nulls those same fields and then
 * delegates to the parent, so the two sets are bound and released in mirrored order. The stored
 * activity reference also records whether the binding is still active.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.pribevan.view.MyViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.widget.PicNestedScrollLayout;
import com.pribevan.xsb_news.R;

public class NewsDetailPhotoActivity_ViewBinding extends NewsDetailActivity_ViewBinding {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as released.
   */
  private NewsDetailPhotoActivity activity;

  @UiThread
  public NewsDetailPhotoActivity_ViewBinding(NewsDetailPhotoActivity activity) {
    // Uses the window's decor view as the search root, so any id in the whole activity window can
    // be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailPhotoActivity_ViewBinding(NewsDetailPhotoActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // Optional lookups: Butter Knife leaves a field null when the layout has no view with that id,
    // so code reading these fields must tolerate null for each of them.
    activity.mvp_photo = Utils.findOptionalViewAsType(source, R.id.mvp_photo, "field 'mvp_photo'", MyViewPager.class);
    activity.ll_bottom = Utils.findOptionalViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    activity.v_viewDrag = Utils.findOptionalViewAsType(source, R.id.v_viewDrag, "field 'v_viewDrag'", FrameLayout.class);
    activity.nsl_photoMsg = Utils.findOptionalViewAsType(source, R.id.nsl_photoMsg, "field 'nsl_photoMsg'", NestedScrollView.class);
    activity.wsd_bottom = Utils.findOptionalViewAsType(source, R.id.wsd_bottom, "field 'wsd_bottom'", PicNestedScrollLayout.class);
    activity.rtv_title = Utils.findOptionalViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
    activity.rtv_curPage = Utils.findOptionalViewAsType(source, R.id.rtv_curPage, "field 'rtv_curPage'", TextView.class);
    activity.rtv_allPage = Utils.findOptionalViewAsType(source, R.id.rtv_allPage, "field 'rtv_allPage'", TextView.class);
    activity.rtv_content = Utils.findOptionalViewAsType(source, R.id.rtv_content, "field 'rtv_content'", RoundTextView.class);
    activity.tv_timeAndReadCount = Utils.findOptionalViewAsType(source, R.id.tv_timeAndReadCount, "field 'tv_timeAndReadCount'", TextView.class);
    // This field is filled from the rtv_channel id, not from a tv_channel id.
    activity.tv_channel = Utils.findOptionalViewAsType(source, R.id.rtv_channel, "field 'tv_channel'", TextView.class);
    activity.tv_newsSources = Utils.findOptionalViewAsType(source, R.id.tv_newsSources, "field 'tv_newsSources'", TextView.class);
    activity.tv_Author = Utils.findOptionalViewAsType(source, R.id.tv_Author, "field 'tv_Author'", TextView.class);
    activity.fl_root = Utils.findOptionalViewAsType(source, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewsDetailPhotoActivity activity = this.activity;
    // A second unbind fails fast instead of clearing the fields again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mvp_photo = null;
    activity.ll_bottom = null;
    activity.v_viewDrag = null;
    activity.nsl_photoMsg = null;
    activity.wsd_bottom = null;
    activity.rtv_title = null;
    activity.rtv_curPage = null;
    activity.rtv_allPage = null;
    activity.rtv_content = null;
    activity.tv_timeAndReadCount = null;
    activity.tv_channel = null;
    activity.tv_newsSources = null;
    activity.tv_Author = null;
    activity.fl_root = null;

    // Parent fields are released last, after this subclass has dropped its own references.
    super.unbind();
  }
}
