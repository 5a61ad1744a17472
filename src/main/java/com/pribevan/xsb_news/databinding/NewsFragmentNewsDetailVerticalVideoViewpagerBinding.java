/*
 * Binds the vertical video pager fragment layout to typed fields, so callers can skip repeated
 * view lookups. Either inflate overload builds the view tree from the layout resource and hands it
 * to bind. bind finds five child views by id and builds the holder. bind can also be called
 * directly on a tree inflated elsewhere. The holder's fields are final, and every field points
 * into the one tree returned by getRoot.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.MultipleViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentNewsDetailVerticalVideoViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RoundTextView lvMore;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  @NonNull
  public final MultipleViewPager vvpVideo;

  private NewsFragmentNewsDetailVerticalVideoViewpagerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBack, @NonNull LoadingView loadingView,
      @NonNull RoundTextView lvMore, @NonNull SwipeRefreshLayout srlLayout,
      @NonNull MultipleViewPager vvpVideo) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.loadingView = loadingView;
    this.lvMore = lvMore;
    this.srlLayout = srlLayout;
    this.vvpVideo = vvpVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsDetailVerticalVideoViewpagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in the layout are not applied at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsDetailVerticalVideoViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to resolve layout params; the view is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.news_fragment_news_detail_vertical_video_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsDetailVerticalVideoViewpagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lv_more;
      RoundTextView lvMore = rootView.findViewById(id);
      if (lvMore == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SwipeRefreshLayout srlLayout = rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.vvp_video;
      MultipleViewPager vvpVideo = rootView.findViewById(id);
      if (vvpVideo == null) {
        break missingId;
      }

      return new NewsFragmentNewsDetailVerticalVideoViewpagerBinding((FrameLayout) rootView,
          imgBack, loadingView, lvMore, srlLayout, vvpVideo);
    }
    // Reaching here means a break fired, so id still holds the lookup that failed. For example, if
    // lv_more is absent, getResourceName turns that id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
