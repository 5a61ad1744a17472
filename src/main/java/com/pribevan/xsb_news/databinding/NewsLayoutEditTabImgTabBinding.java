/*
 * Wraps the news_layout_edit_tab_img_tab layout: a FrameLayout root that holds one
 * CircleImageView. inflate creates the tree and passes it to bind, which takes the root as
 * flChannelTitleImg and looks up the image by id. If the image is absent, the resource name of its
 * id is put into a NullPointerException message.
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
import com.pribevan.xsb_news.R;

public final class NewsLayoutEditTabImgTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This refers to the root FrameLayout itself, so it and getRoot return the same view.
   */
  @NonNull
  public final FrameLayout flChannelTitleImg;

  @NonNull
  public final CircleImageView idChannelTitleImg;

  private NewsLayoutEditTabImgTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flChannelTitleImg, @NonNull CircleImageView idChannelTitleImg) {
    this.rootView = rootView;
    this.flChannelTitleImg = flChannelTitleImg;
    this.idChannelTitleImg = idChannelTitleImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutEditTabImgTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutEditTabImgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the new FrameLayout, which bind then
    // expects as its root.
    View root = inflater.inflate(R.layout.news_layout_edit_tab_img_tab, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutEditTabImgTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    final FrameLayout flChannelTitleImg = (FrameLayout) rootView;

    int id;
    missingId: {
      // There is only one lookup, so a failure always names id_channel_title_img.
      id = R.id.id_channel_title_img;
      CircleImageView idChannelTitleImg = rootView.findViewById(id);
      if (idChannelTitleImg == null) {
        break missingId;
      }

      return new NewsLayoutEditTabImgTabBinding((FrameLayout) rootView, flChannelTitleImg,
          idChannelTitleImg);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
