/*
 * Turns the news_item_detail_live_information_one_img layout into a typed object that exposes its
 * civ_pic image view next to the LinearLayout root. The inflate overloads create the view tree and
 * pass its root to bind, so bind is the single place where the child is looked up and checked. A
 * missing civ_pic stops binding with a NullPointerException whose message carries the id's
 * resource name.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveInformationOneImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civPic;

  private NewsItemDetailLiveInformationOneImgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPic) {
    this.rootView = rootView;
    this.civPic = civPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveInformationOneImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveInformationOneImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because false is passed; attachment happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_detail_live_information_one_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveInformationOneImgBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block early is how a null lookup reaches the exception; a successful
    // lookup returns from inside it.
    missingId: {
      id = R.id.civ_pic;
      CircleImageView civPic = rootView.findViewById(id);
      if (civPic == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new NewsItemDetailLiveInformationOneImgBinding((LinearLayout) rootView, civPic);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
