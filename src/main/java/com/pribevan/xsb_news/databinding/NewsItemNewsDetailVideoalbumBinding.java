/*
 * Binds the news_item_news_detail_videoalbum layout, rooted in a FrameLayout, to a CircleImageView
 * under civ_videoAlbumChoose and a RoundTextView under rtv_name. Both inflate methods end in bind.
 * bind resolves the two children in that order and builds the binding only when both exist.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewsDetailVideoalbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This uses the same ID as the videoalbum_more binding. The two classes differ only in which
   * layout their inflate methods load.
   */
  @NonNull
  public final CircleImageView civVideoAlbumChoose;

  @NonNull
  public final RoundTextView rtvName;

  private NewsItemNewsDetailVideoalbumBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civVideoAlbumChoose, @NonNull RoundTextView rtvName) {
    this.rootView = rootView;
    this.civVideoAlbumChoose = civVideoAlbumChoose;
    this.rtvName = rtvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsDetailVideoalbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsDetailVideoalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_news_detail_videoalbum, parent, false);
    // This branch dereferences parent, so calling with attachToParent true and a null parent
    // throws NullPointerException rather than returning an unattached binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsDetailVideoalbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      CircleImageView civVideoAlbumChoose = rootView.findViewById(R.id.civ_videoAlbumChoose);
      if (civVideoAlbumChoose == null) {
        id = R.id.civ_videoAlbumChoose;
        break missingId;
      }
      RoundTextView rtvName = rootView.findViewById(R.id.rtv_name);
      if (rtvName == null) {
        id = R.id.rtv_name;
        break missingId;
      }
      return new NewsItemNewsDetailVideoalbumBinding((FrameLayout) rootView, civVideoAlbumChoose,
          rtvName);
    }
    // Reached only through a break, with id holding the first absent view. For example, it holds
    // rtv_name when civ_videoAlbumChoose was found but rtv_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
