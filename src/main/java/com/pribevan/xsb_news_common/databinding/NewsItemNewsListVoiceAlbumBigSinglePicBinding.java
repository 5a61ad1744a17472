/*
 * Wraps the views of the news_item_news_list_voice_album_big_single_pic layout: a FrameLayout, two
 * RoundTextViews, four ViewStubs, an included header exposed as
 * NewsLayoutPlaceNumberHeaderLayoutBinding, and the root itself under a second name. Both inflate
 * overloads end in bind, which resolves the children in a fixed order and throws, naming the first
 * one that is missing. All references are final and set once, so binding a different view tree
 * means calling bind again.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListVoiceAlbumBigSinglePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoContent;

  /**
   * Same object as rootView: bind takes it from the root rather than from a lookup, so this field
   * and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout llBigVoice;

  @NonNull
  public final RoundTextView rtvIssue;

  @NonNull
  public final RoundTextView rtvRemarks;

  @NonNull
  public final ViewStub vsBottomSubTitle;

  @NonNull
  public final ViewStub vsBottomTitle;

  /**
   * A nested binding over the view found by id vs_PlaceNumber, not a ViewStub like the other vs
   * fields.
   */
  @NonNull
  public final NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber;

  @NonNull
  public final ViewStub vsTopSubTitle;

  @NonNull
  public final ViewStub vsTopTitle;

  private NewsItemNewsListVoiceAlbumBigSinglePicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoContent, @NonNull LinearLayout llBigVoice,
      @NonNull RoundTextView rtvIssue, @NonNull RoundTextView rtvRemarks,
      @NonNull ViewStub vsBottomSubTitle, @NonNull ViewStub vsBottomTitle,
      @NonNull NewsLayoutPlaceNumberHeaderLayoutBinding vsPlaceNumber,
      @NonNull ViewStub vsTopSubTitle, @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.flVideoContent = flVideoContent;
    this.llBigVoice = llBigVoice;
    this.rtvIssue = rtvIssue;
    this.rtvRemarks = rtvRemarks;
    this.vsBottomSubTitle = vsBottomSubTitle;
    this.vsBottomTitle = vsBottomTitle;
    this.vsPlaceNumber = vsPlaceNumber;
    this.vsTopSubTitle = vsTopSubTitle;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListVoiceAlbumBigSinglePicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListVoiceAlbumBigSinglePicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_news_list_voice_album_big_single_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListVoiceAlbumBigSinglePicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_videoContent;
      FrameLayout flVideoContent = rootView.findViewById(id);
      if (flVideoContent == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before rtv_issue and the stubs are searched, and no missing-view
      // message is produced.
      LinearLayout llBigVoice = (LinearLayout) rootView;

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

      id = R.id.vs_bottomSubTitle;
      ViewStub vsBottomSubTitle = rootView.findViewById(id);
      if (vsBottomSubTitle == null) {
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
      // The included header is bound as soon as its view is found; if a later lookup then fails,
      // bind still throws after this call has run.
      NewsLayoutPlaceNumberHeaderLayoutBinding binding_vsPlaceNumber = NewsLayoutPlaceNumberHeaderLayoutBinding.bind(vsPlaceNumber);

      id = R.id.vs_topSubTitle;
      ViewStub vsTopSubTitle = rootView.findViewById(id);
      if (vsTopSubTitle == null) {
        break missingId;
      }

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      return new NewsItemNewsListVoiceAlbumBigSinglePicBinding((LinearLayout) rootView, flVideoContent,
          llBigVoice, rtvIssue, rtvRemarks, vsBottomSubTitle, vsBottomTitle, binding_vsPlaceNumber,
          vsTopSubTitle, vsTopTitle);
    }
    // Example: if every view through vs_bottomTitle is present but vs_PlaceNumber is not, id
    // equals R.id.vs_PlaceNumber here and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
