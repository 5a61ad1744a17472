/*
 * Wraps the news_item_news_list_three_pic layout: a LinearLayout root with two picture slots, top
 * and bottom title stubs, and a place-number header. Each picture slot is exposed as a nested
 * NewsLayoutNewsListImgBinding and the header as a NewsLayoutPlaceNumberHeaderLayoutBinding. bind
 * resolves the five children in order, creating nested bindings as each container view is found,
 * and throws on the first missing ID. Both inflate overloads end in bind.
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

public final class NewsItemNewsListThreePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * civPicThree and civPicTwo are nested bindings built from the views civ_pic_three and
   * civ_pic_two, so the individual image views are reached through them.
   */
  @NonNull
  public final NewsLayoutNewsListImgBinding civPicThree;

  @NonNull
  public final NewsLayoutNewsListImgBinding civPicTwo;

  @NonNull
  public final ViewStub vsBottomTitle;

  @NonNull
  public final NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber;

  @NonNull
  public final ViewStub vsTopTitle;

  private NewsItemNewsListThreePicBinding(@NonNull LinearLayout rootView,
      @NonNull NewsLayoutNewsListImgBinding civPicThree,
      @NonNull NewsLayoutNewsListImgBinding civPicTwo, @NonNull ViewStub vsBottomTitle,
      @NonNull NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber,
      @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.civPicThree = civPicThree;
    this.civPicTwo = civPicTwo;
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
  public static NewsItemNewsListThreePicBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break reports the view that failed. For example, if
    // civ_pic_three resolves but civ_pic_two does not, the message names civ_pic_two, and the
    // bindings already made are discarded.
    int id;
    missingId: {
      id = R.id.civ_pic_three;
      View civPicThree = rootView.findViewById(id);
      if (civPicThree == null) {
        break missingId;
      }
      // Created as soon as the container is found, before the next lookup, so any nested bind runs
      // even if a later required view turns out to be missing.
      NewsLayoutNewsListImgBinding binding_civPicThree = NewsLayoutNewsListImgBinding.bind(civPicThree);

      id = R.id.civ_pic_two;
      View civPicTwo = rootView.findViewById(id);
      if (civPicTwo == null) {
        break missingId;
      }
      NewsLayoutNewsListImgBinding binding_civPicTwo = NewsLayoutNewsListImgBinding.bind(civPicTwo);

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
      NewsLayoutPlaceNumberHeaderLayoutBinding binding_vsPlaceNumber = NewsLayoutPlaceNumberHeaderLayoutBinding.bind(vsPlaceNumber);

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      // The argument order (three before two) follows the constructor signature. Swapping the two
      // would put each nested binding in the other's field without any compile error, since both
      // have the same type.
      return new NewsItemNewsListThreePicBinding((LinearLayout) rootView, binding_civPicThree,
          binding_civPicTwo, vsBottomTitle, binding_vsPlaceNumber, vsTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsItemNewsListThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. With attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.news_item_news_list_three_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
