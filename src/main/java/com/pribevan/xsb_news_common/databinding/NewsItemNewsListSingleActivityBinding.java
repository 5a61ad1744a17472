/*
 * Holds typed references to the views of the single-activity news list item, a LinearLayout root
 * with sixteen required children. Two of those children are included layouts, and for each of them
 * the holder keeps a nested binding rather than the view. inflate builds the layout and passes the
 * root to bind. bind resolves the children in a fixed order, building each nested binding as soon
 * as its view is found, and returns the holder only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListSingleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a NewsLayoutNewsListImgBinding built from the view with id civ_pic_with_tag,
   * not the view itself. Its children are reached through that binding.
   */
  @NonNull
  public final NewsLayoutNewsListImgBinding civPicWithTag;

  @NonNull
  public final CircleImageView civPlayVoice;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RoundTextView rtvActivityRegister;

  @NonNull
  public final RoundTextView rtvChannel;

  @NonNull
  public final RoundTextView rtvCommentNum;

  @NonNull
  public final RoundTextView rtvDifanghao;

  @NonNull
  public final RoundTextView rtvParticipate;

  @NonNull
  public final RoundTextView rtvReadNum;

  @NonNull
  public final RoundTextView rtvTime;

  @NonNull
  public final RoundTextView rtvZanNum;

  @NonNull
  public final RoundTextView tvTagVideo;

  /**
   * This is a ViewStub, so the views it stands for do not exist until the stub is inflated
   * elsewhere.
   */
  @NonNull
  public final ViewStub vsBottomTitle;

  /**
   * Despite the name, this is a NewsLayoutPlaceNumberHeaderLayoutBinding for the view with id
   * vs_PlaceNumber, not a ViewStub.
   */
  @NonNull
  public final NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber;

  @NonNull
  public final ViewStub vsTopTitle;

  private NewsItemNewsListSingleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NewsLayoutNewsListImgBinding civPicWithTag, @NonNull CircleImageView civPlayVoice,
      @NonNull FrameLayout flImg, @NonNull LinearLayout llZan,
      @NonNull RoundTextView rtvActivityRegister, @NonNull RoundTextView rtvChannel,
      @NonNull RoundTextView rtvCommentNum, @NonNull RoundTextView rtvDifanghao,
      @NonNull RoundTextView rtvParticipate, @NonNull RoundTextView rtvReadNum,
      @NonNull RoundTextView rtvTime, @NonNull RoundTextView rtvZanNum,
      @NonNull RoundTextView tvTagVideo, @NonNull ViewStub vsBottomTitle,
      @NonNull NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber,
      @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.civPicWithTag = civPicWithTag;
    this.civPlayVoice = civPlayVoice;
    this.flImg = flImg;
    this.llZan = llZan;
    this.rtvActivityRegister = rtvActivityRegister;
    this.rtvChannel = rtvChannel;
    this.rtvCommentNum = rtvCommentNum;
    this.rtvDifanghao = rtvDifanghao;
    this.rtvParticipate = rtvParticipate;
    this.rtvReadNum = rtvReadNum;
    this.rtvTime = rtvTime;
    this.rtvZanNum = rtvZanNum;
    this.tvTagVideo = tvTagVideo;
    this.vsBottomTitle = vsBottomTitle;
    this.vsPlaceNumber = vsPlaceNumber;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListSingleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListSingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and a manual addView
    // follows, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_news_list_single_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListSingleActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so on break id names the first missing child. The
    // checks run from civ_pic_with_tag through vs_topTitle in the order written below.
    missingId: {
      id = R.id.civ_pic_with_tag;
      // It is looked up as a plain View because only the nested binding below needs its type.
      View civPicWithTag = rootView.findViewById(id);
      if (civPicWithTag == null) {
        break missingId;
      }
      // The nested bind runs right after this lookup. Any exception it throws propagates out of
      // this method before the remaining ids are checked.
      NewsLayoutNewsListImgBinding binding_civPicWithTag = NewsLayoutNewsListImgBinding.bind(civPicWithTag);

      id = R.id.civ_playVoice;
      CircleImageView civPlayVoice = rootView.findViewById(id);
      if (civPlayVoice == null) {
        break missingId;
      }

      id = R.id.fl_img;
      FrameLayout flImg = rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rtv_activity_register;
      RoundTextView rtvActivityRegister = rootView.findViewById(id);
      if (rtvActivityRegister == null) {
        break missingId;
      }

      id = R.id.rtv_channel;
      RoundTextView rtvChannel = rootView.findViewById(id);
      if (rtvChannel == null) {
        break missingId;
      }

      id = R.id.rtv_commentNum;
      RoundTextView rtvCommentNum = rootView.findViewById(id);
      if (rtvCommentNum == null) {
        break missingId;
      }

      id = R.id.rtv_difanghao;
      RoundTextView rtvDifanghao = rootView.findViewById(id);
      if (rtvDifanghao == null) {
        break missingId;
      }

      id = R.id.rtv_participate;
      RoundTextView rtvParticipate = rootView.findViewById(id);
      if (rtvParticipate == null) {
        break missingId;
      }

      id = R.id.rtv_readNum;
      RoundTextView rtvReadNum = rootView.findViewById(id);
      if (rtvReadNum == null) {
        break missingId;
      }

      id = R.id.rtv_time;
      RoundTextView rtvTime = rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      id = R.id.rtv_zanNum;
      RoundTextView rtvZanNum = rootView.findViewById(id);
      if (rtvZanNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_video;
      RoundTextView tvTagVideo = rootView.findViewById(id);
      if (tvTagVideo == null) {
        break missingId;
      }

      id = R.id.vs_bottomTitle;
      ViewStub vsBottomTitle = rootView.findViewById(id);
      if (vsBottomTitle == null) {
        break missingId;
      }

      id = R.id.vs_PlaceNumber;
      // It is fetched as a plain View and wrapped in its own binding on the next step, as with
      // civ_pic_with_tag.
      View vsPlaceNumber = rootView.findViewById(id);
      if (vsPlaceNumber == null) {
        break missingId;
      }
      // The nested binding is built before vs_topTitle is looked up. A failure inside it therefore
      // stops bind even when vs_topTitle is present.
      NewsLayoutPlaceNumberHeaderLayoutBinding binding_vsPlaceNumber = NewsLayoutPlaceNumberHeaderLayoutBinding.bind(vsPlaceNumber);

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many are RoundTextView, so
      // swapping two of them still compiles and silently mislabels fields. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new NewsItemNewsListSingleActivityBinding((LinearLayout) rootView,
          binding_civPicWithTag, civPlayVoice, flImg, llZan, rtvActivityRegister, rtvChannel,
          rtvCommentNum, rtvDifanghao, rtvParticipate, rtvReadNum, rtvTime, rtvZanNum, tvTagVideo,
          vsBottomTitle, binding_vsPlaceNumber, vsTopTitle);
    }
    // id still holds the last assigned id, so the message names the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
