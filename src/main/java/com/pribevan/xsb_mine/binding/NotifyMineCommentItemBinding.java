/*
 * Binds one entry of the comment notification layout under a LinearLayout root. It holds an
 * avatar, a like widget, a right-hand LinearLayout, five round text views and a ViewStub for a
 * comment area that is inflated on demand. bind resolves nine IDs in the order the fields are
 * declared and throws on the first one that is absent, so callers get either all nine views or an
 * exception. inflate only builds the view and passes its root to bind.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_mine.R;

public final class NotifyMineCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImgTextLayout itlZan;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RoundTextView rtvDel;

  @NonNull
  public final RoundTextView rtvIsJingXuan;

  @NonNull
  public final RoundTextView rtvName;

  @NonNull
  public final RoundTextView rtvReplay;

  @NonNull
  public final RoundTextView rtvTitle;

  /**
   * A ViewStub replaces itself in its parent when inflated, so this field keeps pointing at the
   * stub, not at the content it inflates. Code that needs that content must keep the view that
   * ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub vsComment;

  private NotifyMineCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImgTextLayout itlZan,
      @NonNull LinearLayout llRight, @NonNull RoundTextView rtvDel,
      @NonNull RoundTextView rtvIsJingXuan, @NonNull RoundTextView rtvName,
      @NonNull RoundTextView rtvReplay, @NonNull RoundTextView rtvTitle,
      @NonNull ViewStub vsComment) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.itlZan = itlZan;
    this.llRight = llRight;
    this.rtvDel = rtvDel;
    this.rtvIsJingXuan = rtvIsJingXuan;
    this.rtvName = rtvName;
    this.rtvReplay = rtvReplay;
    this.rtvTitle = rtvTitle;
    this.vsComment = vsComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyMineCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyMineCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached; with attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.xsb_mine_item_message_notify_mine_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyMineCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share one id variable. For example, if both rtv_del and rtv_name are
    // absent, the break happens at rtv_del, so only that name reaches the message.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = (CircleImageView) rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.itl_zan;
      ImgTextLayout itlZan = (ImgTextLayout) rootView.findViewById(id);
      if (itlZan == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rtv_del;
      RoundTextView rtvDel = (RoundTextView) rootView.findViewById(id);
      if (rtvDel == null) {
        break missingId;
      }

      id = R.id.rtv_isJingXuan;
      RoundTextView rtvIsJingXuan = (RoundTextView) rootView.findViewById(id);
      if (rtvIsJingXuan == null) {
        break missingId;
      }

      id = R.id.rtv_name;
      RoundTextView rtvName = (RoundTextView) rootView.findViewById(id);
      if (rtvName == null) {
        break missingId;
      }

      id = R.id.rtv_replay;
      RoundTextView rtvReplay = (RoundTextView) rootView.findViewById(id);
      if (rtvReplay == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      RoundTextView rtvTitle = (RoundTextView) rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      // bind expects the stub to still be in place and uninflated, as it is in a freshly inflated
      // tree; once inflated, the stub has left the hierarchy.
      id = R.id.vs_comment;
      ViewStub vsComment = (ViewStub) rootView.findViewById(id);
      if (vsComment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException after the nine lookups.
      return new NotifyMineCommentItemBinding((LinearLayout) rootView, civHeader, itlZan, llRight,
          rtvDel, rtvIsJingXuan, rtvName, rtvReplay, rtvTitle, vsComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
