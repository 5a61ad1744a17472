/*
 * Binds the news_header_underfloor_view layout, a FrameLayout root with an ImageView and a
 * RecyclerView child, to typed fields. inflate builds the layout and hands its root to bind. bind
 * looks up both children by ID in turn and constructs the binding only when both are present;
 * otherwise it throws with the missing ID's resource name.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsHeaderUnderfloorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RecyclerView rlvTopRecommend;

  private NewsHeaderUnderfloorViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBg,
      @NonNull RecyclerView rlvTopRecommend) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.rlvTopRecommend = rlvTopRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderUnderfloorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderUnderfloorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_header_underfloor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderUnderfloorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. If imgBg is found but rlvTopRecommend is
    // not, the message names rlvTopRecommend.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.rlvTopRecommend;
      RecyclerView rlvTopRecommend = rootView.findViewById(id);
      if (rlvTopRecommend == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, after both children were found.
      return new NewsHeaderUnderfloorViewBinding((FrameLayout) rootView, imgBg, rlvTopRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
