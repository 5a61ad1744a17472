/*
 * Wraps the views of the news_item_news_list_voice_album_small_single_pic layout: a title
 * LinearLayout, two RoundTextViews, three ViewStubs and an included header exposed as a nested
 * NewsLayoutPlaceNumberHeaderLayoutBinding. Either inflate overload is followed by bind, which
 * finds each child once in a fixed order and casts the root to LinearLayout for getRoot. Any
 * absent child makes bind throw with that child's resource name.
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

public final class NewsItemNewsListVoiceAlbumSmallSinglePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RoundTextView rtvIssue;

  @NonNull
  public final RoundTextView rtvRemarks;

  /**
   * Nested binding over the view with id vs_PlaceNumber, built in bind by
   * NewsLayoutPlaceNumberHeaderLayoutBinding.bind; it is not a ViewStub.
   */
  @NonNull
  public final NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber;

  @NonNull
  public final ViewStub vsTopTitle;

  /**
   * These fields keep referring to the stubs; inflating a stub does not update them.
   */
  @NonNull
  public final ViewStub vsbLeft;

  @NonNull
  public final ViewStub vsbRight;

  private NewsItemNewsListVoiceAlbumSmallSinglePicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RoundTextView rtvIssue,
      @NonNull RoundTextView rtvRemarks,
      @NonNull NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber,
      @NonNull ViewStub vsTopTitle, @NonNull ViewStub vsbLeft, @NonNull ViewStub vsbRight) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rtvIssue = rtvIssue;
    this.rtvRemarks = rtvRemarks;
    this.vsPlaceNumber = vsPlaceNumber;
    this.vsTopTitle = vsTopTitle;
    this.vsbLeft = vsbLeft;
    this.vsbRight = vsbRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListVoiceAlbumSmallSinglePicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams from a parent,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListVoiceAlbumSmallSinglePicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.news_item_news_list_voice_album_small_single_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListVoiceAlbumSmallSinglePicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order ll_title, rtv_issue, rtv_remarks, vs_PlaceNumber, vs_topTitle,
    // vsb_left, vsb_right. The first null result breaks out with id set to that lookup, and
    // nothing after it is searched.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rtv_issue;
      RoundTextView rtvIssue = rootView.findViewById(id);
      if (rtvIssue == null) {
        break missingId;
      }

      id = R.id.rtv_remarks;
      RoundTextView rtvRemarks = rootView.findViewById(id);
      if (rtvRemarks == null) {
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

      id = R.id.vsb_left;
      ViewStub vsbLeft = rootView.findViewById(id);
      if (vsbLeft == null) {
        break missingId;
      }

      id = R.id.vsb_right;
      ViewStub vsbRight = rootView.findViewById(id);
      if (vsbRight == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new NewsItemNewsListVoiceAlbumSmallSinglePicBinding((LinearLayout) rootView, llTitle,
          rtvIssue, rtvRemarks, binding_vsPlaceNumber, vsTopTitle, vsbLeft, vsbRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
