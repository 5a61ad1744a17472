/*
 * Holds the views of a layout rooted at a LinearLayout with three required children: a
 * BaseNativeWebView and two RoundTextViews. Both inflate overloads end in bind, which looks the
 * children up by id in field order and stops at the first one missing. Only then does it build the
 * holder, so every field of any instance is non-null.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseNativeWebView;
import com.pribevan.xsb_mine.R;

public final class HeaderMessageNotifyTitleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseNativeWebView bwvNewsDetail;

  @NonNull
  public final RoundTextView rtvSubTitle;

  @NonNull
  public final RoundTextView rtvTitle;

  /**
   * rtvSubTitle and rtvTitle share a type, so swapping them in the call from bind would compile
   * and bind the wrong views.
   */
  private HeaderMessageNotifyTitleBinding(@NonNull LinearLayout rootView,
      @NonNull BaseNativeWebView bwvNewsDetail, @NonNull RoundTextView rtvSubTitle,
      @NonNull RoundTextView rtvTitle) {
    this.rootView = rootView;
    this.bwvNewsDetail = bwvNewsDetail;
    this.rtvSubTitle = rtvSubTitle;
    this.rtvTitle = rtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMessageNotifyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMessageNotifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root, taking LayoutParams
    // from parent when one is given; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.xsb_mine_header_message_notify_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMessageNotifyTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bwv_news_detail;
      BaseNativeWebView bwvNewsDetail = (BaseNativeWebView) rootView.findViewById(id);
      if (bwvNewsDetail == null) {
        break missingId;
      }

      id = R.id.rtv_subTitle;
      RoundTextView rtvSubTitle = (RoundTextView) rootView.findViewById(id);
      if (rtvSubTitle == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      RoundTextView rtvTitle = (RoundTextView) rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout then fails
      // with ClassCastException, not the missing-id message.
      return new HeaderMessageNotifyTitleBinding((LinearLayout) rootView, bwvNewsDetail, rtvSubTitle,
          rtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
