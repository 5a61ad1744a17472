/*
 * Connects NewsReplyNewsDetailActivity's @BindView fields and its @OnClick handler to the views of
 * a layout, and undoes this in unbind. The one-argument constructor binds against the window's
 * decor view, so setContentView must already have run. Every lookup is required, so a missing id
 * or a wrong view type throws when binding. The submit and close views both forward clicks to
 * activity.onClick through debouncing listeners, which drop rapid repeat taps.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public class NewsReplyNewsDetailActivity_ViewBinding implements Unbinder {
  private NewsReplyNewsDetailActivity activity;

  /**
   * submitView and closeView are kept so that unbind can remove their click listeners.
   */
  private View submitView;

  private View closeView;

  @UiThread
  public NewsReplyNewsDetailActivity_ViewBinding(NewsReplyNewsDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewsReplyNewsDetailActivity_ViewBinding(final NewsReplyNewsDetailActivity activity,
      View source) {
    this.activity = activity;

    View view;
    activity.cv_card = Utils.findRequiredView(source, R.id.cv_card, "field 'cv_card'");
    activity.vdv_drag = Utils.findRequiredViewAsType(source, R.id.vdv_drag, "field 'vdv_drag'", FrameLayout.class);
    activity.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    activity.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
    activity.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // rtv_submit is looked up once and serves both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.rtv_submit, "field 'rtv_submit' and method 'onClick'");
    activity.rtv_submit = Utils.castView(view, R.id.rtv_submit, "field 'rtv_submit'", RoundTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.rtv_textCount = Utils.findRequiredViewAsType(source, R.id.rtv_textCount, "field 'rtv_textCount'", RoundTextView.class);
    activity.rtv_hasInput_textCount = Utils.findRequiredViewAsType(source, R.id.rtv_hasInput_textCount, "field 'rtv_hasInput_textCount'", RoundTextView.class);
    activity.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    activity.imgOpenEmoji = Utils.findRequiredViewAsType(source, R.id.imgOpenEmoji, "field 'imgOpenEmoji'", ImageView.class);
    activity.flEmojiContain = Utils.findRequiredViewAsType(source, R.id.flEmojiContain, "field 'flEmojiContain'", FrameLayout.class);
    // The close view gets only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws IllegalStateException. Afterwards the activity's bound
    // fields are null, so delayed work such as the fade in setView_bg must check them.
    NewsReplyNewsDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.cv_card = null;
    activity.vdv_drag = null;
    activity.tv_tag = null;
    activity.rtv_title = null;
    activity.et_content = null;
    activity.rtv_submit = null;
    activity.rtv_textCount = null;
    activity.rtv_hasInput_textCount = null;
    activity.view_bg = null;
    activity.imgOpenEmoji = null;
    activity.flEmojiContain = null;

    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
