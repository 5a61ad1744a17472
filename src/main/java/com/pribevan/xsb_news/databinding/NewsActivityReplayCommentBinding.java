/*
 * Binds the news_activity_replay_comment layout to a holder with a FrameLayout root that contains
 * edit, image, text and plain views. inflate creates the tree, and bind looks up eight required
 * children by id in a fixed order. bind stops at the first absent child and throws with its
 * resource name. The vdvDrag field is not looked up: it is the root itself, so vdvDrag and getRoot
 * return the same object.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsActivityReplayCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View close;

  @NonNull
  public final RoundEditTextView etContent;

  @NonNull
  public final FrameLayout flEmojiContain;

  @NonNull
  public final ImageView imgOpenEmoji;

  @NonNull
  public final RoundTextView rtvHasInputTextCount;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final RoundTextView rtvTextCount;

  /**
   * The same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final FrameLayout vdvDrag;

  @NonNull
  public final View viewBg;

  private NewsActivityReplayCommentBinding(@NonNull FrameLayout rootView, @NonNull View close,
      @NonNull RoundEditTextView etContent, @NonNull FrameLayout flEmojiContain,
      @NonNull ImageView imgOpenEmoji, @NonNull RoundTextView rtvHasInputTextCount,
      @NonNull RoundTextView rtvSubmit, @NonNull RoundTextView rtvTextCount,
      @NonNull FrameLayout vdvDrag, @NonNull View viewBg) {
    this.rootView = rootView;
    this.close = close;
    this.etContent = etContent;
    this.flEmojiContain = flEmojiContain;
    this.imgOpenEmoji = imgOpenEmoji;
    this.rtvHasInputTextCount = rtvHasInputTextCount;
    this.rtvSubmit = rtvSubmit;
    this.rtvTextCount = rtvTextCount;
    this.vdvDrag = vdvDrag;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityReplayCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityReplayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params. addView does the
    // attaching, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.news_activity_replay_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityReplayCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break leaves it pointing at the view that failed.
    // The order of these lookups decides which id is reported when several are absent.
    missingId: {
      id = R.id.close;
      View close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_content;
      RoundEditTextView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flEmojiContain;
      FrameLayout flEmojiContain = rootView.findViewById(id);
      if (flEmojiContain == null) {
        break missingId;
      }

      id = R.id.imgOpenEmoji;
      ImageView imgOpenEmoji = rootView.findViewById(id);
      if (imgOpenEmoji == null) {
        break missingId;
      }

      id = R.id.rtv_hasInput_textCount;
      RoundTextView rtvHasInputTextCount = rootView.findViewById(id);
      if (rtvHasInputTextCount == null) {
        break missingId;
      }

      id = R.id.rtv_submit;
      RoundTextView rtvSubmit = rootView.findViewById(id);
      if (rtvSubmit == null) {
        break missingId;
      }

      id = R.id.rtv_textCount;
      RoundTextView rtvTextCount = rootView.findViewById(id);
      if (rtvTextCount == null) {
        break missingId;
      }

      // There is no findViewById here because the root is reused, so this step cannot break out.
      // Only a root that is not a FrameLayout fails here, with ClassCastException.
      FrameLayout vdvDrag = (FrameLayout) rootView;

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new NewsActivityReplayCommentBinding((FrameLayout) rootView, close, etContent,
          flEmojiContain, imgOpenEmoji, rtvHasInputTextCount, rtvSubmit, rtvTextCount, vdvDrag,
          viewBg);
    }
    // Reached only through a break. getResourceName converts the failing id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
