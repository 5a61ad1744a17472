/*
 * Binds the news_item_detail_live_single_list layout, a LinearLayout root holding a
 * CircleImageView, an ImageView and a RoundTextView title. The inflate overloads create the views
 * and call bind, which searches civ_img, img_video and tv_title in that order and constructs the
 * object only after all three are found. The first id that cannot be found is reported in a
 * NullPointerException, and any ids after it are not searched.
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

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveSingleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final RoundTextView tvTitle;

  private NewsItemDetailLiveSingleListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civImg, @NonNull ImageView imgVideo,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.imgVideo = imgVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveSingleListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveSingleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; addView below does it only on request and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.news_item_detail_live_single_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveSingleListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // A break from this block means the lookup for the id just assigned returned null.
    missingId: {
      id = R.id.civ_img;
      CircleImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      // Searched only after civ_img was found; if civ_img exists but img_video does not, img_video
      // is reported and tv_title is skipped.
      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found; the cast requires the root to be a LinearLayout.
      return new NewsItemDetailLiveSingleListBinding((LinearLayout) rootView, civImg, imgVideo,
          tvTitle);
    }
    // getResourceName turns the stored id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
