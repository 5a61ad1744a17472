/*
 * Wraps the inflated news_item_community_video layout, whose root is a RelativeLayout, in an
 * object whose public final fields give typed, non-null access to its named child views and to the
 * root itself. Both inflate overloads create the view tree and pass it to bind. bind resolves
 * sixteen child ids with findViewById and throws as soon as one is absent, so any instance that is
 * returned holds no null field. Callers keep the instance, read fields such as the video
 * container, the progress bar and the action layouts directly, and attach getRoot to the
 * hierarchy.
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

import com.pribevan.video.LineProgressBar;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_news.R;

public final class NewsItemCommunityVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root view for both this and the public rootView
   * field, so the two always refer to one object.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final FrameLayout flVideoContent;

  @NonNull
  public final ImgTextLayout itlPingLun;

  @NonNull
  public final ImgTextLayout itlShare;

  @NonNull
  public final ImgTextLayout itlZan;

  @NonNull
  public final LineProgressBar lineProgress;

  @NonNull
  public final LinearLayout llVideoTextContent;

  @NonNull
  public final LinearLayout llZanPingLunShare;

  @NonNull
  public final FrameLayout rlHeader;

  /**
   * Public handle on the layout root, the same RelativeLayout that getRoot returns rather than a
   * separate child.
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
  public final View viewCenterVertical;

  @NonNull
  public final View viewClick;

  /**
   * Private so that instances come only from bind, which has already found every argument, so none
   * of them can be null.
   */
  private NewsItemCommunityVideoBinding(@NonNull RelativeLayout root,
      @NonNull CircleImageView civHeader, @NonNull FrameLayout flVideoContent,
      @NonNull ImgTextLayout itlPingLun, @NonNull ImgTextLayout itlShare,
      @NonNull ImgTextLayout itlZan, @NonNull LineProgressBar lineProgress,
      @NonNull LinearLayout llVideoTextContent, @NonNull LinearLayout llZanPingLunShare,
      @NonNull FrameLayout rlHeader, @NonNull RelativeLayout rootView,
      @NonNull RoundTextView rtvContent, @NonNull RoundTextView rtvName,
      @NonNull RoundTextView rtvTimeAndLocal, @NonNull RoundTextView rtvTitle,
      @NonNull RoundTextView tvTime, @NonNull View viewCenterVertical, @NonNull View viewClick) {
    this.root = root;
    this.civHeader = civHeader;
    this.flVideoContent = flVideoContent;
    this.itlPingLun = itlPingLun;
    this.itlShare = itlShare;
    this.itlZan = itlZan;
    this.lineProgress = lineProgress;
    this.llVideoTextContent = llVideoTextContent;
    this.llZanPingLunShare = llZanPingLunShare;
    this.rlHeader = rlHeader;
    this.rootView = rootView;
    this.rtvContent = rtvContent;
    this.rtvName = rtvName;
    this.rtvTimeAndLocal = rtvTimeAndLocal;
    this.rtvTitle = rtvTitle;
    this.tvTime = tvTime;
    this.viewCenterVertical = viewCenterVertical;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsItemCommunityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-generated LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that LayoutInflater returns the inflated root rather than
    // the parent. A parent that is given still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.news_item_community_video, parent, false);
    // A true attachToParent requires a non-null parent, because the add happens here after
    // inflation rather than inside inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemCommunityVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the failing id. For
    // example, if rtv_name is absent, id equals R.id.rtv_name and the five lookups after it never
    // run.
    missingId: {
      id = R.id.civ_header;
      // findViewById searches rootView itself and its descendants and returns null when nothing
      // has the id.
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.fl_videoContent;
      FrameLayout flVideoContent = rootView.findViewById(id);
      if (flVideoContent == null) {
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

      id = R.id.lineProgress;
      LineProgressBar lineProgress = rootView.findViewById(id);
      if (lineProgress == null) {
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

      // The cast sits in the middle of the sequence. A root that is not a RelativeLayout throws
      // ClassCastException here, after nine lookups have succeeded and before the text views are
      // checked.
      RelativeLayout root = (RelativeLayout) rootView;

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

      id = R.id.tv_Time;
      RoundTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_centerVertical;
      View viewCenterVertical = rootView.findViewById(id);
      if (viewCenterVertical == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups found a view. The first argument and root
      // are the same object, and they end up in the private root field and in the public rootView
      // field.
      return new NewsItemCommunityVideoBinding((RelativeLayout) rootView, civHeader, flVideoContent,
          itlPingLun, itlShare, itlZan, lineProgress, llVideoTextContent, llZanPingLunShare,
          rlHeader, root, rtvContent, rtvName, rtvTimeAndLocal, rtvTitle, tvTime,
          viewCenterVertical, viewClick);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
