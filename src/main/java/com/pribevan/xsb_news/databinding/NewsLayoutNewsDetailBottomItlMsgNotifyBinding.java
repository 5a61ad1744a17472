/*
 * Wraps news_layout_news_detail_bottom_itl_msg_notify, whose root is a single ImgTextLayout. That
 * root is exposed both through getRoot and as itlMsgNotify. Both inflate overloads inflate the
 * layout and then call bind. bind checks the root for null and casts it, with no child lookups.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_news.R;

public final class NewsLayoutNewsDetailBottomItlMsgNotifyBinding implements ViewBinding {
  @NonNull
  private final ImgTextLayout rootView;

  /**
   * This is the same object as rootView; no separate child is looked up.
   */
  @NonNull
  public final ImgTextLayout itlMsgNotify;

  private NewsLayoutNewsDetailBottomItlMsgNotifyBinding(@NonNull ImgTextLayout rootView,
      @NonNull ImgTextLayout itlMsgNotify) {
    this.rootView = rootView;
    this.itlMsgNotify = itlMsgNotify;
  }

  @Override
  @NonNull
  public ImgTextLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsDetailBottomItlMsgNotifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsDetailBottomItlMsgNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the ImgTextLayout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.news_layout_news_detail_bottom_itl_msg_notify, parent, 
        false);
    // Attaching on request needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsDetailBottomItlMsgNotifyBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not an ImgTextLayout, this cast throws a ClassCastException.
    ImgTextLayout itlMsgNotify = (ImgTextLayout) rootView;

    return new NewsLayoutNewsDetailBottomItlMsgNotifyBinding((ImgTextLayout) rootView, itlMsgNotify);
  }
}
