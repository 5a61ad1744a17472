/*
 * Wraps a horizontal news-row layout, whose root is a LinearLayout, with a round red-point image,
 * time and title text views, and a top line view. Both inflate overloads end in bind, which looks
 * up the four children in order. bind returns a fully filled binding or throws on the first
 * missing id.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civRedPoint;

  @NonNull
  public final RoundTextView tvHotTime;

  @NonNull
  public final RoundTextView tvHotTitle;

  @NonNull
  public final View viewLineTop;

  private NewsItemHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civRedPoint, @NonNull RoundTextView tvHotTime,
      @NonNull RoundTextView tvHotTitle, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.civRedPoint = civRedPoint;
    this.tvHotTime = tvHotTime;
    this.tvHotTitle = tvHotTitle;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.news_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorizontalBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // The order is civ_red_point, tv_hot_time, tv_hot_title, view_LineTop. For example, with
    // tv_hot_time absent, the loop breaks after the first view is found, and the error names
    // tv_hot_time even if later views are also missing.
    missingId: {
      id = R.id.civ_red_point;
      CircleImageView civRedPoint = (CircleImageView) rootView.findViewById(id);
      if (civRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_hot_time;
      RoundTextView tvHotTime = (RoundTextView) rootView.findViewById(id);
      if (tvHotTime == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      RoundTextView tvHotTitle = (RoundTextView) rootView.findViewById(id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.view_LineTop;
      // view_LineTop is kept as a plain View, so any widget type is accepted for that id.
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new NewsItemHorizontalBinding((LinearLayout) rootView, civRedPoint, tvHotTime,
          tvHotTitle, viewLineTop);
    }
    // The only way here is a break, so id always holds a real layout id. getResourceName then
    // gives its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
