/*
 * Binds the news_fragment_news_comment_input layout, a LinearLayout root with nine child views
 * found by id. Among them are an edit field, a FrameLayout, two ImageViews, a LinearLayout and
 * four RoundTextViews. inflate delegates to bind, which resolves the children in a fixed order and
 * either builds the binding or throws, naming the first absent id. The root is exposed twice:
 * through getRoot and through vViewDrag.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentNewsCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundEditTextView edtContent;

  @NonNull
  public final FrameLayout flEmojiContain;

  @NonNull
  public final ImageView imgOpenEmoji;

  @NonNull
  public final ImageView imgOpenVoice;

  /**
   * Despite its name, this field is typed RoundTextView, not ImageView, so code expecting an
   * ImageView cannot use it directly.
   */
  @NonNull
  public final RoundTextView imgSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RoundTextView rtvHasInputTextCount;

  @NonNull
  public final RoundTextView rtvTextCount;

  @NonNull
  public final RoundTextView tvAnonymous;

  /**
   * Holds the same object as rootView. bind assigns the cast root to it instead of looking up a
   * child, so a change made through either reference reaches the same view.
   */
  @NonNull
  public final LinearLayout vViewDrag;

  private NewsFragmentNewsCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditTextView edtContent, @NonNull FrameLayout flEmojiContain,
      @NonNull ImageView imgOpenEmoji, @NonNull ImageView imgOpenVoice,
      @NonNull RoundTextView imgSend, @NonNull LinearLayout llBottom,
      @NonNull RoundTextView rtvHasInputTextCount, @NonNull RoundTextView rtvTextCount,
      @NonNull RoundTextView tvAnonymous, @NonNull LinearLayout vViewDrag) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.flEmojiContain = flEmojiContain;
    this.imgOpenEmoji = imgOpenEmoji;
    this.imgOpenVoice = imgOpenVoice;
    this.imgSend = imgSend;
    this.llBottom = llBottom;
    this.rtvHasInputTextCount = rtvHasInputTextCount;
    this.rtvTextCount = rtvTextCount;
    this.tvAnonymous = tvAnonymous;
    this.vViewDrag = vViewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. The addView below does that instead, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment_news_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsCommentInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both edt_content and img_send are missing, only
      // edt_content is reported.
      id = R.id.edt_content;
      RoundEditTextView edtContent = rootView.findViewById(id);
      if (edtContent == null) {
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

      id = R.id.imgOpenVoice;
      ImageView imgOpenVoice = rootView.findViewById(id);
      if (imgOpenVoice == null) {
        break missingId;
      }

      id = R.id.img_send;
      RoundTextView imgSend = rootView.findViewById(id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rtv_hasInput_textCount;
      RoundTextView rtvHasInputTextCount = rootView.findViewById(id);
      if (rtvHasInputTextCount == null) {
        break missingId;
      }

      id = R.id.rtv_textCount;
      RoundTextView rtvTextCount = rootView.findViewById(id);
      if (rtvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      RoundTextView tvAnonymous = rootView.findViewById(id);
      if (tvAnonymous == null) {
        break missingId;
      }

      // No id lookup is done for vViewDrag. It is the root itself, so it can never be missing and
      // needs no null check.
      LinearLayout vViewDrag = (LinearLayout) rootView;

      // Both this cast and the earlier one for vViewDrag require the root to be a LinearLayout.
      // With a different root type, the earlier cast throws ClassCastException first.
      return new NewsFragmentNewsCommentInputBinding((LinearLayout) rootView, edtContent,
          flEmojiContain, imgOpenEmoji, imgOpenVoice, imgSend, llBottom, rtvHasInputTextCount,
          rtvTextCount, tvAnonymous, vViewDrag);
    }
    // id still holds the failing lookup, so the message names it. For example, it is
    // R.id.tv_anonymous when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
