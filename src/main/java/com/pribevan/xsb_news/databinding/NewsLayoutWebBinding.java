/*
 * Binds news_layout_web, a FrameLayout root holding a web view, a loading view, a progress bar and
 * an error text view. inflate creates the root and passes it to bind. bind looks up four views by
 * id in order and stops at the first one missing with a NullPointerException naming its resource.
 * flWebParent is not looked up; it is the root cast to FrameLayout, so it and getRoot return the
 * same object.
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

import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseWebView bwvNewsTab;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final FrameLayout flWebParent;

  /**
   * This layout uses the same ids as NewsLayoutTabWebViewstubBinding for bwv_news_tab, pb_load and
   * tv_webError, and adds lv_loading.
   */
  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RoundTextView tvWebError;

  private NewsLayoutWebBinding(@NonNull FrameLayout rootView, @NonNull BaseWebView bwvNewsTab,
      @NonNull FrameLayout flWebParent, @NonNull LoadingView lvLoading,
      @NonNull ProgressBar pbLoad, @NonNull RoundTextView tvWebError) {
    this.rootView = rootView;
    this.bwvNewsTab = bwvNewsTab;
    this.flWebParent = flWebParent;
    this.lvLoading = lvLoading;
    this.pbLoad = pbLoad;
    this.tvWebError = tvWebError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_layout_web, parent, false);
    // A true attachToParent with a null parent fails at this call, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.bwv_news_tab;
      BaseWebView bwvNewsTab = rootView.findViewById(id);
      if (bwvNewsTab == null) {
        break missingId;
      }

      // This cast sits between lookups but sets no id. A wrong root type throws ClassCastException
      // before lv_loading is checked.
      FrameLayout flWebParent = (FrameLayout) rootView;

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

      return new NewsLayoutWebBinding((FrameLayout) rootView, bwvNewsTab, flWebParent, lvLoading,
          pbLoad, tvWebError);
    }
    // If tv_webError is missing, the three earlier lookups have passed and id holds
    // R.id.tv_webError here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
