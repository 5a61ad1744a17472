/*
 * Binds the news_detail_item_appendix layout: a LinearLayout root holding a CircleImageView and
 * two RoundTextViews. The root is exposed twice, through getRoot and as llAppendix. Callers
 * inflate through either overload or bind an existing root; bind checks the three child ids and
 * throws a NullPointerException naming the first one missing.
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
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsDetailItemAppendixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civFileImg;

  @NonNull
  public final LinearLayout llAppendix;

  @NonNull
  public final RoundTextView rtvFileMsg;

  @NonNull
  public final RoundTextView rtvTitle;

  private NewsDetailItemAppendixBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFileImg, @NonNull LinearLayout llAppendix,
      @NonNull RoundTextView rtvFileMsg, @NonNull RoundTextView rtvTitle) {
    this.rootView = rootView;
    this.civFileImg = civFileImg;
    this.llAppendix = llAppendix;
    this.rtvFileMsg = rtvFileMsg;
    this.rtvTitle = rtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailItemAppendixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null; when it is true the parent must be non-null.
   */
  @NonNull
  public static NewsDetailItemAppendixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_detail_item_appendix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailItemAppendixBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.civ_fileImg;
      CircleImageView civFileImg = (CircleImageView) rootView.findViewById(id);
      if (civFileImg == null) {
        break missingId;
      }

      // llAppendix is the root itself, so it is cast rather than looked up and cannot be missing.
      // If the root is not a LinearLayout, this cast throws a ClassCastException before
      // rtv_fileMsg is checked.
      LinearLayout llAppendix = (LinearLayout) rootView;

      id = R.id.rtv_fileMsg;
      RoundTextView rtvFileMsg = (RoundTextView) rootView.findViewById(id);
      if (rtvFileMsg == null) {
        break missingId;
      }

      // The lookup runs only within this item's subtree, so views with the same id elsewhere on
      // screen are not picked up.
      id = R.id.rtv_title;
      RoundTextView rtvTitle = (RoundTextView) rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      return new NewsDetailItemAppendixBinding((LinearLayout) rootView, civFileImg, llAppendix,
          rtvFileMsg, rtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
