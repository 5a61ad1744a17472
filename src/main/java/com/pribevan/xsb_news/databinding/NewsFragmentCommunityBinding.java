/*
 * Binds news_fragment_community, whose root is a SwipeRefreshLayout holding a RecyclerView and a
 * TitleView. bind looks up the two children by ID, reuses the root as srlLayout, and throws an
 * exception naming the first missing ID.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as getRoot() returns: bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout srlLayout;

  @NonNull
  public final TitleView xsbViewTitle;

  private NewsFragmentCommunityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout srlLayout,
      @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.srlLayout = srlLayout;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a SwipeRefreshLayout; otherwise this cast throws ClassCastException after
      // recycler was found and before xsb_view_title is looked up.
      SwipeRefreshLayout srlLayout = (SwipeRefreshLayout) rootView;

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      return new NewsFragmentCommunityBinding((SwipeRefreshLayout) rootView, recycler, srlLayout,
          xsbViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
