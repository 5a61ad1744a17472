/*
 * Binds activity_reply_list_header, rooted in a LinearLayout, to typed references for a nested
 * recycler view, a comment text view and a plain View. Both inflate overloads inflate the layout
 * detached, optionally add it to the parent, then hand it to bind. bind looks up each view by id
 * and fails at once if one is absent.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class ActivityReplyListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedRecyclerView rlvHeaderComment;

  @NonNull
  public final RoundTextView tvComment;

  @NonNull
  public final View viewLine;

  private ActivityReplyListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView rlvHeaderComment, @NonNull RoundTextView tvComment,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlvHeaderComment = rlvHeaderComment;
    this.tvComment = tvComment;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes have nothing to resolve against and are
    // ignored until the view gets params from whatever container it joins.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reply_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, so when several views are absent only the first is named in the
    // exception. For example, if both tv_comment and viewLine are missing, id still holds
    // tv_comment when the break happens.
    missingId: {
      id = R.id.rlvHeaderComment;
      NestedRecyclerView rlvHeaderComment = rootView.findViewById(id);
      if (rlvHeaderComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      RoundTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even when all three views were found.
      return new ActivityReplyListHeaderBinding((LinearLayout) rootView, rlvHeaderComment,
          tvComment, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
