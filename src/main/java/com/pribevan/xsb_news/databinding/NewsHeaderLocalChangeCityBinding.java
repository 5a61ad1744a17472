/*
 * Inflates the news_header_local_change_city layout, or binds an existing view of it, and exposes
 * its LinearLayout root with one RoundTextView for the current city. inflate passes the root to
 * bind, which returns the binding once that single id resolves and throws otherwise.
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

public final class NewsHeaderLocalChangeCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvCurrentCity;

  private NewsHeaderLocalChangeCityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvCurrentCity) {
    this.rootView = rootView;
    this.rtvCurrentCity = rtvCurrentCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderLocalChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderLocalChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind gets the same root either way. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.news_header_local_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderLocalChangeCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With a single required view, the block is left only when rtv_currentCity is absent, so any
      // exception from bind names that id.
      id = R.id.rtv_currentCity;
      RoundTextView rtvCurrentCity = rootView.findViewById(id);
      if (rtvCurrentCity == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root class throws ClassCastException here.
      return new NewsHeaderLocalChangeCityBinding((LinearLayout) rootView, rtvCurrentCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
