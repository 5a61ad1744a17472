/*
 * Binds NewsReplyNewsDetailDialog's fields and its submit click handler to views inside the given
 * source view, and clears them in unbind. Unlike the activity binding, there is no close button
 * and no decor-view constructor, so the caller must pass the root view that holds these ids. Every
 * lookup is required, so a layout lacking any of these ids, such as v_viewDrag or
 * rcv_select_image, throws when binding.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public class NewsReplyNewsDetailDialog_ViewBinding implements Unbinder {
  private NewsReplyNewsDetailDialog activity;

  /**
   * Kept so that unbind can remove the submit click listener.
   */
  private View submitView;

  @UiThread
  public NewsReplyNewsDetailDialog_ViewBinding(final NewsReplyNewsDetailDialog activity, View source) {
    this.activity = activity;

    View view;
    activity.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rtv_submit, "field 'rtv_submit' and method 'onClick'");
    activity.rtv_submit = Utils.castView(view, R.id.rtv_submit, "field 'rtv_submit'", RoundTextView.class);
    submitView = view;
    // Clicks are debounced and forwarded to the dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.rtv_textCount = Utils.findRequiredViewAsType(source, R.id.rtv_textCount, "field 'rtv_textCount'", RoundTextView.class);
    activity.rtv_hasInput_textCount = Utils.findRequiredViewAsType(source, R.id.rtv_hasInput_textCount, "field 'rtv_hasInput_textCount'", RoundTextView.class);
    activity.imgOpenEmoji = Utils.findRequiredViewAsType(source, R.id.imgOpenEmoji, "field 'imgOpenEmoji'", ImageView.class);
    activity.flEmojiContain = Utils.findRequiredViewAsType(source, R.id.flEmojiContain, "field 'flEmojiContain'", FrameLayout.class);
    // The field name differs from the id: dialogView is bound to v_viewDrag.
    activity.dialogView = Utils.findRequiredView(source, R.id.v_viewDrag, "field 'dialogView'");
    activity.mSelectImageRv = Utils.findRequiredViewAsType(source, R.id.rcv_select_image, "field 'mSelectImageRv'", RecyclerView.class);
    activity.mSelectImageIv = Utils.findRequiredViewAsType(source, R.id.img_select_image, "field 'mSelectImageIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws IllegalStateException; the first call nulls every bound
    // field and detaches the submit listener.
    NewsReplyNewsDetailDialog activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.et_content = null;
    activity.rtv_submit = null;
    activity.rtv_textCount = null;
    activity.rtv_hasInput_textCount = null;
    activity.imgOpenEmoji = null;
    activity.flEmojiContain = null;
    activity.dialogView = null;
    activity.mSelectImageRv = null;
    activity.mSelectImageIv = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
