/*
 * Wraps the inflated news_activity_voice_album layout in an object that holds typed references to
 * twenty views plus the root ConstraintLayout. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * each view up by id in a fixed order and calls the private constructor only after every lookup
 * has succeeded, so each public field is non-null for the life of the binding. A missing id ends
 * binding with a NullPointerException that carries that id's resource name.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.MyViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.widget.NewsVoiceAlbumPagerView;
import com.pribevan.xsb_news.R;

public final class NewsActivityVoiceAlbumBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final ConstraintLayout clScrollContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flIllustration;

  @NonNull
  public final MyViewPager headIllustration;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  /**
   * The cast in bind fixes this field's type, so the view under ll_content must be a
   * NewsVoiceAlbumPagerView or binding fails with a ClassCastException.
   */
  @NonNull
  public final NewsVoiceAlbumPagerView llContent;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RoundTextView rtvCollection;

  @NonNull
  public final RoundTextView rtvIntroduction;

  @NonNull
  public final RoundTextView rtvName;

  @NonNull
  public final RoundTextView rtvPlayNum;

  @NonNull
  public final RoundTextView rtvTitle;

  @NonNull
  public final ScrollView slScroll;

  /**
   * Held as a plain View, so bind does no cast for it and any view type under this id is accepted.
   */
  @NonNull
  public final View viewChangeView;

  @NonNull
  public final ViewPager vpContent;

  @NonNull
  public final ViewPagerTabLayout vtlVTab;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references.
   */
  private NewsActivityVoiceAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civImg, @NonNull ConstraintLayout clScrollContent,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flIllustration,
      @NonNull MyViewPager headIllustration, @NonNull ImageView imgBack,
      @NonNull ImageView imgShare, @NonNull NewsVoiceAlbumPagerView llContent,
      @NonNull LinearLayout llHandle, @NonNull ConstraintLayout llTitle,
      @NonNull LoadingView lvLoading, @NonNull RoundTextView rtvCollection,
      @NonNull RoundTextView rtvIntroduction, @NonNull RoundTextView rtvName,
      @NonNull RoundTextView rtvPlayNum, @NonNull RoundTextView rtvTitle,
      @NonNull ScrollView slScroll, @NonNull View viewChangeView, @NonNull ViewPager vpContent,
      @NonNull ViewPagerTabLayout vtlVTab) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.clScrollContent = clScrollContent;
    this.flContent = flContent;
    this.flIllustration = flIllustration;
    this.headIllustration = headIllustration;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.llContent = llContent;
    this.llHandle = llHandle;
    this.llTitle = llTitle;
    this.lvLoading = lvLoading;
    this.rtvCollection = rtvCollection;
    this.rtvIntroduction = rtvIntroduction;
    this.rtvName = rtvName;
    this.rtvPlayNum = rtvPlayNum;
    this.rtvTitle = rtvTitle;
    this.slScroll = slScroll;
    this.viewChangeView = viewChangeView;
    this.vpContent = vpContent;
    this.vtlVTab = vtlVTab;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout params declared on the XML root are
   * not applied.
   */
  @NonNull
  public static NewsActivityVoiceAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to LayoutInflater only so that it can build matching layout
   * params; attaching is a separate step. When attachToParent is true the parent must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static NewsActivityVoiceAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root rather than the
    // parent, and bind can cast it; attaching afterwards with addView keeps that true.
    View root = inflater.inflate(R.layout.news_activity_voice_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityVoiceAlbumBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.civ_img;
      // findViewById searches the root and all its descendants. If the id exists on a view of
      // another type, the cast throws a ClassCastException instead of breaking out.
      CircleImageView civImg = (CircleImageView) rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_scrollContent;
      ConstraintLayout clScrollContent = (ConstraintLayout) rootView.findViewById(id);
      if (clScrollContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_illustration;
      FrameLayout flIllustration = (FrameLayout) rootView.findViewById(id);
      if (flIllustration == null) {
        break missingId;
      }

      id = R.id.head_illustration;
      MyViewPager headIllustration = (MyViewPager) rootView.findViewById(id);
      if (headIllustration == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_content;
      NewsVoiceAlbumPagerView llContent = (NewsVoiceAlbumPagerView) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_handle;
      LinearLayout llHandle = (LinearLayout) rootView.findViewById(id);
      if (llHandle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = (ConstraintLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = (LoadingView) rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rtv_collection;
      RoundTextView rtvCollection = (RoundTextView) rootView.findViewById(id);
      if (rtvCollection == null) {
        break missingId;
      }

      id = R.id.rtv_introduction;
      RoundTextView rtvIntroduction = (RoundTextView) rootView.findViewById(id);
      if (rtvIntroduction == null) {
        break missingId;
      }

      id = R.id.rtv_name;
      RoundTextView rtvName = (RoundTextView) rootView.findViewById(id);
      if (rtvName == null) {
        break missingId;
      }

      id = R.id.rtv_playNum;
      RoundTextView rtvPlayNum = (RoundTextView) rootView.findViewById(id);
      if (rtvPlayNum == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      RoundTextView rtvTitle = (RoundTextView) rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      id = R.id.sl_scroll;
      ScrollView slScroll = (ScrollView) rootView.findViewById(id);
      if (slScroll == null) {
        break missingId;
      }

      id = R.id.viewChangeView;
      View viewChangeView = rootView.findViewById(id);
      if (viewChangeView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = (ViewPager) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.vtl_vTab;
      ViewPagerTabLayout vtlVTab = (ViewPagerTabLayout) rootView.findViewById(id);
      if (vtlVTab == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root cast here is the only
      // point where the type of rootView is checked.
      return new NewsActivityVoiceAlbumBinding((ConstraintLayout) rootView, civImg, clScrollContent,
          flContent, flIllustration, headIllustration, imgBack, imgShare, llContent, llHandle,
          llTitle, lvLoading, rtvCollection, rtvIntroduction, rtvName, rtvPlayNum, rtvTitle,
          slScroll, viewChangeView, vpContent, vtlVTab);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the message
    // matches the id used in the layout. It throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
