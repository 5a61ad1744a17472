/*
 * Binds the news_item_new_topic_group_include layout to typed fields for a LinearLayout title row
 * and a RoundTextView name. Its views are inflated straight into a caller-supplied parent. Unlike
 * the other bindings, the root it holds is that parent itself, so inflate must run before bind or
 * the lookups find nothing.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewTopicGroupIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llGroupTitle;

  @NonNull
  public final RoundTextView tvGroupName;

  private NewsItemNewTopicGroupIncludeBinding(@NonNull View rootView,
      @NonNull LinearLayout llGroupTitle, @NonNull RoundTextView tvGroupName) {
    this.rootView = rootView;
    this.llGroupTitle = llGroupTitle;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewTopicGroupIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind then
    // searches parent. The lookup covers the whole parent tree, not only the views just added.
    inflater.inflate(R.layout.news_item_new_topic_group_include, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsItemNewTopicGroupIncludeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // ll_groupTitle is checked before tv_groupName, so when both are absent the message names
      // ll_groupTitle.
      LinearLayout llGroupTitle = rootView.findViewById(R.id.ll_groupTitle);
      if (llGroupTitle == null) {
        id = R.id.ll_groupTitle;
        break missingId;
      }
      RoundTextView tvGroupName = rootView.findViewById(R.id.tv_groupName);
      if (tvGroupName == null) {
        id = R.id.tv_groupName;
        break missingId;
      }
      return new NewsItemNewTopicGroupIncludeBinding(rootView, llGroupTitle, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
