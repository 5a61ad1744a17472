/*
 * Gives typed access to the views of the news_item_news_list_forum_user layout. inflate ends in
 * bind, which finds the required children by id, takes the LinearLayout root itself as llUser, and
 * passes all of them to the private constructor. A missing id makes bind throw a
 * NullPointerException naming that resource, and a root of another type fails with
 * ClassCastException.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListForumUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeaderForum;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final View llVAuthenticationImg;

  @NonNull
  public final RoundTextView rtvAccountIntro;

  @NonNull
  public final RoundTextView rtvAttention;

  @NonNull
  public final RoundTextView rtvNameForum;

  @NonNull
  public final RoundTextView rtvTimeForum;

  private NewsItemNewsListForumUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeaderForum, @NonNull LinearLayout llUser,
      @NonNull View llVAuthenticationImg, @NonNull RoundTextView rtvAccountIntro,
      @NonNull RoundTextView rtvAttention, @NonNull RoundTextView rtvNameForum,
      @NonNull RoundTextView rtvTimeForum) {
    this.rootView = rootView;
    this.civHeaderForum = civHeaderForum;
    this.llUser = llUser;
    this.llVAuthenticationImg = llVAuthenticationImg;
    this.rtvAccountIntro = rtvAccountIntro;
    this.rtvAttention = rtvAttention;
    this.rtvNameForum = rtvNameForum;
    this.rtvTimeForum = rtvTimeForum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListForumUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListForumUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; attachToParent true adds it
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_news_list_forum_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListForumUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break carries the first missing id in this order out of
    // the block.
    missingId: {
      id = R.id.civ_header_forum;
      CircleImageView civHeaderForum = rootView.findViewById(id);
      if (civHeaderForum == null) {
        break missingId;
      }

      // llUser is the root itself, not a child found by id. The cast runs right after the first
      // lookup, so a root that is not a LinearLayout throws ClassCastException before the later
      // ids are checked.
      LinearLayout llUser = (LinearLayout) rootView;

      id = R.id.llVAuthenticationImg;
      View llVAuthenticationImg = rootView.findViewById(id);
      if (llVAuthenticationImg == null) {
        break missingId;
      }

      id = R.id.rtv_account_intro;
      RoundTextView rtvAccountIntro = rootView.findViewById(id);
      if (rtvAccountIntro == null) {
        break missingId;
      }

      id = R.id.rtvAttention;
      RoundTextView rtvAttention = rootView.findViewById(id);
      if (rtvAttention == null) {
        break missingId;
      }

      id = R.id.rtv_name_forum;
      RoundTextView rtvNameForum = rootView.findViewById(id);
      if (rtvNameForum == null) {
        break missingId;
      }

      id = R.id.rtv_time_forum;
      RoundTextView rtvTimeForum = rootView.findViewById(id);
      if (rtvTimeForum == null) {
        break missingId;
      }

      // The root is cast again here; llUser and the first argument are the same object, so getRoot
      // and llUser return the same view.
      return new NewsItemNewsListForumUserBinding((LinearLayout) rootView, civHeaderForum, llUser,
          llVAuthenticationImg, rtvAccountIntro, rtvAttention, rtvNameForum, rtvTimeForum);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message, e.g.
    // a missing rtvAttention is reported as id/rtvAttention under its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
