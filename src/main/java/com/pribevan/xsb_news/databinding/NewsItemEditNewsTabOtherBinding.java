/*
 * Binds news_item_edit_news_tab_other, a FrameLayout that must contain a RoundTextView with id
 * id_channel_title. It follows the same inflate-then-bind path as the other bindings but checks
 * just that one child. The root is exposed both through getRoot and as flOther.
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

public final class NewsItemEditNewsTabOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOther;

  @NonNull
  public final RoundTextView idChannelTitle;

  private NewsItemEditNewsTabOtherBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flOther, @NonNull RoundTextView idChannelTitle) {
    this.rootView = rootView;
    this.flOther = flOther;
    this.idChannelTitle = idChannelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemEditNewsTabOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemEditNewsTabOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means parent's layout params reach the root
    // even when it is not attached. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.news_item_edit_news_tab_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemEditNewsTabOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // flOther is the cast root, not a lookup result. A root of another type throws
      // ClassCastException here, before the child check.
      FrameLayout flOther = (FrameLayout) rootView;

      id = R.id.id_channel_title;
      RoundTextView idChannelTitle = rootView.findViewById(id);
      if (idChannelTitle == null) {
        break missingId;
      }

      return new NewsItemEditNewsTabOtherBinding((FrameLayout) rootView, flOther, idChannelTitle);
    }
    // With only one lookup, id always equals R.id.id_channel_title when control reaches this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
