/*
 * Binds news_layout_unread_message_notify, whose FrameLayout root carries a single RoundTextView
 * looked up by id. inflate passes the root to bind. bind stores the root twice, as rootView and as
 * flUnreadMessageNotify, and throws a NullPointerException naming tv_unreadMsgCount when that view
 * is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutUnreadMessageNotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUnreadMessageNotify;

  @NonNull
  public final RoundTextView tvUnreadMsgCount;

  private NewsLayoutUnreadMessageNotifyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUnreadMessageNotify, @NonNull RoundTextView tvUnreadMsgCount) {
    this.rootView = rootView;
    this.flUnreadMessageNotify = flUnreadMessageNotify;
    this.tvUnreadMsgCount = tvUnreadMsgCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutUnreadMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutUnreadMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_layout_unread_message_notify, parent, false);
    // Added by hand so that bind receives the layout root, not the parent that the inflater's
    // attach form would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutUnreadMessageNotifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The root cast comes first and sets no id. A root that is not a FrameLayout therefore
      // throws ClassCastException rather than the missing-view error.
      FrameLayout flUnreadMessageNotify = (FrameLayout) rootView;

      // This is the only assignment to id, so any break leaves id equal to R.id.tv_unreadMsgCount.
      id = R.id.tv_unreadMsgCount;
      RoundTextView tvUnreadMsgCount = rootView.findViewById(id);
      if (tvUnreadMsgCount == null) {
        break missingId;
      }

      return new NewsLayoutUnreadMessageNotifyBinding((FrameLayout) rootView, flUnreadMessageNotify,
          tvUnreadMsgCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
