/*
 * Binds the news_activity_replay_comment_dialog layout to a holder with a FrameLayout root. bind
 * looks up nine required children by id in a fixed order: an edit view, a FrameLayout, two
 * ImageViews, a LinearLayout, a RecyclerView and three RoundTextViews. It then builds the holder
 * through the private constructor. vViewDrag is not looked up but is the root itself, so it and
 * getRoot refer to the same view. Any absent child stops binding with a NullPointerException that
 * names that child's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsActivityReplayCommentDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundEditTextView etContent;

  @NonNull
  public final FrameLayout flEmojiContain;

  @NonNull
  public final ImageView imgOpenEmoji;

  @NonNull
  public final ImageView imgSelectImage;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerView rcvSelectImage;

  @NonNull
  public final RoundTextView rtvHasInputTextCount;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final RoundTextView rtvTextCount;

  /**
   * An alias of rootView, because bind assigns the root here. Any layout or listener change made
   * through this field applies to the root.
   */
  @NonNull
  public final FrameLayout vViewDrag;

  /**
   * Private because bind is its only caller, and bind passes only non-null views.
   */
  private NewsActivityReplayCommentDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RoundEditTextView etContent, @NonNull FrameLayout flEmojiContain,
      @NonNull ImageView imgOpenEmoji, @NonNull ImageView imgSelectImage,
      @NonNull LinearLayout llOperate, @NonNull RecyclerView rcvSelectImage,
      @NonNull RoundTextView rtvHasInputTextCount, @NonNull RoundTextView rtvSubmit,
      @NonNull RoundTextView rtvTextCount, @NonNull FrameLayout vViewDrag) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flEmojiContain = flEmojiContain;
    this.imgOpenEmoji = imgOpenEmoji;
    this.imgSelectImage = imgSelectImage;
    this.llOperate = llOperate;
    this.rcvSelectImage = rcvSelectImage;
    this.rtvHasInputTextCount = rtvHasInputTextCount;
    this.rtvSubmit = rtvSubmit;
    this.rtvTextCount = rtvTextCount;
    this.vViewDrag = vViewDrag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityReplayCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root stays detached
    // and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityReplayCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent, when given, only supplies layout params,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.news_activity_replay_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityReplayCommentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups share one id variable, and on a break id holds the id that returned null. For
    // example, if img_select_image is absent, the first three lookups succeed, id is set to
    // R.id.img_select_image, that lookup returns null, and the message names that resource.
    missingId: {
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

      id = R.id.img_select_image;
      ImageView imgSelectImage = rootView.findViewById(id);
      if (imgSelectImage == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.rcv_select_image;
      RecyclerView rcvSelectImage = rootView.findViewById(id);
      if (rcvSelectImage == null) {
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

      // Taken directly from the root, so no id is needed and this step never breaks out. A root
      // that is not a FrameLayout fails with ClassCastException.
      FrameLayout vViewDrag = (FrameLayout) rootView;

      return new NewsActivityReplayCommentDialogBinding((FrameLayout) rootView, etContent,
          flEmojiContain, imgOpenEmoji, imgSelectImage, llOperate, rcvSelectImage,
          rtvHasInputTextCount, rtvSubmit, rtvTextCount, vViewDrag);
    }
    // getResourceName resolves the int id against the root's Resources to build the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
