/*
 * Holds typed references to every view with a required ID in the activity_live_vertical_room
 * layout, so callers can reach them without repeated lookups. Both inflate methods build the view
 * tree and pass it to bind. bind looks up each ID in a fixed order and wraps the three included
 * sections in their own binding objects. It calls the private constructor only after every lookup
 * has succeeded. A missing ID stops binding with a NullPointerException that names the resource,
 * and no partial binding is returned.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;
import com.pribevan.xsb_live.widget.InputView;
import com.pribevan.xsb_live.widget.likeView.LiveLikeView;

public final class ActivityLiveVerticalRoomBinding implements ViewBinding {
  /**
   * This is the root passed to bind and returned by getRoot; it is not looked up by ID, so the
   * missing-view check does not apply to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierVideoImg;

  @NonNull
  public final ImageView bmHistory;

  @NonNull
  public final ImageView bmLike;

  @NonNull
  public final ImageView bmShare;

  @NonNull
  public final ImageView bmShoping;

  @NonNull
  public final FrameLayout flCountdown;

  /**
   * This binding belongs to an included layout and is built from the view with ID
   * includeCountdown; that binding's own bind checks the included layout's children.
   */
  @NonNull
  public final ActivityLiveRoomCountdownViewBinding includeCountdown;

  @NonNull
  public final ActivityLiveRoomTabViewBinding includeTabView;

  @NonNull
  public final ActivityLiveRoomTopViewBinding includeTop;

  @NonNull
  public final ImageView ivCoverImg;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageFilterView liveBg;

  @NonNull
  public final RoundTextView liveState;

  @NonNull
  public final LiveLikeView liveView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final BannerViewPager right1;

  @NonNull
  public final BannerViewPager right2;

  @NonNull
  public final BannerViewPager right3;

  @NonNull
  public final InputView sendMsg;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  @NonNull
  public final ImageView spaceFull;

  @NonNull
  public final RoundTextView summaryState;

  @NonNull
  public final RoundTextView tvLikeCount;

  @NonNull
  public final RoundTextView tvShareCount;

  @NonNull
  public final ImageView verticalCover;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @NonNull
  public final VideoPlayerView videoPlayerFull;

  @NonNull
  public final RoundTextView welcomeView;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument was found and is non-null.
   */
  private ActivityLiveVerticalRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierVideoImg, @NonNull ImageView bmHistory, @NonNull ImageView bmLike,
      @NonNull ImageView bmShare, @NonNull ImageView bmShoping, @NonNull FrameLayout flCountdown,
      @NonNull ActivityLiveRoomCountdownViewBinding includeCountdown,
      @NonNull ActivityLiveRoomTabViewBinding includeTabView,
      @NonNull ActivityLiveRoomTopViewBinding includeTop, @NonNull ImageView ivCoverImg,
      @NonNull ImageView ivFullScreen, @NonNull ImageFilterView liveBg,
      @NonNull RoundTextView liveState, @NonNull LiveLikeView liveView,
      @NonNull LoadingView loadingView, @NonNull BannerViewPager right1,
      @NonNull BannerViewPager right2, @NonNull BannerViewPager right3,
      @NonNull InputView sendMsg, @NonNull Space space3, @NonNull Space space4,
      @NonNull Space space5, @NonNull Space space6, @NonNull ImageView spaceFull,
      @NonNull RoundTextView summaryState, @NonNull RoundTextView tvLikeCount,
      @NonNull RoundTextView tvShareCount, @NonNull ImageView verticalCover,
      @NonNull VideoPlayerView videoPlayer, @NonNull VideoPlayerView videoPlayerFull,
      @NonNull RoundTextView welcomeView) {
    this.rootView = rootView;
    this.barrierVideoImg = barrierVideoImg;
    this.bmHistory = bmHistory;
    this.bmLike = bmLike;
    this.bmShare = bmShare;
    this.bmShoping = bmShoping;
    this.flCountdown = flCountdown;
    this.includeCountdown = includeCountdown;
    this.includeTabView = includeTabView;
    this.includeTop = includeTop;
    this.ivCoverImg = ivCoverImg;
    this.ivFullScreen = ivFullScreen;
    this.liveBg = liveBg;
    this.liveState = liveState;
    this.liveView = liveView;
    this.loadingView = loadingView;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.sendMsg = sendMsg;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.space6 = space6;
    this.spaceFull = spaceFull;
    this.summaryState = summaryState;
    this.tvLikeCount = tvLikeCount;
    this.tvShareCount = tvShareCount;
    this.verticalCover = verticalCover;
    this.videoPlayer = videoPlayer;
    this.videoPlayerFull = videoPlayerFull;
    this.welcomeView = welcomeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout by the cast done
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityLiveVerticalRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVerticalRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params and addView below does the attaching. Passing attachToParent as true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_live_vertical_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing ID, root stays added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVerticalRoomBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so after a break this holds the ID that was
    // not found. For example, if bm_like is absent, id equals R.id.bm_like and only the first
    // three lookups have run.
    int id;
    // In this labeled block, each break jumps to the error path below it, and the success path
    // returns from inside the block, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.barrierVideoImg;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the ID belongs to a view of another type.
      Barrier barrierVideoImg = (Barrier) rootView.findViewById(id);
      if (barrierVideoImg == null) {
        break missingId;
      }

      id = R.id.bm_history;
      ImageView bmHistory = (ImageView) rootView.findViewById(id);
      if (bmHistory == null) {
        break missingId;
      }

      id = R.id.bm_like;
      ImageView bmLike = (ImageView) rootView.findViewById(id);
      if (bmLike == null) {
        break missingId;
      }

      id = R.id.bm_share;
      ImageView bmShare = (ImageView) rootView.findViewById(id);
      if (bmShare == null) {
        break missingId;
      }

      id = R.id.bm_shoping;
      ImageView bmShoping = (ImageView) rootView.findViewById(id);
      if (bmShoping == null) {
        break missingId;
      }

      id = R.id.flCountdown;
      FrameLayout flCountdown = (FrameLayout) rootView.findViewById(id);
      if (flCountdown == null) {
        break missingId;
      }

      id = R.id.includeCountdown;
      // Included layouts are fetched as plain View, because only the nested binding needs their
      // concrete root type.
      View includeCountdown = rootView.findViewById(id);
      if (includeCountdown == null) {
        break missingId;
      }
      // The nested bind runs right away, so a missing child inside the included layout throws from
      // that binding before any later ID here is checked.
      ActivityLiveRoomCountdownViewBinding binding_includeCountdown = ActivityLiveRoomCountdownViewBinding.bind(includeCountdown);

      id = R.id.includeTabView;
      View includeTabView = rootView.findViewById(id);
      if (includeTabView == null) {
        break missingId;
      }
      ActivityLiveRoomTabViewBinding binding_includeTabView = ActivityLiveRoomTabViewBinding.bind(includeTabView);

      id = R.id.includeTop;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      ActivityLiveRoomTopViewBinding binding_includeTop = ActivityLiveRoomTopViewBinding.bind(includeTop);

      id = R.id.ivCoverImg;
      ImageView ivCoverImg = (ImageView) rootView.findViewById(id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = (ImageView) rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.liveBg;
      ImageFilterView liveBg = (ImageFilterView) rootView.findViewById(id);
      if (liveBg == null) {
        break missingId;
      }

      id = R.id.liveState;
      RoundTextView liveState = (RoundTextView) rootView.findViewById(id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.liveView;
      LiveLikeView liveView = (LiveLikeView) rootView.findViewById(id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.right1;
      BannerViewPager right1 = (BannerViewPager) rootView.findViewById(id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.right2;
      BannerViewPager right2 = (BannerViewPager) rootView.findViewById(id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.right3;
      BannerViewPager right3 = (BannerViewPager) rootView.findViewById(id);
      if (right3 == null) {
        break missingId;
      }

      id = R.id.sendMsg;
      InputView sendMsg = (InputView) rootView.findViewById(id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = (Space) rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = (Space) rootView.findViewById(id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = (Space) rootView.findViewById(id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.space6;
      Space space6 = (Space) rootView.findViewById(id);
      if (space6 == null) {
        break missingId;
      }

      id = R.id.spaceFull;
      ImageView spaceFull = (ImageView) rootView.findViewById(id);
      if (spaceFull == null) {
        break missingId;
      }

      id = R.id.summaryState;
      RoundTextView summaryState = (RoundTextView) rootView.findViewById(id);
      if (summaryState == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      RoundTextView tvLikeCount = (RoundTextView) rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvShareCount;
      RoundTextView tvShareCount = (RoundTextView) rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.verticalCover;
      ImageView verticalCover = (ImageView) rootView.findViewById(id);
      if (verticalCover == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoPlayerView videoPlayer = (VideoPlayerView) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.videoPlayerFull;
      VideoPlayerView videoPlayerFull = (VideoPlayerView) rootView.findViewById(id);
      if (videoPlayerFull == null) {
        break missingId;
      }

      id = R.id.welcomeView;
      RoundTextView welcomeView = (RoundTextView) rootView.findViewById(id);
      if (welcomeView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the tree's root is not a ConstraintLayout.
      // Arguments must follow the constructor's parameter order: right1 to right3 share a type, as
      // do the four Spaces, so a swap would still compile and silently mix up views.
      return new ActivityLiveVerticalRoomBinding((ConstraintLayout) rootView, barrierVideoImg,
          bmHistory, bmLike, bmShare, bmShoping, flCountdown, binding_includeCountdown,
          binding_includeTabView, binding_includeTop, ivCoverImg, ivFullScreen, liveBg, liveState,
          liveView, loadingView, right1, right2, right3, sendMsg, space3, space4, space5, space6,
          spaceFull, summaryState, tvLikeCount, tvShareCount, verticalCover, videoPlayer,
          videoPlayerFull, welcomeView);
    }
    // getResourceName turns the int ID into its full resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
