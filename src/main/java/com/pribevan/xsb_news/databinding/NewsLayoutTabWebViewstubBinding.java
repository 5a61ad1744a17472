/*
 * Binds news_layout_tab_web_viewstub, a FrameLayout root holding a web view, a progress bar and an
 * error text view. inflate passes the root to bind, which looks up three views by id and stops at
 * the first missing one with a NullPointerException naming it. flWeb is not looked up; it is the
 * root itself, so flWeb and getRoot return the same object.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutTabWebViewstubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseWebView bwvNewsTab;

  /**
   * Same object as rootView, exposed as a separate public field.
   */
  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RoundTextView tvWebError;

  private NewsLayoutTabWebViewstubBinding(@NonNull FrameLayout rootView,
      @NonNull BaseWebView bwvNewsTab, @NonNull FrameLayout flWeb, @NonNull ProgressBar pbLoad,
      @NonNull RoundTextView tvWebError) {
    this.rootView = rootView;
    this.bwvNewsTab = bwvNewsTab;
    this.flWeb = flWeb;
    this.pbLoad = pbLoad;
    this.tvWebError = tvWebError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutTabWebViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutTabWebViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_layout_tab_web_viewstub, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutTabWebViewstubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.bwv_news_tab;
      BaseWebView bwvNewsTab = rootView.findViewById(id);
      if (bwvNewsTab == null) {
        break missingId;
      }

      // The root needs no lookup, so this step sets no id and cannot break. It throws
      // ClassCastException at once if the root is not a FrameLayout, before pb_load is checked.
      FrameLayout flWeb = (FrameLayout) rootView;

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

      return new NewsLayoutTabWebViewstubBinding((FrameLayout) rootView, bwvNewsTab, flWeb, pbLoad,
          tvWebError);
    }
    // If bwv_news_tab is missing, id still holds R.id.bwv_news_tab here, because the break came
    // before any later assignment ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
