/*
 * Binds the news_fragment_news_voice_album_pager_item_comment layout, a ConstraintLayout holding a
 * loading view and a list. Both inflate overloads end in bind, which looks up the loading view and
 * then the list, stopping at the first missing ID and throwing a NullPointerException with its
 * resource name.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentNewsVoiceAlbumPagerItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final XRecyclerView xrvContent;

  private NewsFragmentNewsVoiceAlbumPagerItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsVoiceAlbumPagerItemCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsVoiceAlbumPagerItemCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, then attaches by hand
    // only when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.news_fragment_news_voice_album_pager_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsVoiceAlbumPagerItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing, the message names loadingView.
      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // Shares its ID with the list in the voice album pager item layout. The lookup is limited to
      // this root's subtree, so it finds this layout's own list.
      id = R.id.xrv_content;
      XRecyclerView xrvContent = rootView.findViewById(id);
      if (xrvContent == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. It is reached only when both lookups returned
      // non-null views.
      return new NewsFragmentNewsVoiceAlbumPagerItemCommentBinding((ConstraintLayout) rootView,
          loadingView, xrvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
