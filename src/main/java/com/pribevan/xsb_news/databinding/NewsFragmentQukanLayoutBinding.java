/*
 * Inflates the news_fragment_qukan_layout layout, or binds a view already inflated from it. It
 * exposes nine descendants as final fields beside the LinearLayout root, among them a video player
 * with its cover frame and voice button, a view pager with a tab layout inside a ShadowLayout, a
 * loading view and a bottom comment text. inflate hands the root to bind. bind checks the nine ids
 * in a fixed order and either builds the binding in one constructor call or throws for the first
 * id it cannot resolve.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevan.mvp.widget.shadow.ShadowLayout;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentQukanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared only as View, so callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View flControlViewVoice;

  @NonNull
  public final FrameLayout flVideoCover;

  @NonNull
  public final ImageView imgVoiceButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RoundTextView rtvBottomComment;

  @NonNull
  public final ShadowLayout tabParent;

  @NonNull
  public final VideoPlayerView videoView;

  @NonNull
  public final ViewPager vpContent;

  @NonNull
  public final TabLayout vtlVTab;

  /**
   * Private; the only caller is bind, which passes the nine views in field order after finding
   * each one non-null.
   */
  private NewsFragmentQukanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View flControlViewVoice, @NonNull FrameLayout flVideoCover,
      @NonNull ImageView imgVoiceButton, @NonNull LoadingView loadingView,
      @NonNull RoundTextView rtvBottomComment, @NonNull ShadowLayout tabParent,
      @NonNull VideoPlayerView videoView, @NonNull ViewPager vpContent,
      @NonNull TabLayout vtlVTab) {
    this.rootView = rootView;
    this.flControlViewVoice = flControlViewVoice;
    this.flVideoCover = flVideoCover;
    this.imgVoiceButton = imgVoiceButton;
    this.loadingView = loadingView;
    this.rtvBottomComment = rtvBottomComment;
    this.tabParent = tabParent;
    this.videoView = videoView;
    this.vpContent = vpContent;
    this.vtlVTab = vtlVTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentQukanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentQukanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment_qukan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentQukanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order, fl_controlView_voice first and vtl_vTab last. If both
      // loadingView and vtl_vTab are absent, the search stops at loadingView, the fourth lookup,
      // and the message names only it.
      id = R.id.fl_controlView_voice;
      // findViewById searches the root and its descendants, so each of these views may sit at any
      // depth under the LinearLayout.
      View flControlViewVoice = rootView.findViewById(id);
      if (flControlViewVoice == null) {
        break missingId;
      }

      id = R.id.fl_videoCover;
      FrameLayout flVideoCover = rootView.findViewById(id);
      if (flVideoCover == null) {
        break missingId;
      }

      id = R.id.img_voice_button;
      ImageView imgVoiceButton = rootView.findViewById(id);
      if (imgVoiceButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rtv_bottom_comment;
      RoundTextView rtvBottomComment = rootView.findViewById(id);
      if (rtvBottomComment == null) {
        break missingId;
      }

      id = R.id.tab_parent;
      ShadowLayout tabParent = rootView.findViewById(id);
      if (tabParent == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The view found under this id must be a VideoPlayerView or a subclass of it, since the
      // generic result of findViewById is cast at this assignment.
      VideoPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.vtl_vTab;
      TabLayout vtlVTab = rootView.findViewById(id);
      if (vtlVTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException at this
      // cast.
      return new NewsFragmentQukanLayoutBinding((LinearLayout) rootView, flControlViewVoice,
          flVideoCover, imgVoiceButton, loadingView, rtvBottomComment, tabParent, videoView,
          vpContent, vtlVTab);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
