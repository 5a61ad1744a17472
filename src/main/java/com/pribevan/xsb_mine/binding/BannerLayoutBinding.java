/*
 * Binds the activity_banner_layout tree: a Banner widget and two RoundTextViews are found by ID
 * and stored in public final fields next to the ConstraintLayout root. Both inflate overloads end
 * in bind. bind builds an instance only when all three views are found, checking them in the order
 * banner1, bannerTitle, hasMore. On the first miss it throws a NullPointerException naming that
 * ID.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.widget.banner.Banner;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner1;

  @NonNull
  public final RoundTextView bannerTitle;

  @NonNull
  public final RoundTextView hasMore;

  private BannerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner1,
      @NonNull RoundTextView bannerTitle, @NonNull RoundTextView hasMore) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.bannerTitle = bannerTitle;
    this.hasMore = hasMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attachment happens only through the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup just tried, so the message after the block names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.banner1;
      Banner banner1 = rootView.findViewById(id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      RoundTextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.hasMore;
      RoundTextView hasMore = rootView.findViewById(id);
      if (hasMore == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new BannerLayoutBinding((ConstraintLayout) rootView, banner1, bannerTitle, hasMore);
    }
    // For a missing hasMore, the message ends in id/hasMore, because getResourceName returns the
    // full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
