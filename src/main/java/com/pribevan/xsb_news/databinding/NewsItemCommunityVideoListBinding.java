/*
 * Binds the news_item_community_video_list layout, whose root is a CardView, and gives typed
 * access to one CircleImageView and three RoundTextViews. inflate creates the view without
 * attaching it and then calls bind. bind finds the four children by id in order and throws on the
 * first that is missing. The public viewCardView field is not a lookup; it is the root view
 * itself.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemCommunityVideoListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final RoundTextView rtvAddress;

  @NonNull
  public final RoundTextView rtvTime;

  @NonNull
  public final RoundTextView rtvTitle;

  /**
   * bind assigns the cast root here instead of searching for a child, so this is the same CardView
   * that getRoot returns.
   */
  @NonNull
  public final CardView viewCardView;

  private NewsItemCommunityVideoListBinding(@NonNull CardView rootView,
      @NonNull CircleImageView imageView, @NonNull RoundTextView rtvAddress,
      @NonNull RoundTextView rtvTime, @NonNull RoundTextView rtvTitle,
      @NonNull CardView viewCardView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rtvAddress = rtvAddress;
    this.rtvTime = rtvTime;
    this.rtvTitle = rtvTitle;
    this.viewCardView = viewCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCommunityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCommunityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated CardView, not the parent, reaches bind. The
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.news_item_community_video_list, parent, false);
    // With attachToParent true, a null parent cannot be used here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemCommunityVideoListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // For example, with rtv_time absent, id equals R.id.rtv_time after the break, and rtv_title is
    // never looked up.
    missingId: {
      id = R.id.image_view;
      CircleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rtv_address;
      RoundTextView rtvAddress = rootView.findViewById(id);
      if (rtvAddress == null) {
        break missingId;
      }

      id = R.id.rtv_time;
      RoundTextView rtvTime = rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      RoundTextView rtvTitle = rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      // The cast runs after the four lookups, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view exception.
      CardView viewCardView = (CardView) rootView;

      return new NewsItemCommunityVideoListBinding((CardView) rootView, imageView, rtvAddress,
          rtvTime, rtvTitle, viewCardView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
