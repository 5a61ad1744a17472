/*
 * Binds the news_activity_community_video_grid layout, a LinearLayout root holding a FrameLayout
 * with ID fl_content. inflate delegates to bind. bind looks up that one child and builds the
 * binding, or throws NullPointerException naming fl_content when it is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class NewsActivityCommunityVideoGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike bindings whose root serves as flContent, here it is a child found by ID, so it is a
   * different object from getRoot().
   */
  @NonNull
  public final FrameLayout flContent;

  private NewsActivityCommunityVideoGridBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityCommunityVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityCommunityVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_activity_community_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityCommunityVideoGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view NullPointerException from this method names
      // fl_content.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of the wrong type still reports a missing
      // fl_content first if that child is also absent.
      return new NewsActivityCommunityVideoGridBinding((LinearLayout) rootView, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
