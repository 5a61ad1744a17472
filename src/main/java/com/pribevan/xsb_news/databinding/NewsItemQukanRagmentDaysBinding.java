/*
 * Holds typed references to the two RoundTextView children, rtvDate and rtvWeeks, of the
 * news_item_qukan_ragment_days layout, whose root is a LinearLayout. Both inflate overloads end in
 * bind. bind looks up each child by id and fails fast if either is absent, so a constructed
 * instance never has a null field. getRoot returns the LinearLayout that callers add to a
 * container or use as an item view.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemQukanRagmentDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvDate;

  @NonNull
  public final RoundTextView rtvWeeks;

  private NewsItemQukanRagmentDaysBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvDate, @NonNull RoundTextView rtvWeeks) {
    this.rootView = rootView;
    this.rtvDate = rtvDate;
    this.rtvWeeks = rtvWeeks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemQukanRagmentDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemQukanRagmentDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters for the root.
    // The root is then added separately below, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_item_qukan_ragment_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemQukanRagmentDaysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rtv_date;
      RoundTextView rtvDate = rootView.findViewById(id);
      if (rtvDate == null) {
        break missingId;
      }

      id = R.id.rtv_weeks;
      RoundTextView rtvWeeks = rootView.findViewById(id);
      if (rtvWeeks == null) {
        break missingId;
      }

      return new NewsItemQukanRagmentDaysBinding((LinearLayout) rootView, rtvDate, rtvWeeks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
