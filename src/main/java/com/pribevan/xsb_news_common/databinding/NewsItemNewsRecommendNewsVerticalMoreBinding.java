/*
 * Binds news_item_news_recommend_news_vertical_more, a LinearLayout root with a
 * NestedRecyclerView, a plain View, a ViewStub and an included header exposed as a
 * NewsLayoutPlaceNumberHeaderLayoutBinding. inflate passes the new root to bind, which checks four
 * child IDs in order. bind then hands the view at vs_PlaceNumber to the header's own bind before
 * building this binding.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class NewsItemNewsRecommendNewsVerticalMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedRecyclerView rcvRecommend;

  @NonNull
  public final View viewLine;

  /**
   * Holds a binding of the included header, not a ViewStub. The header's child views are reached
   * through this object.
   */
  @NonNull
  public final NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber;

  /**
   * Keeps pointing at the stub itself. Inflating a ViewStub removes it from the hierarchy, so the
   * views it creates must be taken from its inflate() result rather than through this field.
   */
  @NonNull
  public final ViewStub vsTopTitle;

  private NewsItemNewsRecommendNewsVerticalMoreBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView rcvRecommend, @NonNull View viewLine,
      @NonNull NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber,
      @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.rcvRecommend = rcvRecommend;
    this.viewLine = viewLine;
    this.vsPlaceNumber = vsPlaceNumber;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsRecommendNewsVerticalMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsRecommendNewsVerticalMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.news_item_news_recommend_news_vertical_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsRecommendNewsVerticalMoreBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each null check jump past the constructor call, with id holding the failed ID
    // for the error below.
    missingId: {
      id = R.id.rcv_recommend;
      NestedRecyclerView rcvRecommend = rootView.findViewById(id);
      if (rcvRecommend == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vs_PlaceNumber;
      View vsPlaceNumber = rootView.findViewById(id);
      if (vsPlaceNumber == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets the found view.
      NewsLayoutPlaceNumberHeaderLayoutBinding binding_vsPlaceNumber = NewsLayoutPlaceNumberHeaderLayoutBinding.bind(vsPlaceNumber);

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      return new NewsItemNewsRecommendNewsVerticalMoreBinding((LinearLayout) rootView, rcvRecommend,
          viewLine, binding_vsPlaceNumber, vsTopTitle);
    }
    // Reports only the first missing ID in lookup order, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
