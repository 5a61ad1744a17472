/*
 * Binds the news_item_new_topic layout, whose root is a LinearLayout, to one typed field for its
 * NewsTopicGroupRecyclerView child. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or hand bind a view they already inflated. bind checks
 * that the child exists and fails fast otherwise.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.widget.NewsTopicGroupRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.rcv_newsBean. The constructor is only called from bind after this lookup
   * succeeds, so the field is never null.
   */
  @NonNull
  public final NewsTopicGroupRecyclerView rcvNewsBean;

  private NewsItemNewTopicBinding(@NonNull LinearLayout rootView,
      @NonNull NewsTopicGroupRecyclerView rcvNewsBean) {
    this.rootView = rootView;
    this.rcvNewsBean = rcvNewsBean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so the parent can still supply layout
    // parameters, then attaches by hand. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.news_item_new_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      NewsTopicGroupRecyclerView rcvNewsBean = rootView.findViewById(R.id.rcv_newsBean);
      if (rcvNewsBean == null) {
        id = R.id.rcv_newsBean;
        break missingId;
      }
      return new NewsItemNewTopicBinding((LinearLayout) rootView, rcvNewsBean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
