/*
 * Binds the view shown when a video finishes: a LinearLayout root holding six ImgTextLayout share
 * items. inflate loads news_layout_news_detail_video_complete and hands the root to bind. bind
 * looks up the six items in a fixed order and stops at the first missing one with a
 * NullPointerException naming its id. Only after all six are found is the root cast, and it fills
 * both rootView and llComplete, so those two fields refer to one view.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_news_common.R;

public final class NewsLayoutNewsDetailVideoCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other five share fields, this is set only from a successful lookup, so it is never
   * null in a constructed binding.
   */
  @NonNull
  public final ImgTextLayout itlShareDingding;

  @NonNull
  public final ImgTextLayout itlShareFriend;

  @NonNull
  public final ImgTextLayout itlShareQQ;

  @NonNull
  public final ImgTextLayout itlShareQqzone;

  @NonNull
  public final ImgTextLayout itlShareWeiBo;

  @NonNull
  public final ImgTextLayout itlShareWeiXin;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llComplete;

  private NewsLayoutNewsDetailVideoCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImgTextLayout itlShareDingding, @NonNull ImgTextLayout itlShareFriend,
      @NonNull ImgTextLayout itlShareQQ, @NonNull ImgTextLayout itlShareQqzone,
      @NonNull ImgTextLayout itlShareWeiBo, @NonNull ImgTextLayout itlShareWeiXin,
      @NonNull LinearLayout llComplete) {
    this.rootView = rootView;
    this.itlShareDingding = itlShareDingding;
    this.itlShareFriend = itlShareFriend;
    this.itlShareQQ = itlShareQQ;
    this.itlShareQqzone = itlShareQqzone;
    this.itlShareWeiBo = itlShareWeiBo;
    this.itlShareWeiXin = itlShareWeiXin;
    this.llComplete = llComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsDetailVideoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsDetailVideoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_layout_news_detail_video_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsDetailVideoCompleteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order is dingding, friend, QQ, qqzone, weiBo, weiXin; e.g. if itl_share_QQ is
      // absent, id stays R.id.itl_share_QQ at the break and the last three are not searched.
      id = R.id.itl_share_dingding;
      ImgTextLayout itlShareDingding = rootView.findViewById(id);
      if (itlShareDingding == null) {
        break missingId;
      }

      id = R.id.itl_share_friend;
      ImgTextLayout itlShareFriend = rootView.findViewById(id);
      if (itlShareFriend == null) {
        break missingId;
      }

      id = R.id.itl_share_QQ;
      ImgTextLayout itlShareQQ = rootView.findViewById(id);
      if (itlShareQQ == null) {
        break missingId;
      }

      id = R.id.itl_share_qqzone;
      ImgTextLayout itlShareQqzone = rootView.findViewById(id);
      if (itlShareQqzone == null) {
        break missingId;
      }

      id = R.id.itl_share_weiBo;
      ImgTextLayout itlShareWeiBo = rootView.findViewById(id);
      if (itlShareWeiBo == null) {
        break missingId;
      }

      id = R.id.itl_share_weiXin;
      ImgTextLayout itlShareWeiXin = rootView.findViewById(id);
      if (itlShareWeiXin == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a wrong root type with all ids present fails here as
      // ClassCastException, while a missing id is reported first.
      LinearLayout llComplete = (LinearLayout) rootView;

      return new NewsLayoutNewsDetailVideoCompleteBinding((LinearLayout) rootView,
          itlShareDingding, itlShareFriend, itlShareQQ, itlShareQqzone, itlShareWeiBo,
          itlShareWeiXin, llComplete);
    }
    // Resolves id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
