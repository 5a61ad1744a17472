/*
 * Wraps the news_item_news_list_single_videoalbum layout: a LinearLayout root with a remark text
 * view, top and bottom title stubs, and a place-number header wrapped in
 * NewsLayoutPlaceNumberHeaderLayoutBinding. bind finds each child by ID in a fixed order and
 * throws naming the first one absent. Both inflate overloads inflate the layout and then call
 * bind, so every instance has all four children resolved.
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

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListSingleVideoalbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvRemark;

  @NonNull
  public final ViewStub vsBottomTitle;

  /**
   * Nested binding created in bind from the view with ID vs_PlaceNumber, not a ViewStub despite
   * the vs prefix on its name.
   */
  @NonNull
  public final NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber;

  @NonNull
  public final ViewStub vsTopTitle;

  private NewsItemNewsListSingleVideoalbumBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvRemark, @NonNull ViewStub vsBottomTitle,
      @NonNull NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber,
      @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.rtvRemark = rtvRemark;
    this.vsBottomTitle = vsBottomTitle;
    this.vsPlaceNumber = vsPlaceNumber;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListSingleVideoalbumBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path reports the right ID. For example, if
    // rtv_remark and vs_bottomTitle resolve but vs_PlaceNumber does not, the message names
    // vs_PlaceNumber and vs_topTitle is never looked up.
    int id;
    missingId: {
      id = R.id.rtv_remark;
      RoundTextView rtvRemark = rootView.findViewById(id);
      if (rtvRemark == null) {
        break missingId;
      }

      id = R.id.vs_bottomTitle;
      ViewStub vsBottomTitle = rootView.findViewById(id);
      if (vsBottomTitle == null) {
        break missingId;
      }

      id = R.id.vs_PlaceNumber;
      View vsPlaceNumber = rootView.findViewById(id);
      if (vsPlaceNumber == null) {
        break missingId;
      }
      // The nested bind is called immediately, before vs_topTitle is searched for.
      NewsLayoutPlaceNumberHeaderLayoutBinding binding_vsPlaceNumber = NewsLayoutPlaceNumberHeaderLayoutBinding.bind(vsPlaceNumber);

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      return new NewsItemNewsListSingleVideoalbumBinding((LinearLayout) rootView, rtvRemark,
          vsBottomTitle, binding_vsPlaceNumber, vsTopTitle);
    }
    // The numeric ID is turned into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsItemNewsListSingleVideoalbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListSingleVideoalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params. The manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_news_list_single_videoalbum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
