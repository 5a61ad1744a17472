/*
 * Binds news_item_local_number_detail_service, whose root is a ConstraintLayout holding a
 * CircleImageView and two RoundTextViews. inflate builds the tree, attaches it to parent only when
 * asked, and passes it to bind. bind looks up img_img, rtv_titleBottom and rtv_titleOn in that
 * order and stops at the first one absent. The private constructor runs only after all three are
 * found, so no instance holds a null field.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemLocalNumberDetailServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgImg;

  @NonNull
  public final RoundTextView rtvTitleBottom;

  @NonNull
  public final RoundTextView rtvTitleOn;

  private NewsItemLocalNumberDetailServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgImg, @NonNull RoundTextView rtvTitleBottom,
      @NonNull RoundTextView rtvTitleOn) {
    this.rootView = rootView;
    this.imgImg = imgImg;
    this.rtvTitleBottom = rtvTitleBottom;
    this.rtvTitleOn = rtvTitleOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned with its concrete ConstraintLayout type, so callers need no cast to use
    // constraint-specific APIs.
    return rootView;
  }

  @NonNull
  public static NewsItemLocalNumberDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLocalNumberDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the addView below does the attaching.
    // This keeps the returned root equal to the inflated layout rather than to parent.
    View root = inflater.inflate(R.layout.news_item_local_number_detail_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLocalNumberDetailServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup. This is how the catch-all code after the
      // block knows which view failed.
      id = R.id.img_img;
      CircleImageView imgImg = rootView.findViewById(id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.rtv_titleBottom;
      RoundTextView rtvTitleBottom = rootView.findViewById(id);
      if (rtvTitleBottom == null) {
        break missingId;
      }

      id = R.id.rtv_titleOn;
      RoundTextView rtvTitleOn = rootView.findViewById(id);
      if (rtvTitleOn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new NewsItemLocalNumberDetailServiceBinding((ConstraintLayout) rootView, imgImg,
          rtvTitleBottom, rtvTitleOn);
    }
    // For example, a layout lacking only rtv_titleOn yields a message ending in ":id/rtv_titleOn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
