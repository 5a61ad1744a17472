/*
 * Gives typed access to the views of the include_link_comment_header layout, so callers reach each
 * child without calling findViewById themselves. Both inflate overloads create the view tree and
 * pass it to bind, which checks each required id in turn and builds the object through the private
 * constructor. bind can also be called on a view that was inflated elsewhere. Two of the children
 * are included layouts, so they are held as nested binding objects instead of plain views.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.widget.ForumCommentNewHotTitle;
import com.pribevan.view.RoundTextView;

public final class IncludeLinkCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForumCommentNewHotTitle forumNewHotTitle;

  @NonNull
  public final ImageView imgRewardReporter;

  /**
   * Nested binding for the view with id include_like, made by passing that view to
   * IncludeForumLikesBinding.bind; its own children are reached through this object.
   */
  @NonNull
  public final IncludeForumLikesBinding includeLike;

  @NonNull
  public final IncludeLayoutForumTitleBinding includeUser;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RoundTextView rtvSubjectName;

  @NonNull
  public final RoundTextView tvComment;

  @NonNull
  public final RoundTextView tvLocation;

  @NonNull
  public final RoundTextView tvTimeSeed;

  /**
   * Private, so instances come only from bind, and only after every argument has been found; each
   * final field is assigned once here.
   */
  private IncludeLinkCommentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ForumCommentNewHotTitle forumNewHotTitle, @NonNull ImageView imgRewardReporter,
      @NonNull IncludeForumLikesBinding includeLike, @NonNull IncludeLayoutForumTitleBinding includeUser,
      @NonNull LinearLayout llComment, @NonNull RoundTextView rtvSubjectName,
      @NonNull RoundTextView tvComment, @NonNull RoundTextView tvLocation,
      @NonNull RoundTextView tvTimeSeed) {
    this.rootView = rootView;
    this.forumNewHotTitle = forumNewHotTitle;
    this.imgRewardReporter = imgRewardReporter;
    this.includeLike = includeLike;
    this.includeUser = includeUser;
    this.llComment = llComment;
    this.rtvSubjectName = rtvSubjectName;
    this.tvComment = tvComment;
    this.tvLocation = tvLocation;
    this.tvTimeSeed = tvTimeSeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLinkCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLinkCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always false here, so the addView below does the attaching; if attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_link_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLinkCommentHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out of this
    // block to the exception below; reaching the return means all nine views were found.
    missingId: {
      id = R.id.forumNewHotTitle;
      ForumCommentNewHotTitle forumNewHotTitle = rootView.findViewById(id);
      if (forumNewHotTitle == null) {
        break missingId;
      }

      id = R.id.imgRewardReporter;
      ImageView imgRewardReporter = rootView.findViewById(id);
      if (imgRewardReporter == null) {
        break missingId;
      }

      id = R.id.include_like;
      View includeLike = rootView.findViewById(id);
      if (includeLike == null) {
        break missingId;
      }
      // The included layout is bound only after its root view has been found, so a missing include
      // is reported with this layout's id rather than failing inside the nested bind.
      IncludeForumLikesBinding binding_includeLike = IncludeForumLikesBinding.bind(includeLike);

      id = R.id.includeUser;
      View includeUser = rootView.findViewById(id);
      if (includeUser == null) {
        break missingId;
      }
      IncludeLayoutForumTitleBinding binding_includeUser = IncludeLayoutForumTitleBinding.bind(includeUser);

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.rtvSubjectName;
      RoundTextView rtvSubjectName = rootView.findViewById(id);
      if (rtvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      RoundTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_location;
      RoundTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time_seed;
      RoundTextView tvTimeSeed = rootView.findViewById(id);
      if (tvTimeSeed == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IncludeLinkCommentHeaderBinding((LinearLayout) rootView, forumNewHotTitle,
          imgRewardReporter, binding_includeLike, binding_includeUser, llComment, rtvSubjectName,
          tvComment, tvLocation, tvTimeSeed);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so if the tv_location lookup failed, the message ends in id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
