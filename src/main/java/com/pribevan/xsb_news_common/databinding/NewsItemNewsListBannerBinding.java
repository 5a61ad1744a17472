/*
 * Gives typed access to the views of the news_item_news_list_banner layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which finds four child views by id and hands
 * them to the private constructor; bind is the only way to build an instance. If one id is not
 * found, bind throws a NullPointerException carrying that id's resource name.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

public final class NewsItemNewsListBannerBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout rather than View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView imgBanner;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final AlignCornerTextView tvCurrentBannerTitle;

  @NonNull
  public final VideoPlayerView videoBanner;

  private NewsItemNewsListBannerBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imgBanner, @NonNull ImageView imgPlay,
      @NonNull AlignCornerTextView tvCurrentBannerTitle, @NonNull VideoPlayerView videoBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgPlay = imgPlay;
    this.tvCurrentBannerTitle = tvCurrentBannerTitle;
    this.videoBanner = videoBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the result is the layout's root; a true attachToParent adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_news_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and each assigns id first, so a break reports the earliest
    // missing id, e.g. img_banner even if video_banner is also absent.
    missingId: {
      id = R.id.img_banner;
      CircleImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.tvCurrentBannerTitle;
      AlignCornerTextView tvCurrentBannerTitle = rootView.findViewById(id);
      if (tvCurrentBannerTitle == null) {
        break missingId;
      }

      id = R.id.video_banner;
      VideoPlayerView videoBanner = rootView.findViewById(id);
      if (videoBanner == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once all four lookups have passed, and throws
      // ClassCastException if the layout's root type changes.
      return new NewsItemNewsListBannerBinding((FrameLayout) rootView, imgBanner, imgPlay,
          tvCurrentBannerTitle, videoBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
