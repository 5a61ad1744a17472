/*
 * Binds a layout with a FrameLayout root and one required RoundTextView child, rtvMessage. inflate
 * creates the tree detached, attaches it when asked, and calls bind. bind finds the child by id
 * and either builds the binding or throws a NullPointerException naming the missing id's resource.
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

/**
 * This is the Binding class for layout file news_popupwindow_layout_news_local.xml
 */
public final class NewsPopupwindowLayoutNewsLocalBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView rtvMessage;

  private NewsPopupwindowLayoutNewsLocalBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView rtvMessage) {
    this.rootView = rootView;
    this.rtvMessage = rtvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPopupwindowLayoutNewsLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPopupwindowLayoutNewsLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the addView below is the only place where the view joins parent.
    View root = inflater.inflate(R.layout.news_popupwindow_layout_news_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPopupwindowLayoutNewsLocalBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing id is reported.
    int id;
    missingId: {
      id = R.id.rtv_message;
      // Searches the whole tree under the root. This bind has no separate null check, so a null
      // rootView throws here.
      RoundTextView rtvMessage = rootView.findViewById(id);
      if (rtvMessage == null) {
        break missingId;
      }

      return new NewsPopupwindowLayoutNewsLocalBinding((FrameLayout) rootView, rtvMessage);
    }
    // Reached only through the break, with id holding R.id.rtv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
