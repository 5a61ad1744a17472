/*
 * Wraps the news_item_news_list_single_video layout, exposing the LinearLayout root twice, through
 * getRoot and as llVideoLayout. It also exposes a place-number header bound through
 * NewsLayoutPlaceNumberHeaderLayoutBinding. Only vs_PlaceNumber is looked up by ID, so that is the
 * only child whose absence makes bind throw.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListSingleVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVideoLayout;

  @NonNull
  public final NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber;

  private NewsItemNewsListSingleVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVideoLayout,
      @NonNull NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber) {
    this.rootView = rootView;
    this.llVideoLayout = llVideoLayout;
    this.vsPlaceNumber = vsPlaceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListSingleVideoBinding bind(@NonNull View rootView) {
    // Assigned only for the vs_PlaceNumber lookup, so the exception message below can only ever
    // name that ID.
    int id;
    missingId: {
      // The root layout itself is the video layout.
      LinearLayout llVideoLayout = (LinearLayout) rootView;
      id = R.id.vs_PlaceNumber;
      View vsPlaceNumber = rootView.findViewById(id);
      if (vsPlaceNumber == null) {
        break missingId;
      }
      // The header view is handed to the nested binding's bind, and its children are reached
      // through that binding.
      NewsLayoutPlaceNumberHeaderLayoutBinding binding_vsPlaceNumber = NewsLayoutPlaceNumberHeaderLayoutBinding.bind(vsPlaceNumber);

      // rootView is cast a second time here, so the root field and llVideoLayout refer to the same
      // object.
      return new NewsItemNewsListSingleVideoBinding((LinearLayout) rootView, llVideoLayout,
          binding_vsPlaceNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsItemNewsListSingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_item_news_list_single_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
