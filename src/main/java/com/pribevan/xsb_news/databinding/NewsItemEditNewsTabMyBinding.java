/*
 * Holds typed references to the views of the news_item_edit_news_tab_my layout: a FrameLayout
 * root, a RoundTextView and a CircleImageView. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up each child by id and creates the object through the private
 * constructor, so every returned instance has all fields set. The root is kept twice, once
 * privately for getRoot and once as flOther.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemEditNewsTabMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind takes it from a cast of rootView rather than a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final FrameLayout flOther;

  @NonNull
  public final RoundTextView idChannelTitle;

  @NonNull
  public final CircleImageView idDeleteIcon;

  private NewsItemEditNewsTabMyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flOther,
      @NonNull RoundTextView idChannelTitle, @NonNull CircleImageView idDeleteIcon) {
    this.rootView = rootView;
    this.flOther = flOther;
    this.idChannelTitle = idChannelTitle;
    this.idDeleteIcon = idDeleteIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemEditNewsTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemEditNewsTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params for the root; the
    // explicit addView below then attaches it once. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.news_item_edit_news_tab_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemEditNewsTabMyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The root itself must be a FrameLayout; any other root type throws ClassCastException here,
      // before either child is searched.
      FrameLayout flOther = (FrameLayout) rootView;

      id = R.id.id_channel_title;
      RoundTextView idChannelTitle = rootView.findViewById(id);
      if (idChannelTitle == null) {
        break missingId;
      }

      id = R.id.id_delete_icon;
      CircleImageView idDeleteIcon = rootView.findViewById(id);
      if (idDeleteIcon == null) {
        break missingId;
      }

      return new NewsItemEditNewsTabMyBinding((FrameLayout) rootView, flOther, idChannelTitle,
          idDeleteIcon);
    }
    // getResourceName turns the failing id into a "package:id/name" string. For example, when only
    // the second lookup fails, the message ends in ":id/id_delete_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
