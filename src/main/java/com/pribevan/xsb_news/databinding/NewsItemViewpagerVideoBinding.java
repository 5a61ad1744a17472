/*
 * Holds references to every named view in the news_item_viewpager_video layout: a RelativeLayout
 * root with a VideoPlayerView, a CircleImageView, several RoundTextViews, three ImgTextLayouts,
 * two LinearLayouts, a FrameLayout and a plain click View. inflate creates the tree, and bind
 * resolves all fourteen children by id in a fixed order, throwing with the name of the first
 * missing id. The root is exposed twice, through getRoot via rootView_ and through the public
 * rootView field. Both point to the same RelativeLayout.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_news.R;

public final class NewsItemViewpagerVideoBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same cast root here and to the public rootView field, so the
   * two always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImgTextLayout itlPingLun;

  @NonNull
  public final ImgTextLayout itlShare;

  @NonNull
  public final ImgTextLayout itlZan;

  @NonNull
  public final LinearLayout llVideoTextContent;

  @NonNull
  public final LinearLayout llZanPingLunShare;

  @NonNull
  public final FrameLayout rlHeader;

  /**
   * Public alias of the root layout, set to the same instance as rootView_ rather than to a child
   * found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundTextView rtvContent;

  @NonNull
  public final RoundTextView rtvName;

  @NonNull
  public final RoundTextView rtvTimeAndLocal;

  @NonNull
  public final RoundTextView rtvTitle;

  @NonNull
  public final RoundTextView tvTime;

  @NonNull
  public final VideoPlayerView videoPlayer;

  /**
   * Typed as plain View, so the layout may use any view class for view_click; callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewClick;

  private NewsItemViewpagerVideoBinding(@NonNull RelativeLayout rootView_,
      @NonNull CircleImageView civHeader, @NonNull ImgTextLayout itlPingLun,
      @NonNull ImgTextLayout itlShare, @NonNull ImgTextLayout itlZan,
      @NonNull LinearLayout llVideoTextContent, @NonNull LinearLayout llZanPingLunShare,
      @NonNull FrameLayout rlHeader, @NonNull RelativeLayout rootView,
      @NonNull RoundTextView rtvContent, @NonNull RoundTextView rtvName,
      @NonNull RoundTextView rtvTimeAndLocal, @NonNull RoundTextView rtvTitle,
      @NonNull RoundTextView tvTime, @NonNull VideoPlayerView videoPlayer,
      @NonNull View viewClick) {
    this.rootView_ = rootView_;
    this.civHeader = civHeader;
    this.itlPingLun = itlPingLun;
    this.itlShare = itlShare;
    this.itlZan = itlZan;
    this.llVideoTextContent = llVideoTextContent;
    this.llZanPingLunShare = llZanPingLunShare;
    this.rlHeader = rlHeader;
    this.rootView = rootView;
    this.rtvContent = rtvContent;
    this.rtvName = rtvName;
    this.rtvTimeAndLocal = rtvTimeAndLocal;
    this.rtvTitle = rtvTitle;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NewsItemViewpagerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemViewpagerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.news_item_viewpager_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemViewpagerVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.itl_pingLun;
      ImgTextLayout itlPingLun = rootView.findViewById(id);
      if (itlPingLun == null) {
        break missingId;
      }

      id = R.id.itl_share;
      ImgTextLayout itlShare = rootView.findViewById(id);
      if (itlShare == null) {
        break missingId;
      }

      id = R.id.itl_zan;
      ImgTextLayout itlZan = rootView.findViewById(id);
      if (itlZan == null) {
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

      id = R.id.rl_header;
      FrameLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // The root is cast only after the first seven lookups succeed. A root that is not a
      // RelativeLayout fails with ClassCastException only if civ_header through rl_header are all
      // present; an earlier missing id produces the missing-view message instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rtv_content;
      RoundTextView rtvContent = rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      id = R.id.rtv_name;
      RoundTextView rtvName = rootView.findViewById(id);
      if (rtvName == null) {
        break missingId;
      }

      id = R.id.rtv_timeAndLocal;
      RoundTextView rtvTimeAndLocal = rootView.findViewById(id);
      if (rtvTimeAndLocal == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      RoundTextView rtvTitle = rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      // The lookup uses R.id.tv_Time exactly as spelled, so the layout must declare that id with
      // the same capitalisation or bind throws naming it.
      id = R.id.tv_Time;
      RoundTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayerView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // rootLayout is passed twice, first as rootView_ and again as rootView, following the
      // constructor's parameter order. The fourteen found children fill the remaining arguments in
      // the order they were looked up.
      return new NewsItemViewpagerVideoBinding(rootLayout, civHeader, itlPingLun,
          itlShare, itlZan, llVideoTextContent, llZanPingLunShare, rlHeader, rootLayout, rtvContent,
          rtvName, rtvTimeAndLocal, rtvTitle, tvTime, videoPlayer, viewClick);
    }
    // id still holds the last value assigned before the break. For example, if only video_player
    // is missing, the message names video_player even though view_click was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
