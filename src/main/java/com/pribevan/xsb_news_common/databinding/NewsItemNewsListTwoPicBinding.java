/*
 * Wraps the views of the news_item_news_list_two_pic layout: an included sub-layout exposed
 * through its own NewsLayoutNewsListImgBinding, plus a top and a bottom ViewStub. The inflate
 * overloads create the view tree and hand it to bind. bind resolves each child once and builds the
 * binding, or throws when one is missing.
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

public final class NewsItemNewsListTwoPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view: bind creates it with NewsLayoutNewsListImgBinding.bind over the
   * view found by id civ_pic_two.
   */
  @NonNull
  public final NewsLayoutNewsListImgBinding civPicTwo;

  @NonNull
  public final ViewStub vsBottomTitle;

  @NonNull
  public final ViewStub vsTopTitle;

  private NewsItemNewsListTwoPicBinding(@NonNull LinearLayout rootView,
      @NonNull NewsLayoutNewsListImgBinding civPicTwo, @NonNull ViewStub vsBottomTitle,
      @NonNull ViewStub vsTopTitle) {
    this.rootView = rootView;
    this.civPicTwo = civPicTwo;
    this.vsBottomTitle = vsBottomTitle;
    this.vsTopTitle = vsTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListTwoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListTwoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView below does the attaching, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_news_list_two_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListTwoPicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.civ_pic_two;
      View civPicTwo = rootView.findViewById(id);
      if (civPicTwo == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the stubs are searched, so this
      // nested bind runs even if a later lookup then fails.
      NewsLayoutNewsListImgBinding binding_civPicTwo = NewsLayoutNewsListImgBinding.bind(civPicTwo);

      id = R.id.vs_bottomTitle;
      ViewStub vsBottomTitle = rootView.findViewById(id);
      if (vsBottomTitle == null) {
        break missingId;
      }

      id = R.id.vs_topTitle;
      ViewStub vsTopTitle = rootView.findViewById(id);
      if (vsTopTitle == null) {
        break missingId;
      }

      return new NewsItemNewsListTwoPicBinding((LinearLayout) rootView, binding_civPicTwo,
          vsBottomTitle, vsTopTitle);
    }
    // id holds the lookup that failed, so the exception names that view. For example,
    // <package>:id/vs_bottomTitle appears when civ_pic_two is present but the bottom stub is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
