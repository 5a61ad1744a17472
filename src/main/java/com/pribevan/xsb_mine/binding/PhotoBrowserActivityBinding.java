/*
 * Binds the xsb_mine_activity_photo_browser tree: two RoundTextViews and a MyViewPager are found
 * by ID and exposed as public final fields, with the LinearLayout root behind getRoot. Both
 * inflate overloads end in bind. bind checks tv_current, tv_total and vp_media in that order, and
 * throws a NullPointerException naming the first missing one. An instance therefore always holds
 * all three views.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.MyViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class PhotoBrowserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvCurrent;

  @NonNull
  public final RoundTextView tvTotal;

  @NonNull
  public final MyViewPager vpMedia;

  private PhotoBrowserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvCurrent, @NonNull RoundTextView tvTotal,
      @NonNull MyViewPager vpMedia) {
    this.rootView = rootView;
    this.tvCurrent = tvCurrent;
    this.tvTotal = tvTotal;
    this.vpMedia = vpMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root while attach stays false; addView below
    // attaches only when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.xsb_mine_activity_photo_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBrowserActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the exception below; only the first missing ID is
    // reported.
    missingId: {
      id = R.id.tv_current;
      RoundTextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_total;
      RoundTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vp_media;
      MyViewPager vpMedia = rootView.findViewById(id);
      if (vpMedia == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new PhotoBrowserActivityBinding((LinearLayout) rootView, tvCurrent, tvTotal, vpMedia);
    }
    // For a missing vp_media the message ends in id/vp_media, the entry part of the full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
