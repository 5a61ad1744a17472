/*
 * Binds the news_fragment_news_voice_album_pager_item layout, a ConstraintLayout holding one list.
 * Both inflate overloads build the tree and then call bind, which finds the list by ID. If it is
 * absent, bind throws with the ID's resource name, so a caller never receives a binding with a
 * null field.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentNewsVoiceAlbumPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView xrvContent;

  private NewsFragmentNewsVoiceAlbumPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsVoiceAlbumPagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsVoiceAlbumPagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached because false is passed. It is added to the parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment_news_voice_album_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsVoiceAlbumPagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so this lookup alone decides whether bind succeeds.
      id = R.id.xrv_content;
      XRecyclerView xrvContent = rootView.findViewById(id);
      if (xrvContent == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown here.
      return new NewsFragmentNewsVoiceAlbumPagerItemBinding((ConstraintLayout) rootView, xrvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
