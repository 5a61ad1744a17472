/*
 * Wraps the news_header_newsdetail_topic layout, whose LinearLayout root holds two RoundTextViews
 * and an XRecyclerView, and exposes them as typed fields. Both inflate overloads end in bind. bind
 * looks each required view up by id under the root and either builds the holder or throws, naming
 * the first id it could not find.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance is returned.
 */
public final class NewsHeaderNewsdetailTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvTopicSummary;

  @NonNull
  public final RoundTextView rtvTopicTitle;

  @NonNull
  public final XRecyclerView vptGroup;

  private NewsHeaderNewsdetailTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvTopicSummary, @NonNull RoundTextView rtvTopicTitle,
      @NonNull XRecyclerView vptGroup) {
    this.rootView = rootView;
    this.rtvTopicSummary = rtvTopicSummary;
    this.rtvTopicTitle = rtvTopicTitle;
    this.vptGroup = vptGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderNewsdetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout parameters are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderNewsdetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching happens by
    // hand below, so calling with attachToParent true and a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.news_header_newsdetail_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderNewsdetailTopicBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the missing view. For example, if
    // rtv_topic_summary is present but rtv_topic_title is absent, the message ends in
    // id/rtv_topic_title.
    int id;
    missingId: {
      id = R.id.rtv_topic_summary;
      RoundTextView rtvTopicSummary = rootView.findViewById(id);
      if (rtvTopicSummary == null) {
        break missingId;
      }

      id = R.id.rtv_topic_title;
      RoundTextView rtvTopicTitle = rootView.findViewById(id);
      if (rtvTopicTitle == null) {
        break missingId;
      }

      id = R.id.vpt_group;
      XRecyclerView vptGroup = rootView.findViewById(id);
      if (vptGroup == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; if it is not, ClassCastException is
      // thrown after all three lookups succeed.
      return new NewsHeaderNewsdetailTopicBinding((LinearLayout) rootView, rtvTopicSummary,
          rtvTopicTitle, vptGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
