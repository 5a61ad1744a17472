/*
 * Binds the news_fragment_news_detail_vertical_video layout, a LinearLayout root whose children
 * include a VideoPlayerView, a VrVideoExtraLayout, FrameLayouts, ImgTextLayout items,
 * RoundTextViews, a LoadingView and an included sub-layout. inflate ends in bind, which finds
 * fourteen views by id in a fixed order. The included view is wrapped in its own
 * NewsLayoutVideoBottomCommentExtraBinding instead of being stored as a plain view. A binding is
 * returned only when every lookup succeeds; otherwise a NullPointerException names the first
 * absent id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.widget.VrVideoExtraLayout;
import com.pribevan.xsb_news.R;

public final class NewsFragmentNewsDetailVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImgTextLayout civShare;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout flVrVideo;

  @NonNull
  public final ImgTextLayout itlBottomZan;

  @NonNull
  public final ImgTextLayout itlComment;

  @NonNull
  public final LinearLayout llVideoTextContent;

  @NonNull
  public final LinearLayout llZanPingLunShare;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Unlike the other fields, this is a nested binding, not a View. It is built from the view found
   * under the newsVideoBottom id, and that part's views are reached through it.
   */
  @NonNull
  public final NewsLayoutVideoBottomCommentExtraBinding newsVideoBottom;

  @NonNull
  public final RoundTextView rtvDetail;

  @NonNull
  public final RoundTextView tvTime;

  @NonNull
  public final RoundTextView tvTitle;

  @NonNull
  public final VideoPlayerView vpVideo;

  @NonNull
  public final VrVideoExtraLayout vrLayout;

  private NewsFragmentNewsDetailVerticalVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImgTextLayout civShare, @NonNull FrameLayout flVideo, @NonNull FrameLayout flVrVideo,
      @NonNull ImgTextLayout itlBottomZan, @NonNull ImgTextLayout itlComment,
      @NonNull LinearLayout llVideoTextContent, @NonNull LinearLayout llZanPingLunShare,
      @NonNull LoadingView loadingView,
      @NonNull NewsLayoutVideoBottomCommentExtraBinding newsVideoBottom,
      @NonNull RoundTextView rtvDetail, @NonNull RoundTextView tvTime,
      @NonNull RoundTextView tvTitle, @NonNull VideoPlayerView vpVideo,
      @NonNull VrVideoExtraLayout vrLayout) {
    this.rootView = rootView;
    this.civShare = civShare;
    this.flVideo = flVideo;
    this.flVrVideo = flVrVideo;
    this.itlBottomZan = itlBottomZan;
    this.itlComment = itlComment;
    this.llVideoTextContent = llVideoTextContent;
    this.llZanPingLunShare = llZanPingLunShare;
    this.loadingView = loadingView;
    this.newsVideoBottom = newsVideoBottom;
    this.rtvDetail = rtvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vpVideo = vpVideo;
    this.vrLayout = vrLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsDetailVerticalVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsDetailVerticalVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and addView does it instead. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment_news_detail_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsDetailVerticalVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With civ_share and vr_layout both
      // absent, the message names civ_share.
      id = R.id.civ_share;
      ImgTextLayout civShare = rootView.findViewById(id);
      if (civShare == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.fl_VrVideo;
      FrameLayout flVrVideo = rootView.findViewById(id);
      if (flVrVideo == null) {
        break missingId;
      }

      id = R.id.itl_bottom_zan;
      ImgTextLayout itlBottomZan = rootView.findViewById(id);
      if (itlBottomZan == null) {
        break missingId;
      }

      id = R.id.itl_comment;
      ImgTextLayout itlComment = rootView.findViewById(id);
      if (itlComment == null) {
        break missingId;
      }

      id = R.id.ll_videoTextContent;
      LinearLayout llVideoTextContent = rootView.findViewById(id);
      if (llVideoTextContent == null) {
        break missingId;
      }

      id = R.id.ll_zanPingLunShare;
      LinearLayout llZanPingLunShare = rootView.findViewById(id);
      if (llZanPingLunShare == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.newsVideoBottom;
      // Looked up as a plain View, since only the nested binding's bind uses it; its concrete type
      // is not checked here.
      View newsVideoBottom = rootView.findViewById(id);
      if (newsVideoBottom == null) {
        break missingId;
      }
      // The nested bind runs here, before rtv_detail and the later ids are checked. It is
      // therefore invoked even when one of those later views is missing and this binding is never
      // built.
      NewsLayoutVideoBottomCommentExtraBinding binding_newsVideoBottom = NewsLayoutVideoBottomCommentExtraBinding.bind(newsVideoBottom);

      id = R.id.rtv_detail;
      RoundTextView rtvDetail = rootView.findViewById(id);
      if (rtvDetail == null) {
        break missingId;
      }

      // Resource ids here mix cases, such as tv_Time and fl_VrVideo, and must match the layout
      // exactly. The fields use the camel-cased forms.
      id = R.id.tv_Time;
      RoundTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_video;
      VideoPlayerView vpVideo = rootView.findViewById(id);
      if (vpVideo == null) {
        break missingId;
      }

      id = R.id.vr_layout;
      VrVideoExtraLayout vrLayout = rootView.findViewById(id);
      if (vrLayout == null) {
        break missingId;
      }

      // Every found view plus the nested binding is passed in. The root must be a LinearLayout for
      // the cast to succeed.
      return new NewsFragmentNewsDetailVerticalVideoBinding((LinearLayout) rootView, civShare,
          flVideo, flVrVideo, itlBottomZan, itlComment, llVideoTextContent, llZanPingLunShare,
          loadingView, binding_newsVideoBottom, rtvDetail, tvTime, tvTitle, vpVideo, vrLayout);
    }
    // id names the lookup that failed, for example R.id.vp_video when only the player is absent.
    // An exception thrown inside the nested bind propagates directly and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
