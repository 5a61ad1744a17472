/*
 * Binds the module_comment_comment_window layout, whose LinearLayout root holds an input
 * ConstraintLayout, an edit field, a FrameLayout container, two ImageViews, a RecyclerView and two
 * text views. Callers get these views through final fields after calling inflate or bind. bind
 * searches eight ids in a fixed order and builds the object only when every one is found;
 * otherwise it throws with the resource name of the first absent id. The RecyclerView is handed
 * out as found, and nothing here sets its adapter or layout manager.
 */
package com.tormenix.xsb_richEditTex.databinding;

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

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;

/**
 * 评论编辑框
 */
public final class ModuleCommentCommentWindowBinding implements ViewBinding {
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
  public final ImageView imgSelectPic;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final RoundTextView tvCommentCount;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Private, so only bind creates instances, and only after all eight lookups have succeeded.
   */
  private ModuleCommentCommentWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull RoundEditTextView etInput,
      @NonNull FrameLayout flEmojiContain, @NonNull ImageView imgOpenEmoji,
      @NonNull ImageView imgSelectPic, @NonNull RecyclerView rvImgs,
      @NonNull RoundTextView tvCommentCount, @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etInput = etInput;
    this.flEmojiContain = flEmojiContain;
    this.imgOpenEmoji = imgOpenEmoji;
    this.imgSelectPic = imgSelectPic;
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
  public static ModuleCommentCommentWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCommentCommentWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // while the addView below controls attaching; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_comment_comment_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCommentCommentWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order of lookups decides which id is reported: if both et_input and tv_submit are
    // missing, the message names et_input, because the break at et_input stops the later searches.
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

      id = R.id.imgSelectPic;
      ImageView imgSelectPic = rootView.findViewById(id);
      if (imgSelectPic == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleCommentCommentWindowBinding((LinearLayout) rootView, clInput, etInput,
          flEmojiContain, imgOpenEmoji, imgSelectPic, rvImgs, tvCommentCount, tvSubmit);
    }
    // Resolves the int id stored at the failed step into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
