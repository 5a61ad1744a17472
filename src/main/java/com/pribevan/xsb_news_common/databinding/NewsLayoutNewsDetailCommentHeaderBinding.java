/*
 * Binds the comment header layout, a FrameLayout root holding two RoundTextViews that are found by
 * id. inflate loads news_layout_news_detail_comment_header and hands the root to bind. bind checks
 * rtv_commentCount and then rtv_say, so once construction succeeds both fields are non-null. If
 * either lookup fails, bind throws a NullPointerException naming that id instead of returning.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsLayoutNewsDetailCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView rtvCommentCount;

  @NonNull
  public final RoundTextView rtvSay;

  private NewsLayoutNewsDetailCommentHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView rtvCommentCount, @NonNull RoundTextView rtvSay) {
    this.rootView = rootView;
    this.rtvCommentCount = rtvCommentCount;
    this.rtvSay = rtvSay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header root itself; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.news_layout_news_detail_comment_header, parent, false);
    // A true value needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsDetailCommentHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // If rtv_commentCount is missing, the break leaves id at this value and rtv_say is never
      // looked up.
      id = R.id.rtv_commentCount;
      RoundTextView rtvCommentCount = rootView.findViewById(id);
      if (rtvCommentCount == null) {
        break missingId;
      }

      id = R.id.rtv_say;
      RoundTextView rtvSay = rootView.findViewById(id);
      if (rtvSay == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new NewsLayoutNewsDetailCommentHeaderBinding((FrameLayout) rootView, rtvCommentCount,
          rtvSay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
