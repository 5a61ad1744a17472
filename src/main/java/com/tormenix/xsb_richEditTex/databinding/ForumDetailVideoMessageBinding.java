/*
 * Gives typed fields for the views of the forum_detail_video_message layout. These are the paired
 * acTvTitle/acTvTitleHide and tvContent/tvContentHide views, rtvClose and rtvMore, clContent,
 * scrollView, imgRewardReporter and an included user block. The inflate overloads inflate the
 * layout detached, attach it by hand if asked, and call bind. bind looks up ten ids in order,
 * wrapping includeUser in its own binding. It constructs the object only when every lookup
 * succeeds, and otherwise throws with the resource name of the first missing id.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.widget.MaxHeightNestedScrollView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

public final class ForumDetailVideoMessageBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up by id; it is only cast when the object is
   * built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignCornerTextView acTvTitle;

  @NonNull
  public final AlignCornerTextView acTvTitleHide;

  /**
   * Looked up by id below, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgRewardReporter;

  /**
   * Binding of the included user sub-layout, built from the view that carries the includeUser id.
   */
  @NonNull
  public final IncludeLayoutForumTitleBinding includeUser;

  @NonNull
  public final RoundTextView rtvClose;

  @NonNull
  public final RoundTextView rtvMore;

  @NonNull
  public final MaxHeightNestedScrollView scrollView;

  @NonNull
  public final RoundTextView tvContent;

  @NonNull
  public final RoundTextView tvContentHide;

  private ForumDetailVideoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlignCornerTextView acTvTitle, @NonNull AlignCornerTextView acTvTitleHide,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgRewardReporter,
      @NonNull IncludeLayoutForumTitleBinding includeUser, @NonNull RoundTextView rtvClose,
      @NonNull RoundTextView rtvMore, @NonNull MaxHeightNestedScrollView scrollView,
      @NonNull RoundTextView tvContent, @NonNull RoundTextView tvContentHide) {
    this.rootView = rootView;
    this.acTvTitle = acTvTitle;
    this.acTvTitleHide = acTvTitleHide;
    this.clContent = clContent;
    this.imgRewardReporter = imgRewardReporter;
    this.includeUser = includeUser;
    this.rtvClose = rtvClose;
    this.rtvMore = rtvMore;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvContentHide = tvContentHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDetailVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is left detached without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDetailVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.forum_detail_video_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDetailVideoMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break carries the failing id out of the block; for
    // example, if rtvMore is absent, the first five checks pass and the message names rtvMore.
    missingId: {
      id = R.id.acTvTitle;
      AlignCornerTextView acTvTitle = rootView.findViewById(id);
      if (acTvTitle == null) {
        break missingId;
      }

      id = R.id.acTvTitleHide;
      AlignCornerTextView acTvTitleHide = rootView.findViewById(id);
      if (acTvTitleHide == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imgRewardReporter;
      ImageView imgRewardReporter = rootView.findViewById(id);
      if (imgRewardReporter == null) {
        break missingId;
      }

      id = R.id.includeUser;
      View includeUser = rootView.findViewById(id);
      if (includeUser == null) {
        break missingId;
      }
      // The view found under includeUser is the included layout's root, so it is passed to that
      // layout's own bind.
      IncludeLayoutForumTitleBinding binding_includeUser = IncludeLayoutForumTitleBinding.bind(includeUser);

      id = R.id.rtvClose;
      RoundTextView rtvClose = rootView.findViewById(id);
      if (rtvClose == null) {
        break missingId;
      }

      id = R.id.rtvMore;
      RoundTextView rtvMore = rootView.findViewById(id);
      if (rtvMore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // findViewById's generic result is cast at this assignment, so a view of another class under
      // scrollView throws ClassCastException rather than breaking out.
      MaxHeightNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RoundTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentHide;
      RoundTextView tvContentHide = rootView.findViewById(id);
      if (tvContentHide == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root is cast to ConstraintLayout here,
      // which throws ClassCastException for any other root type.
      return new ForumDetailVideoMessageBinding((ConstraintLayout) rootView, acTvTitle,
          acTvTitleHide, clContent, imgRewardReporter, binding_includeUser, rtvClose, rtvMore,
          scrollView, tvContent, tvContentHide);
    }
    // Resolves the id kept from the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing during bind means a layout missing any required id is caught when it is inflated,
    // not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
