/*
 * Binds the activity_default_profile layout, whose root is a RelativeLayout, to an ImageView and a
 * RoundTextView. The inflate overloads inflate the layout and call bind. bind looks up both ids
 * under the given root and throws a NullPointerException naming the first one it cannot find.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class ActivityDefaultProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sampleImage;

  @NonNull
  public final RoundTextView sampleText;

  private ActivityDefaultProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sampleImage, @NonNull RoundTextView sampleText) {
    this.rootView = rootView;
    this.sampleImage = sampleImage;
    this.sampleText = sampleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; attachToParent alone decides whether the root is
   * added to parent before bind runs.
   */
  @NonNull
  public static ActivityDefaultProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_default_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks sample_image before sample_text. If only sample_text is absent, the error names it; if
   * both are absent, only sample_image is named.
   */
  @NonNull
  public static ActivityDefaultProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.sample_image;
      ImageView sampleImage = rootView.findViewById(id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.sample_text;
      RoundTextView sampleText = rootView.findViewById(id);
      if (sampleText == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after both lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new ActivityDefaultProfileBinding((RelativeLayout) rootView, sampleImage, sampleText);
    }
    // Reached only by a break, with id still set to the absent view, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
