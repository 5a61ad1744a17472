/*
 * Binds the news_activity_web layout. Its root LinearLayout is also exposed as llWebContent, and
 * the included child under newsLayoutWeb is wrapped in its own NewsLayoutWebBinding. Only that
 * included view is looked up by id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebContent;

  @NonNull
  public final NewsLayoutWebBinding newsLayoutWeb;

  private NewsActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebContent, @NonNull NewsLayoutWebBinding newsLayoutWeb) {
    this.rootView = rootView;
    this.llWebContent = llWebContent;
    this.newsLayoutWeb = newsLayoutWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.news_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityWebBinding bind(@NonNull View rootView) {
    // The root itself doubles as llWebContent, so this cast needs no lookup and both fields hold
    // the same object.
    LinearLayout llWebContent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.newsLayoutWeb;
      View newsLayoutWeb = rootView.findViewById(id);
      if (newsLayoutWeb == null) {
        break missingId;
      }
      // The included view is handed to NewsLayoutWebBinding.bind, which binds the views inside
      // that subtree.
      NewsLayoutWebBinding binding_newsLayoutWeb = NewsLayoutWebBinding.bind(newsLayoutWeb);

      return new NewsActivityWebBinding((LinearLayout) rootView, llWebContent, binding_newsLayoutWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
