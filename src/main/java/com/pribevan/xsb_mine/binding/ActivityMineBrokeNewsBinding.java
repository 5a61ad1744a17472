/*
 * Gives typed access to the layout of the user's own broke-news list: a LinearLayout root holding
 * a LoadingView, a RoundTextView and an XRecyclerView. The inflate overloads inflate the layout
 * resource and pass the root to bind. bind looks up each required child by ID and either returns a
 * complete holder or throws on the first view it cannot find.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public final class ActivityMineBrokeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RoundTextView rtvWantBrokeNews;

  @NonNull
  public final XRecyclerView xrvContent;

  private ActivityMineBrokeNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RoundTextView rtvWantBrokeNews,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rtvWantBrokeNews = rtvWantBrokeNews;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBrokeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBrokeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens by hand below. attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.xsb_mine_activity_mine_broke_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBrokeNewsBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    // The order is loadingView, rtv_wantBrokeNews, xrv_content. If loadingView is missing, the
    // later two are never looked up, and only loadingView appears in the message.
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rtv_wantBrokeNews;
      RoundTextView rtvWantBrokeNews = rootView.findViewById(id);
      if (rtvWantBrokeNews == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = rootView.findViewById(id);
      if (xrvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new ActivityMineBrokeNewsBinding((LinearLayout) rootView, loadingView,
          rtvWantBrokeNews, xrvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
