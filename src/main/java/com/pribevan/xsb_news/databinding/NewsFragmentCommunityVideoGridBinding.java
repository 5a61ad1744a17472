/*
 * Holds typed references to the views of the news_fragment_community_video_grid layout, whose root
 * must be a LinearLayout. Callers either use one of the two inflate methods, both of which end in
 * bind, or pass an already inflated root straight to bind. bind looks up the publish image, the
 * loading view and the content list by ID and returns one object holding all three, or throws if
 * any of them is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

/**
 * 视频
 */
public final class NewsFragmentCommunityVideoGridBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this same object so callers can add it or hand it
   * on as the view to display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPublish;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final XRecyclerView rcvContent;

  private NewsFragmentCommunityVideoGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPublish, @NonNull LoadingView lvLoading,
      @NonNull XRecyclerView rcvContent) {
    this.rootView = rootView;
    this.imgPublish = imgPublish;
    this.lvLoading = lvLoading;
    this.rcvContent = rcvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentCommunityVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with the parent but never attached inside inflate, so the root still
   * gets layout parameters from parent; addView attaches it only when attachToParent is true, and
   * in that case parent must be non-null.
   */
  @NonNull
  public static NewsFragmentCommunityVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_community_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentCommunityVideoGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing the break leaves
    // id holding that view's ID. Checks run in field order, so the first absent view is the one
    // reported: with img_publish present and lv_loading absent, the message names lv_loading.
    missingId: {
      id = R.id.img_publish;
      ImageView imgPublish = rootView.findViewById(id);
      if (imgPublish == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      XRecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      return new NewsFragmentCommunityVideoGridBinding((LinearLayout) rootView, imgPublish,
          lvLoading, rcvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
