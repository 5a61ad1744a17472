/*
 * Inflates the looper-vertical layout and exposes four children: a circular icon, a
 * LooperVerticalView, and two plain Views used as lines. bind resolves the children in the order
 * icon, looper, line, vertical view, and wraps them only if every lookup succeeds. The first
 * failure throws with that id's resource name. Both inflate overloads end in bind, so every
 * returned instance holds four non-null children.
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
import com.pribevan.view.LooperVerticalView.LooperVerticalView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsLooperVerticalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civIcon;

  @NonNull
  public final LooperVerticalView looperVertical;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewVertical;

  private NewsItemNewsLooperVerticalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civIcon, @NonNull LooperVerticalView looperVertical,
      @NonNull View viewLine, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.civIcon = civIcon;
    this.looperVertical = looperVertical;
    this.viewLine = viewLine;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsLooperVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload below with no parent and no attaching, so the root's layout_ attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsLooperVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching, when asked,
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.news_item_news_looper_vertical_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsLooperVerticalLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The lookup order decides which missing view gets reported. If both view_line and
    // viewVertical are absent, id still holds R.id.view_line when the break happens, so the error
    // names view_line.
    missingId: {
      id = R.id.civ_icon;
      CircleImageView civIcon = rootView.findViewById(id);
      if (civIcon == null) {
        break missingId;
      }

      // Id names here mix styles (looperVertical, viewVertical vs civ_icon, view_line). Each
      // lookup must match the layout's id exactly, or bind throws.
      id = R.id.looperVertical;
      LooperVerticalView looperVertical = rootView.findViewById(id);
      if (looperVertical == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewVertical;
      View viewVertical = rootView.findViewById(id);
      if (viewVertical == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NewsItemNewsLooperVerticalLayoutBinding((LinearLayout) rootView, civIcon,
          looperVertical, viewLine, viewVertical);
    }
    // Resolves the failed id to its full resource name, so the message identifies the view without
    // reading raw integers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
