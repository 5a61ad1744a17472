/*
 * Binds the news_list_layout_placeholder_view layout, which is inflated straight into a
 * caller-supplied parent rather than into a root of its own. inflate attaches the layout's views
 * to that parent and then binds the parent. As a result, getRoot returns the parent, and the four
 * fields are its descendants found by id. Every binding needs an existing container; there is no
 * parentless inflate.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pribevan.widget.NewsListPlaceholderViewItem;
import com.pribevan.xsb_news.R;

public final class NewsListLayoutPlaceholderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NewsListPlaceholderViewItem placeHolderOne;

  @NonNull
  public final NewsListPlaceholderViewItem placeHolderThree;

  @NonNull
  public final NewsListPlaceholderViewItem placeHolderTwo;

  @NonNull
  public final View viewBanner;

  private NewsListLayoutPlaceholderViewBinding(@NonNull View rootView,
      @NonNull NewsListPlaceholderViewItem placeHolderOne,
      @NonNull NewsListPlaceholderViewItem placeHolderThree,
      @NonNull NewsListPlaceholderViewItem placeHolderTwo, @NonNull View viewBanner) {
    this.rootView = rootView;
    this.placeHolderOne = placeHolderOne;
    this.placeHolderThree = placeHolderThree;
    this.placeHolderTwo = placeHolderTwo;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListLayoutPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are added into it; without one there would
    // be no tree to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. The parent, not a new root, is what bind
    // searches and what getRoot later returns.
    inflater.inflate(R.layout.news_list_layout_placeholder_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsListLayoutPlaceholderViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Ids are checked in the order one, three, two, then viewBanner, and the first missing one
      // is reported. For example, if placeHolder_three and viewBanner are both absent, the message
      // names placeHolder_three.
      id = R.id.placeHolder_one;
      NewsListPlaceholderViewItem placeHolderOne = rootView.findViewById(id);
      if (placeHolderOne == null) {
        break missingId;
      }

      id = R.id.placeHolder_three;
      NewsListPlaceholderViewItem placeHolderThree = rootView.findViewById(id);
      if (placeHolderThree == null) {
        break missingId;
      }

      id = R.id.placeHolder_two;
      NewsListPlaceholderViewItem placeHolderTwo = rootView.findViewById(id);
      if (placeHolderTwo == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      View viewBanner = rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      return new NewsListLayoutPlaceholderViewBinding(rootView, placeHolderOne, placeHolderThree,
          placeHolderTwo, viewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
