/*
 * Holds typed references to the views of the news_fragment_community_viewpager layout, whose root
 * is a SwipeRefreshLayout. The inflate methods load the layout and pass its root to bind. bind
 * finds the loading view, the two RoundTextViews, the MultipleViewPager and the TitleView by ID
 * and builds one holder whose fields never change. If any view is missing, it throws a
 * NullPointerException naming the first missing ID.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.MultipleViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

/**
 * 视听
 */
public final class NewsFragmentCommunityViewpagerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final RoundTextView lvMore;

  @NonNull
  public final RoundTextView rtvFinish;

  /**
   * Refers to the same SwipeRefreshLayout object as rootView, since bind takes it from the root
   * rather than by an ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout srlLayout;

  @NonNull
  public final MultipleViewPager vvpVideo;

  @NonNull
  public final TitleView xsbViewTitle;

  private NewsFragmentCommunityViewpagerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LoadingView loadView, @NonNull RoundTextView lvMore,
      @NonNull RoundTextView rtvFinish, @NonNull SwipeRefreshLayout srlLayout,
      @NonNull MultipleViewPager vvpVideo, @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.lvMore = lvMore;
    this.rtvFinish = rtvFinish;
    this.srlLayout = srlLayout;
    this.vvpVideo = vvpVideo;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentCommunityViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is given to the inflater only to produce layout parameters for the root. Attaching
   * happens through addView and only when attachToParent is true, so a true flag with a null
   * parent fails at addView.
   */
  @NonNull
  public static NewsFragmentCommunityViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_community_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentCommunityViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ID of the view about to be looked up is stored in id before each search, so breaking out
    // of this block leaves the failing ID for the error message below.
    missingId: {
      id = R.id.loadView;
      LoadingView loadView = rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.lv_more;
      RoundTextView lvMore = rootView.findViewById(id);
      if (lvMore == null) {
        break missingId;
      }

      id = R.id.rtv_finish;
      RoundTextView rtvFinish = rootView.findViewById(id);
      if (rtvFinish == null) {
        break missingId;
      }

      // The root itself serves as srlLayout, so no lookup or null check is needed; the cast throws
      // ClassCastException if the layout's root is not a SwipeRefreshLayout.
      SwipeRefreshLayout srlLayout = (SwipeRefreshLayout) rootView;

      id = R.id.vvp_video;
      MultipleViewPager vvpVideo = rootView.findViewById(id);
      if (vvpVideo == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      return new NewsFragmentCommunityViewpagerBinding((SwipeRefreshLayout) rootView, loadView,
          lvMore, rtvFinish, srlLayout, vvpVideo, xsbViewTitle);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the
    // exception tells which view in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
