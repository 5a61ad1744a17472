/*
 * Binds news_fragment_comment_operate, a ConstraintLayout root holding five RoundTextView children
 * with the operate_item_cancel, _copy, _delete, _reply and _report IDs. inflate creates the tree
 * and passes the root to bind. bind looks up each child in that order and returns a holder only
 * when all five are found; otherwise it throws an exception naming the first absent ID.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentCommentOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView operateItemCancel;

  @NonNull
  public final RoundTextView operateItemCopy;

  @NonNull
  public final RoundTextView operateItemDelete;

  @NonNull
  public final RoundTextView operateItemReply;

  @NonNull
  public final RoundTextView operateItemReport;

  private NewsFragmentCommentOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView operateItemCancel, @NonNull RoundTextView operateItemCopy,
      @NonNull RoundTextView operateItemDelete, @NonNull RoundTextView operateItemReply,
      @NonNull RoundTextView operateItemReport) {
    this.rootView = rootView;
    this.operateItemCancel = operateItemCancel;
    this.operateItemCopy = operateItemCopy;
    this.operateItemDelete = operateItemDelete;
    this.operateItemReply = operateItemReply;
    this.operateItemReport = operateItemReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentCommentOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentCommentOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when attachToParent is true, and that
    // path needs a non-null parent. A parent passed with attachToParent false only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.news_fragment_comment_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentCommentOperateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return, with id still holding that lookup's ID. For example,
    // if only operate_item_report is missing, the four earlier lookups succeed and the message
    // names operate_item_report.
    missingId: {
      id = R.id.operate_item_cancel;
      RoundTextView operateItemCancel = rootView.findViewById(id);
      if (operateItemCancel == null) {
        break missingId;
      }

      id = R.id.operate_item_copy;
      RoundTextView operateItemCopy = rootView.findViewById(id);
      if (operateItemCopy == null) {
        break missingId;
      }

      id = R.id.operate_item_delete;
      RoundTextView operateItemDelete = rootView.findViewById(id);
      if (operateItemDelete == null) {
        break missingId;
      }

      id = R.id.operate_item_reply;
      RoundTextView operateItemReply = rootView.findViewById(id);
      if (operateItemReply == null) {
        break missingId;
      }

      id = R.id.operate_item_report;
      RoundTextView operateItemReport = rootView.findViewById(id);
      if (operateItemReport == null) {
        break missingId;
      }

      // All five arguments are RoundTextView, so a swapped order would compile and bind the wrong
      // item to a field. The root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new NewsFragmentCommentOperateBinding((ConstraintLayout) rootView, operateItemCancel,
          operateItemCopy, operateItemDelete, operateItemReply, operateItemReport);
    }
    // Only reached through a break, so id is the first ID that was not found, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
