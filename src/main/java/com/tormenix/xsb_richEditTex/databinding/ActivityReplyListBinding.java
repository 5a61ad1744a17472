/*
 * Binds the activity_reply_list layout, whose root must be a LinearLayout, to typed references for
 * its list and reply views. Callers can use either inflate overload, both of which end in bind, or
 * they can pass an already inflated view straight to bind. The resulting object keeps the views
 * for its lifetime, and getRoot hands back the top-level view.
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
import com.pribevan.view.xrecyclerview.XRecyclerView;

public final class ActivityReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final RoundTextView tvReply;

  private ActivityReplyListBinding(@NonNull LinearLayout rootView, @NonNull XRecyclerView rvList,
      @NonNull RoundTextView tvReply) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only borrows parent's layout params, and attaching happens
    // below; this keeps the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_reply_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rv_list;
      XRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvReply;
      RoundTextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      return new ActivityReplyListBinding((LinearLayout) rootView, rvList, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
