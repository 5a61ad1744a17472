/*
 * Holds typed references to the views of the dialog_text_input layout, so callers reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by ID in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name. The constructor is private, so bind is the
 * only way to get an instance, and every public field is non-null once an instance exists.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class DialogTextInputBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was handed to bind, cast to LinearLayout, so the
   * layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final RoundEditTextView etInput;

  @NonNull
  public final FrameLayout flEmojiContain;

  @NonNull
  public final ImageView imgOpenEmoji;

  @NonNull
  public final ImageView imgOpenVoice;

  @NonNull
  public final ImageView imgSelectPic;

  @NonNull
  public final ImageView imgSelectVideo;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final RoundTextView tvCommentCount;

  @NonNull
  public final RoundTextView tvSubmit;

  private DialogTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull RoundEditTextView etInput,
      @NonNull FrameLayout flEmojiContain, @NonNull ImageView imgOpenEmoji,
      @NonNull ImageView imgOpenVoice, @NonNull ImageView imgSelectPic,
      @NonNull ImageView imgSelectVideo, @NonNull RecyclerView rvImgs,
      @NonNull RoundTextView tvCommentCount, @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etInput = etInput;
    this.flEmojiContain = flEmojiContain;
    this.imgOpenEmoji = imgOpenEmoji;
    this.imgOpenVoice = imgOpenVoice;
    this.imgSelectPic = imgSelectPic;
    this.imgSelectVideo = imgSelectVideo;
    this.rvImgs = rvImgs;
    this.tvCommentCount = tvCommentCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done separately below. That way
    // the view returned here is the layout's own top view, not the parent, and bind runs on the
    // right tree.
    View root = inflater.inflate(R.layout.dialog_text_input, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextInputBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Any lookup that returns null breaks out of this block. Only when all ten children are found
    // does control reach the return, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.clInput;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_input;
      RoundEditTextView etInput = rootView.findViewById(id);
      if (etInput == null) {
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

      id = R.id.imgSelectPic;
      ImageView imgSelectPic = rootView.findViewById(id);
      if (imgSelectPic == null) {
        break missingId;
      }

      id = R.id.imgSelectVideo;
      ImageView imgSelectVideo = rootView.findViewById(id);
      if (imgSelectVideo == null) {
        break missingId;
      }

      id = R.id.rvImgs;
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      RoundTextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other root type raises a
      // ClassCastException here, even when every child was found.
      return new DialogTextInputBinding((LinearLayout) rootView, clInput, etInput, flEmojiContain,
          imgOpenEmoji, imgOpenVoice, imgSelectPic, imgSelectVideo, rvImgs, tvCommentCount,
          tvSubmit);
    }
    // getResourceName turns the integer ID into its full package:type/entry name. For example, a
    // missing et_input is reported by that entry name and not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
