/*
 * Connects the image-text publish screen's views to its fields and forwards taps to its onClick.
 * The constructor looks up each view by id under a root, by default the window's decor view, and
 * assigns it to the activity. Six of these views share a debouncing wrapper that passes the tapped
 * view to onClick. unbind undoes this: it detaches those listeners, nulls every field it set and
 * throws if called a second time.
 */
package com.tormenix.xsb_richEditText.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormenix.xsb_richEditTex.R;

/**
 * Binds the image-text publish screen's views and routes back, publish, draft, location, topic and
 * tag taps to onClick.
 */
public class PublishImageTextForumActivity_ViewBinding implements Unbinder {
  private PublishImageTextForumActivity target;

  /**
   * Kept so unbind can clear the same listeners it set.
   */
  private View[] clicked;

  @UiThread
  public PublishImageTextForumActivity_ViewBinding(PublishImageTextForumActivity target) {
    // The decor view is searched, so the layout must already be set on the activity before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishImageTextForumActivity_ViewBinding(final PublishImageTextForumActivity target, View source) {
    this.target = target;
    // A missing id makes findRequiredView throw; the description string names the field in that
    // error.
    target.img_back = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.rtv_next = Utils.findRequiredViewAsType(source, R.id.rtv_next, "field 'rtv_next' and method 'onClick'", TextView.class);
    target.rtv_save_draft = Utils.findRequiredViewAsType(source, R.id.rtv_save_draft, "field 'rtv_save_draft' and method 'onClick'", TextView.class);
    target.tvSelectTag = Utils.findRequiredView(source, R.id.tvSelectTag, "field 'tvSelectTag' and method 'onClick'");
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic' and method 'onClick'", TextView.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    target.rtv_location = Utils.findRequiredViewAsType(source, R.id.rtv_location, "field 'rtv_location' and method 'onClick'", TextView.class);
    target.ll_publish_normal_title = Utils.findRequiredView(source, R.id.ll_publish_normal_title, "field 'll_publish_normal_title'");
    target.view_titleLine = Utils.findRequiredView(source, R.id.view_titleLine, "field 'view_titleLine'");
    target.ll_publish_subsection_title = Utils.findRequiredView(source, R.id.ll_publish_subsection_title, "field 'll_publish_subsection_title'");
    target.ll_piecewise = Utils.findRequiredViewAsType(source, R.id.ll_piecewise, "field 'll_piecewise'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.titleCount = Utils.findRequiredViewAsType(source, R.id.titleCount, "field 'titleCount'", TextView.class);
    target.flEditText = Utils.findRequiredView(source, R.id.flEditText, "field 'flEditText'");
    target.line_ver = Utils.findRequiredView(source, R.id.line_ver, "field 'line_ver'");
    clicked = new View[]{target.img_back, target.rtv_next, target.rtv_location, target.rtv_save_draft, target.tv_topic, target.tvSelectTag};
    for (View view : clicked) {
      // The wrapper suppresses rapid repeat taps before doClick runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The view itself is passed, so onClick receives whichever of the six was tapped.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishImageTextForumActivity target = this.target;
    // target is cleared on the first call, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Listeners are removed before the array is dropped, since the array is the only record of the
    // clicked views.
    for (View view : clicked) view.setOnClickListener(null);
    clicked = null;
    // Nulling the fields leaves the activity holding no view from this binding.
    target.img_back = null;
    target.rtv_next = null;
    target.rtv_save_draft = null;
    target.tvSelectTag = null;
    target.tv_topic = null;
    target.rv_tags = null;
    target.rtv_location = null;
    target.ll_publish_normal_title = null;
    target.view_titleLine = null;
    target.ll_publish_subsection_title = null;
    target.ll_piecewise = null;
    target.scrollView = null;
    target.titleCount = null;
    target.flEditText = null;
    target.line_ver = null;
  }
}
