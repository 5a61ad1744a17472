/*
 * Gives typed access to the views of fragment_forum_video_detail, whose root is a FrameLayout.
 * Both inflate overloads funnel into bind, which walks 25 ids in a fixed order. Two of them,
 * forumVideoBottom and videoError, mark included blocks whose views are resolved by their own
 * nested bindings. The private constructor is called only when every lookup succeeds; otherwise
 * the first absent id ends the walk with a NullPointerException naming it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.widget.ForumCommentNewHotTitle;
import com.tormenix.xsb_richEditText.widget.ForumVideoDetailMessageView;
import com.tormenix.xsb_richEditText.widget.MyLinearLayout;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.tablayout.ViewPagerTabLayout;

public final class FragmentForumVideoDetailBinding implements ViewBinding {
  /**
   * Held as a FrameLayout, not a ConstraintLayout like the other forum detail bindings; bind casts
   * the root to this type when it constructs the holder.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImgTextLayout civCollection;

  @NonNull
  public final ImgTextLayout civShare;

  @NonNull
  public final ConstraintLayout clVideoParent;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flCountdown;

  @NonNull
  public final ForumCommentNewHotTitle forumNewHotTitle;

  /**
   * A nested binding built from the view under forumVideoBottom. The views inside that block are
   * reached through its fields rather than through this class.
   */
  @NonNull
  public final ForumLayoutVideoBottomCommentExtraBinding forumVideoBottom;

  @NonNull
  public final ForumVideoDetailMessageView fvmMessage;

  @NonNull
  public final ImgTextLayout itlComment;

  @NonNull
  public final ImgTextLayout itlZan;

  @NonNull
  public final ImageView ivSliding;

  @NonNull
  public final MyLinearLayout llBottomComment;

  @NonNull
  public final LinearLayout llZanPingLunShare;

  @NonNull
  public final RoundTextView rtvAuditStatus;

  @NonNull
  public final RoundTextView rtvLocation;

  @NonNull
  public final RoundTextView rtvSubjectName;

  @NonNull
  public final RoundTextView tvTime;

  @NonNull
  public final NestedScrollView videoCommentTabScrollView;

  @NonNull
  public final ConstraintLayout videoContent;

  /**
   * Nested binding for the block under videoError, built the same way as forumVideoBottom.
   */
  @NonNull
  public final LayoutVideoErrorBinding videoError;

  /**
   * Typed as plain View, so only View members are usable without a cast; the same holds for
   * vrLayout.
   */
  @NonNull
  public final View viewTextOpenMoreBg;

  @NonNull
  public final ViewPager vpCommentZan;

  @NonNull
  public final VideoPlayerView vpVideo;

  @NonNull
  public final View vrLayout;

  @NonNull
  public final ViewPagerTabLayout vtlVTab;

  /**
   * Private, so instances come only from bind, which checks each argument for null before passing
   * it. The arguments follow the field order.
   */
  private FragmentForumVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImgTextLayout civCollection, @NonNull ImgTextLayout civShare,
      @NonNull ConstraintLayout clVideoParent, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout flCountdown, @NonNull ForumCommentNewHotTitle forumNewHotTitle,
      @NonNull ForumLayoutVideoBottomCommentExtraBinding forumVideoBottom,
      @NonNull ForumVideoDetailMessageView fvmMessage, @NonNull ImgTextLayout itlComment,
      @NonNull ImgTextLayout itlZan, @NonNull ImageView ivSliding,
      @NonNull MyLinearLayout llBottomComment, @NonNull LinearLayout llZanPingLunShare,
      @NonNull RoundTextView rtvAuditStatus, @NonNull RoundTextView rtvLocation,
      @NonNull RoundTextView rtvSubjectName, @NonNull RoundTextView tvTime,
      @NonNull NestedScrollView videoCommentTabScrollView, @NonNull ConstraintLayout videoContent,
      @NonNull LayoutVideoErrorBinding videoError, @NonNull View viewTextOpenMoreBg,
      @NonNull ViewPager vpCommentZan, @NonNull VideoPlayerView vpVideo, @NonNull View vrLayout,
      @NonNull ViewPagerTabLayout vtlVTab) {
    // Each assignment stores the reference bind passed in; no view is looked up here.
    this.rootView = rootView;
    this.civCollection = civCollection;
    this.civShare = civShare;
    this.clVideoParent = clVideoParent;
    this.coordinator = coordinator;
    this.flCountdown = flCountdown;
    this.forumNewHotTitle = forumNewHotTitle;
    this.forumVideoBottom = forumVideoBottom;
    this.fvmMessage = fvmMessage;
    this.itlComment = itlComment;
    this.itlZan = itlZan;
    this.ivSliding = ivSliding;
    this.llBottomComment = llBottomComment;
    this.llZanPingLunShare = llZanPingLunShare;
    this.rtvAuditStatus = rtvAuditStatus;
    this.rtvLocation = rtvLocation;
    this.rtvSubjectName = rtvSubjectName;
    this.tvTime = tvTime;
    this.videoCommentTabScrollView = videoCommentTabScrollView;
    this.videoContent = videoContent;
    this.videoError = videoError;
    this.viewTextOpenMoreBg = viewTextOpenMoreBg;
    this.vpCommentZan = vpCommentZan;
    this.vpVideo = vpVideo;
    this.vrLayout = vrLayout;
    this.vtlVTab = vtlVTab;
  }

  /**
   * Returns the FrameLayout root, narrowing the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies LayoutParams for the root, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the layout's own root comes back. When attachToParent is
    // true, the root is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_forum_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumVideoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches rootView and every descendant, so each id here is found at any depth
      // below the root. The order of these checks decides which id is reported when several are
      // absent.
      id = R.id.civCollection;
      ImgTextLayout civCollection = rootView.findViewById(id);
      if (civCollection == null) {
        break missingId;
      }

      id = R.id.civShare;
      ImgTextLayout civShare = rootView.findViewById(id);
      if (civShare == null) {
        break missingId;
      }

      id = R.id.clVideoParent;
      ConstraintLayout clVideoParent = rootView.findViewById(id);
      if (clVideoParent == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.flCountdown;
      FrameLayout flCountdown = rootView.findViewById(id);
      if (flCountdown == null) {
        break missingId;
      }

      id = R.id.forumNewHotTitle;
      ForumCommentNewHotTitle forumNewHotTitle = rootView.findViewById(id);
      if (forumNewHotTitle == null) {
        break missingId;
      }

      id = R.id.forumVideoBottom;
      // The include's root is looked up like any other view; only after it is found does the
      // nested binding resolve the views inside it.
      View forumVideoBottom = rootView.findViewById(id);
      if (forumVideoBottom == null) {
        break missingId;
      }
      // If a view inside the included block is missing, the nested bind throws its own exception
      // from this line, and that exception never reaches the handler below.
      ForumLayoutVideoBottomCommentExtraBinding binding_forumVideoBottom = ForumLayoutVideoBottomCommentExtraBinding.bind(forumVideoBottom);

      id = R.id.fvmMessage;
      ForumVideoDetailMessageView fvmMessage = rootView.findViewById(id);
      if (fvmMessage == null) {
        break missingId;
      }

      id = R.id.itlComment;
      ImgTextLayout itlComment = rootView.findViewById(id);
      if (itlComment == null) {
        break missingId;
      }

      id = R.id.itlZan;
      ImgTextLayout itlZan = rootView.findViewById(id);
      if (itlZan == null) {
        break missingId;
      }

      id = R.id.ivSliding;
      ImageView ivSliding = rootView.findViewById(id);
      if (ivSliding == null) {
        break missingId;
      }

      id = R.id.llBottomComment;
      MyLinearLayout llBottomComment = rootView.findViewById(id);
      if (llBottomComment == null) {
        break missingId;
      }

      id = R.id.llZanPingLunShare;
      LinearLayout llZanPingLunShare = rootView.findViewById(id);
      if (llZanPingLunShare == null) {
        break missingId;
      }

      id = R.id.rtvAuditStatus;
      RoundTextView rtvAuditStatus = rootView.findViewById(id);
      if (rtvAuditStatus == null) {
        break missingId;
      }

      id = R.id.rtvLocation;
      RoundTextView rtvLocation = rootView.findViewById(id);
      if (rtvLocation == null) {
        break missingId;
      }

      id = R.id.rtvSubjectName;
      RoundTextView rtvSubjectName = rootView.findViewById(id);
      if (rtvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RoundTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoCommentTabScrollView;
      NestedScrollView videoCommentTabScrollView = rootView.findViewById(id);
      if (videoCommentTabScrollView == null) {
        break missingId;
      }

      id = R.id.videoContent;
      ConstraintLayout videoContent = rootView.findViewById(id);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.videoError;
      View videoError = rootView.findViewById(id);
      if (videoError == null) {
        break missingId;
      }
      // Same pattern as forumVideoBottom: a failure inside this included block surfaces from
      // LayoutVideoErrorBinding.bind, with an id of that layout in the message.
      LayoutVideoErrorBinding binding_videoError = LayoutVideoErrorBinding.bind(videoError);

      id = R.id.viewTextOpenMoreBg;
      View viewTextOpenMoreBg = rootView.findViewById(id);
      if (viewTextOpenMoreBg == null) {
        break missingId;
      }

      id = R.id.vpCommentZan;
      ViewPager vpCommentZan = rootView.findViewById(id);
      if (vpCommentZan == null) {
        break missingId;
      }

      id = R.id.vpVideo;
      VideoPlayerView vpVideo = rootView.findViewById(id);
      if (vpVideo == null) {
        break missingId;
      }

      id = R.id.vrLayout;
      View vrLayout = rootView.findViewById(id);
      if (vrLayout == null) {
        break missingId;
      }

      // This is the last lookup; once vtlVTab is found, all 25 looked-up references are known to
      // be non-null.
      id = R.id.vtlVTab;
      ViewPagerTabLayout vtlVTab = rootView.findViewById(id);
      if (vtlVTab == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup, so a root of another type
      // throws ClassCastException rather than a missing-view error.
      return new FragmentForumVideoDetailBinding((FrameLayout) rootView, civCollection, civShare,
          clVideoParent, coordinator, flCountdown, forumNewHotTitle, binding_forumVideoBottom,
          fvmMessage, itlComment, itlZan, ivSliding, llBottomComment, llZanPingLunShare,
          rtvAuditStatus, rtvLocation, rtvSubjectName, tvTime, videoCommentTabScrollView,
          videoContent, binding_videoError, viewTextOpenMoreBg, vpCommentZan, vpVideo, vrLayout,
          vtlVTab);
    }
    // id is left at the failing lookup. For example, if civCollection through llBottomComment are
    // all found but llZanPingLunShare is not, the message names llZanPingLunShare, and later ids
    // such as vpVideo are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
