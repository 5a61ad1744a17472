/*
 * Binds the news_header_newstab_local_change_city layout to typed fields. Its FrameLayout root is
 * exposed both by getRoot and as flBannerHeader, next to one looked-up child, rtvLocalChangeCity.
 * inflate creates the root, and bind checks that the child exists before it builds the binding.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsHeaderNewstabLocalChangeCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBannerHeader;

  @NonNull
  public final RoundTextView rtvLocalChangeCity;

  private NewsHeaderNewstabLocalChangeCityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBannerHeader, @NonNull RoundTextView rtvLocalChangeCity) {
    this.rootView = rootView;
    this.flBannerHeader = flBannerHeader;
    this.rtvLocalChangeCity = rtvLocalChangeCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderNewstabLocalChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderNewstabLocalChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. If attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.news_header_newstab_local_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderNewstabLocalChangeCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This field involves no lookup: the root itself is cast. A root that is not a FrameLayout
      // therefore throws ClassCastException here, before the child is searched.
      FrameLayout flBannerHeader = (FrameLayout) rootView;
      // id is set before the search, so when the view is absent the exception below can report
      // rtv_localChangeCity by its resource name.
      id = R.id.rtv_localChangeCity;
      RoundTextView rtvLocalChangeCity = rootView.findViewById(id);
      if (rtvLocalChangeCity == null) {
        break missingId;
      }

      return new NewsHeaderNewstabLocalChangeCityBinding((FrameLayout) rootView, flBannerHeader,
          rtvLocalChangeCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
