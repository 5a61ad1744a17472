/*
 * Holds the news_activity_local_number_detail_attention_list layout as a LinearLayout root plus
 * one XRecyclerView. The inflate overloads build the tree and pass it to bind, whose single lookup
 * either yields the holder or throws an exception naming the missing ID.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsActivityLocalNumberDetailAttentionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView xlvContent;

  private NewsActivityLocalNumberDetailAttentionListBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView xlvContent) {
    this.rootView = rootView;
    this.xlvContent = xlvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityLocalNumberDetailAttentionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, there are no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityLocalNumberDetailAttentionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows separately, so bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.news_activity_local_number_detail_attention_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityLocalNumberDetailAttentionListBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.xlv_content;
      XRecyclerView xlvContent = rootView.findViewById(id);
      if (xlvContent == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      return new NewsActivityLocalNumberDetailAttentionListBinding((LinearLayout) rootView,
          xlvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
