/*
 * Binds the views of the news_activity_news_detail_live layout to typed final fields. Both inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up
 * twenty-three descendants by id in a fixed order and hands them, with the root, to the private
 * constructor. It either returns a binding whose every field is non-null or throws, so a caller
 * never gets a partly filled instance.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.MyViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.widget.ChristmasView;
import com.pribevan.xsb_news_common.widget.marqee.MarqueeTextView;
import com.pribevan.xsb_news.R;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the top view through getRoot.
 */
public final class NewsActivityNewsDetailLiveBinding implements ViewBinding {

  /**
   * Private and exposed only through getRoot; bind fills it by casting the view it was given, so
   * that view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the view found under the matching R.id in bind. bind throws
   * before constructing if any lookup fails, so none of these fields is ever null.
   */
  @NonNull
  public final CircleImageView civBack;

  @NonNull
  public final CircleImageView civOpenLive;

  @NonNull
  public final CircleImageView civShare;

  @NonNull
  public final CircleImageView civTitleImg;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flLive;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MyViewPager mvpContent;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final RoundTextView rtvCountText;

  @NonNull
  public final RoundTextView rtvCountTimeText;

  @NonNull
  public final RoundTextView rtvCurrentTittle;

  @NonNull
  public final MarqueeTextView rtvMarquee;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final MyViewPager vpViewpager;

  @NonNull
  public final VideoPlayerView vplLive;

  @NonNull
  public final ViewPagerTabLayout vtbTabLayout;

  @NonNull
  public final ChristmasView zanView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and does no lookups.
   */
  private NewsActivityNewsDetailLiveBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civBack, @NonNull CircleImageView civOpenLive,
      @NonNull CircleImageView civShare, @NonNull CircleImageView civTitleImg,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flLive, @NonNull FrameLayout flVideo,
      @NonNull LinearLayout llLiveStatus, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llPoint, @NonNull LinearLayout llVideo,
      @NonNull LoadingView loadingView, @NonNull MyViewPager mvpContent,
      @NonNull RecyclerView rcvAlbum, @NonNull RoundTextView rtvCountText,
      @NonNull RoundTextView rtvCountTimeText, @NonNull RoundTextView rtvCurrentTittle,
      @NonNull MarqueeTextView rtvMarquee, @NonNull View viewStatusBar,
      @NonNull MyViewPager vpViewpager, @NonNull VideoPlayerView vplLive,
      @NonNull ViewPagerTabLayout vtbTabLayout, @NonNull ChristmasView zanView) {
    this.rootView = rootView;
    this.civBack = civBack;
    this.civOpenLive = civOpenLive;
    this.civShare = civShare;
    this.civTitleImg = civTitleImg;
    this.flContent = flContent;
    this.flLive = flLive;
    this.flVideo = flVideo;
    this.llLiveStatus = llLiveStatus;
    this.llOpen = llOpen;
    this.llPoint = llPoint;
    this.llVideo = llVideo;
    this.loadingView = loadingView;
    this.mvpContent = mvpContent;
    this.rcvAlbum = rcvAlbum;
    this.rtvCountText = rtvCountText;
    this.rtvCountTimeText = rtvCountTimeText;
    this.rtvCurrentTittle = rtvCurrentTittle;
    this.rtvMarquee = rtvMarquee;
    this.viewStatusBar = viewStatusBar;
    this.vpViewpager = vpViewpager;
    this.vplLive = vplLive;
    this.vtbTabLayout = vtbTabLayout;
    this.zanView = zanView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_ attributes into layout params
   * until the root is added to a container.
   */
  @NonNull
  public static NewsActivityNewsDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so LayoutInflater can build the root's layout params from
    // the parent's type, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.news_activity_news_detail_live, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked nullable; the
    // root is added as the parent's last child before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw on a missing id after the root was already added, so with attachToParent true
    // the root stays in the parent even when no binding is returned.
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsDetailLiveBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    // A failed lookup leaves this block through break, skipping the return and falling through to
    // the exception. The lookups run in a fixed order, so only the first absent id is reported
    // even if several are missing.
    missingId: {
      id = R.id.civ_back;
      // findViewById searches the root and all its descendants. Its result is narrowed to the
      // declared class on assignment, so a view with this id but an incompatible class throws
      // ClassCastException rather than the missing-view error.
      CircleImageView civBack = rootView.findViewById(id);
      if (civBack == null) {
        break missingId;
      }

      id = R.id.civ_openLive;
      CircleImageView civOpenLive = rootView.findViewById(id);
      if (civOpenLive == null) {
        break missingId;
      }

      id = R.id.civ_share;
      CircleImageView civShare = rootView.findViewById(id);
      if (civShare == null) {
        break missingId;
      }

      id = R.id.civ_titleImg;
      CircleImageView civTitleImg = rootView.findViewById(id);
      if (civTitleImg == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_live;
      FrameLayout flLive = rootView.findViewById(id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ll_liveStatus;
      LinearLayout llLiveStatus = rootView.findViewById(id);
      if (llLiveStatus == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mvp_content;
      MyViewPager mvpContent = rootView.findViewById(id);
      if (mvpContent == null) {
        break missingId;
      }

      id = R.id.rcv_album;
      RecyclerView rcvAlbum = rootView.findViewById(id);
      if (rcvAlbum == null) {
        break missingId;
      }

      id = R.id.rtv_countText;
      RoundTextView rtvCountText = rootView.findViewById(id);
      if (rtvCountText == null) {
        break missingId;
      }

      id = R.id.rtv_countTimeText;
      RoundTextView rtvCountTimeText = rootView.findViewById(id);
      if (rtvCountTimeText == null) {
        break missingId;
      }

      id = R.id.rtv_currentTittle;
      RoundTextView rtvCurrentTittle = rootView.findViewById(id);
      if (rtvCurrentTittle == null) {
        break missingId;
      }

      id = R.id.rtv_marquee;
      MarqueeTextView rtvMarquee = rootView.findViewById(id);
      if (rtvMarquee == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      MyViewPager vpViewpager = rootView.findViewById(id);
      if (vpViewpager == null) {
        break missingId;
      }

      id = R.id.vpl_Live;
      VideoPlayerView vplLive = rootView.findViewById(id);
      if (vplLive == null) {
        break missingId;
      }

      id = R.id.vtb_tabLayout;
      ViewPagerTabLayout vtbTabLayout = rootView.findViewById(id);
      if (vtbTabLayout == null) {
        break missingId;
      }

      id = R.id.zan_view;
      ChristmasView zanView = rootView.findViewById(id);
      if (zanView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all twenty-three lookups succeed, so a missing
      // id is reported before a wrong root type.
      return new NewsActivityNewsDetailLiveBinding((FrameLayout) rootView, civBack, civOpenLive,
          civShare, civTitleImg, flContent, flLive, flVideo, llLiveStatus, llOpen, llPoint, llVideo,
          loadingView, mvpContent, rcvAlbum, rtvCountText, rtvCountTimeText, rtvCurrentTittle,
          rtvMarquee, viewStatusBar, vpViewpager, vplLive, vtbTabLayout, zanView);
    }
    // Example: if civ_back and civ_openLive are found but civ_share is not, id still holds
    // R.id.civ_share here. getResourceName turns it into a name of the form package:id/civ_share
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers of bind and both inflate methods get
    // either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
