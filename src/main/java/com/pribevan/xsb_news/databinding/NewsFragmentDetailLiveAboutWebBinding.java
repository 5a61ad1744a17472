/*
 * Holds typed references to the views of the news_fragment_detail_live_about_web layout, whose
 * root is a ScrollView. Inflation through either inflate method ends in bind. bind looks up the
 * web view, the web content LinearLayout and the time and title text views by ID, in that order,
 * and returns them together, or throws naming the first ID not found.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news.R;

/**
 * 直播 自定义直播样式详情
 */
public final class NewsFragmentDetailLiveAboutWebBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BaseWebView bwvNewsTab;

  @NonNull
  public final LinearLayout llWebContent;

  @NonNull
  public final RoundTextView tvTime;

  @NonNull
  public final RoundTextView tvTitle;

  private NewsFragmentDetailLiveAboutWebBinding(@NonNull ScrollView rootView,
      @NonNull BaseWebView bwvNewsTab, @NonNull LinearLayout llWebContent,
      @NonNull RoundTextView tvTime, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.bwvNewsTab = bwvNewsTab;
    this.llWebContent = llWebContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentDetailLiveAboutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and no attaching. When attachToParent
   * is true, parent must be non-null, since addView is called on it after inflation.
   */
  @NonNull
  public static NewsFragmentDetailLiveAboutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_detail_live_about_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentDetailLiveAboutWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives one shared exit for every missing view: each failed lookup breaks
    // out with id still set to the ID just searched, and the code after the block turns it into
    // the exception.
    missingId: {
      id = R.id.bwv_news_tab;
      BaseWebView bwvNewsTab = rootView.findViewById(id);
      if (bwvNewsTab == null) {
        break missingId;
      }

      id = R.id.ll_webContent;
      LinearLayout llWebContent = rootView.findViewById(id);
      if (llWebContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RoundTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast to ScrollView throws
      // ClassCastException if the bound root is of another type.
      return new NewsFragmentDetailLiveAboutWebBinding((ScrollView) rootView, bwvNewsTab,
          llWebContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
