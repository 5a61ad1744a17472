/*
 * Inflates the forum marquee layout and exposes a title-and-more LinearLayout, a MarqueeLayout and
 * two RoundTextViews as final fields. Every instance comes from bind. bind checks the four ids one
 * at a time and either returns a fully populated holder or throws, naming the first absent view.
 * getRoot gives the outer LinearLayout that was bound.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.marqee.MarqueeLayout;

public final class NewsItemNewsLooperVerticalMarqeeForumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleMore;

  @NonNull
  public final MarqueeLayout mlLooper;

  @NonNull
  public final RoundTextView rtvTitle;

  @NonNull
  public final RoundTextView tvMore;

  private NewsItemNewsLooperVerticalMarqeeForumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleMore, @NonNull MarqueeLayout mlLooper,
      @NonNull RoundTextView rtvTitle, @NonNull RoundTextView tvMore) {
    this.rootView = rootView;
    this.llTitleMore = llTitleMore;
    this.mlLooper = mlLooper;
    this.rtvTitle = rtvTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsLooperVerticalMarqeeForumLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root drops its layout_ attributes, so this form suits views
    // added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsLooperVerticalMarqeeForumLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params, while
    // still returning the root rather than the parent.
    View root = inflater.inflate(R.layout.news_item_news_looper_vertical_marqee_forum_layout, parent, false);
    if (attachToParent) {
      // Runs only when attaching, and needs a non-null parent or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsLooperVerticalMarqeeForumLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block skips the constructor and goes to the throw. For example,
    // if ml_looper is missing, id already equals R.id.ml_looper at the break, so the message names
    // ml_looper even though ll_TitleMore was found.
    missingId: {
      id = R.id.ll_TitleMore;
      LinearLayout llTitleMore = rootView.findViewById(id);
      if (llTitleMore == null) {
        break missingId;
      }

      id = R.id.ml_looper;
      MarqueeLayout mlLooper = rootView.findViewById(id);
      if (mlLooper == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      RoundTextView rtvTitle = rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      RoundTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast still throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new NewsItemNewsLooperVerticalMarqeeForumLayoutBinding((LinearLayout) rootView,
          llTitleMore, mlLooper, rtvTitle, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by the full resource name of the missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
