/*
 * Wraps the news_activity_community_video_horizontal_list layout in a typed holder for its root
 * FrameLayout and three child views. The inflate overloads build the view tree and pass it to
 * bind, which finds each child by ID and builds the holder only once every lookup succeeds. The
 * root itself serves as flContent, so only three lookups can fail.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.MultipleViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsActivityCommunityVideoHorizontalListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flDrag;

  @NonNull
  public final RoundTextView lvMore;

  @NonNull
  public final MultipleViewPager vpVideo;

  private NewsActivityCommunityVideoHorizontalListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flDrag, @NonNull RoundTextView lvMore,
      @NonNull MultipleViewPager vpVideo) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flDrag = flDrag;
    this.lvMore = lvMore;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityCommunityVideoHorizontalListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityCommunityVideoHorizontalListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so bind always receives this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.news_activity_community_video_horizontal_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityCommunityVideoHorizontalListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a FrameLayout fails with
      // ClassCastException before any ID is checked.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.fl_drag;
      FrameLayout flDrag = rootView.findViewById(id);
      if (flDrag == null) {
        break missingId;
      }

      id = R.id.lv_more;
      RoundTextView lvMore = rootView.findViewById(id);
      if (lvMore == null) {
        break missingId;
      }

      id = R.id.vp_video;
      MultipleViewPager vpVideo = rootView.findViewById(id);
      if (vpVideo == null) {
        break missingId;
      }

      return new NewsActivityCommunityVideoHorizontalListBinding((FrameLayout) rootView, flContent,
          flDrag, lvMore, vpVideo);
    }
    // id still holds the ID of the failed lookup; for example, a missing lv_more yields a name of
    // the form package:id/lv_more in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
