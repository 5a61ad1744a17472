/*
 * Binds the news_list_layout_placeholder_view_item layout by inflating it into a given parent and
 * treating that parent as the root. bind then finds the image, middle-title and top-title views by
 * id and keeps them as plain View references, so no field cast can fail. A missing id stops
 * binding with a NullPointerException naming that id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsListLayoutPlaceholderViewItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewImg;

  @NonNull
  public final View viewMiddleTitle;

  @NonNull
  public final View viewTopTitle;

  private NewsListLayoutPlaceholderViewItemBinding(@NonNull View rootView, @NonNull View viewImg,
      @NonNull View viewMiddleTitle, @NonNull View viewTopTitle) {
    this.rootView = rootView;
    this.viewImg = viewImg;
    this.viewMiddleTitle = viewMiddleTitle;
    this.viewTopTitle = viewTopTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListLayoutPlaceholderViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent immediately. bind then searches the parent, so the returned binding's
    // getRoot is the caller's container, not a view from the layout.
    inflater.inflate(R.layout.news_list_layout_placeholder_view_item, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsListLayoutPlaceholderViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookup order is view_img, view_middleTitle, then view_topTitle. When several are absent,
      // the message names the earliest, e.g. view_img rather than view_topTitle.
      id = R.id.view_img;
      View viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_middleTitle;
      View viewMiddleTitle = rootView.findViewById(id);
      if (viewMiddleTitle == null) {
        break missingId;
      }

      id = R.id.view_topTitle;
      View viewTopTitle = rootView.findViewById(id);
      if (viewTopTitle == null) {
        break missingId;
      }

      return new NewsListLayoutPlaceholderViewItemBinding(rootView, viewImg, viewMiddleTitle,
          viewTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
