/*
 * Binds the news_activity_news_detail_web layout, rooted in a LinearLayout, to a BaseWebView, two
 * FrameLayouts, a loading view, a progress bar and an error text view. bind looks each id up in a
 * fixed order and returns a populated instance only if all six are found. Otherwise it throws
 * NullPointerException naming the first missing id. inflate builds the layout and then delegates
 * to bind.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news.R;

public final class NewsActivityNewsDetailWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseWebView bwvNewsTab;

  @NonNull
  public final FrameLayout flContentWeb;

  @NonNull
  public final FrameLayout flWebParent;

  /**
   * This field is not found by id: bind assigns the root itself, so it is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llWebContent;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RoundTextView tvWebError;

  private NewsActivityNewsDetailWebBinding(@NonNull LinearLayout rootView,
      @NonNull BaseWebView bwvNewsTab, @NonNull FrameLayout flContentWeb,
      @NonNull FrameLayout flWebParent, @NonNull LinearLayout llWebContent,
      @NonNull LoadingView lvLoading, @NonNull ProgressBar pbLoad,
      @NonNull RoundTextView tvWebError) {
    this.rootView = rootView;
    this.bwvNewsTab = bwvNewsTab;
    this.flContentWeb = flContentWeb;
    this.flWebParent = flWebParent;
    this.llWebContent = llWebContent;
    this.lvLoading = lvLoading;
    this.pbLoad = pbLoad;
    this.tvWebError = tvWebError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to the next step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_activity_news_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsDetailWebBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bwv_news_tab;
      // A view under this id of another class fails with ClassCastException here, since the
      // generic findViewById casts on assignment.
      BaseWebView bwvNewsTab = rootView.findViewById(id);
      if (bwvNewsTab == null) {
        break missingId;
      }

      id = R.id.fl_content_web;
      FrameLayout flContentWeb = rootView.findViewById(id);
      if (flContentWeb == null) {
        break missingId;
      }

      id = R.id.flWebParent;
      FrameLayout flWebParent = rootView.findViewById(id);
      if (flWebParent == null) {
        break missingId;
      }

      // Taken straight from the root with no null check, because rootView was already dereferenced
      // by the lookups above; id keeps its previous value.
      LinearLayout llWebContent = (LinearLayout) rootView;

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tv_webError;
      RoundTextView tvWebError = rootView.findViewById(id);
      if (tvWebError == null) {
        break missingId;
      }

      return new NewsActivityNewsDetailWebBinding((LinearLayout) rootView, bwvNewsTab, flContentWeb,
          flWebParent, llWebContent, lvLoading, pbLoad, tvWebError);
    }
    // For example, if tv_webError is the only id absent, the five earlier lookups pass and the
    // message names that id as package:id/tv_webError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
