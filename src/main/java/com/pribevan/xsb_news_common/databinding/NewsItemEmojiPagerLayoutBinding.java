/*
 * Wraps one emoji page layout: a FrameLayout root with a grid list of emoji and a backspace image.
 * Both inflate overloads feed bind, which finds the two children in order and either builds the
 * binding or throws naming the first missing id.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;

public final class NewsItemEmojiPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBackspace;

  @NonNull
  public final RecyclerView rteEmojiPanelGridView;

  private NewsItemEmojiPagerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBackspace, @NonNull RecyclerView rteEmojiPanelGridView) {
    this.rootView = rootView;
    this.imgBackspace = imgBackspace;
    this.rteEmojiPanelGridView = rteEmojiPanelGridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemEmojiPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemEmojiPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. With attachToParent true,
    // addView attaches that root to the parent.
    View root = inflater.inflate(R.layout.news_item_emoji_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemEmojiPagerLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // img_backspace is checked before rteEmojiPanelGridView. If both are absent, id still holds
    // R.id.img_backspace at the break, so only that id is named.
    missingId: {
      id = R.id.img_backspace;
      ImageView imgBackspace = (ImageView) rootView.findViewById(id);
      if (imgBackspace == null) {
        break missingId;
      }

      // The grid id must resolve to a RecyclerView or its subclass; any other widget type makes
      // the cast throw.
      id = R.id.rteEmojiPanelGridView;
      RecyclerView rteEmojiPanelGridView = (RecyclerView) rootView.findViewById(id);
      if (rteEmojiPanelGridView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this construction to succeed.
      return new NewsItemEmojiPagerLayoutBinding((FrameLayout) rootView, imgBackspace,
          rteEmojiPanelGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
