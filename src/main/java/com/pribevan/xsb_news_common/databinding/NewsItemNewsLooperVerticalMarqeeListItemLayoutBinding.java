/*
 * Inflates the marquee list-item layout and exposes a MyTextSwitcher and a RoundTextView point
 * marker as final fields. bind looks up the switcher first and then the marker. If either is
 * absent it throws, naming that id; otherwise it wraps both with the LinearLayout root. Both
 * inflate overloads end in bind, so callers always get both children non-null or an exception.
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
import com.pribevan.xsb_news_common.widget.marqueeTextView.MyTextSwitcher;

public final class NewsItemNewsLooperVerticalMarqeeListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextSwitcher myTextSwitcher;

  @NonNull
  public final RoundTextView rtvMarqueePointOne;

  private NewsItemNewsLooperVerticalMarqeeListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextSwitcher myTextSwitcher, @NonNull RoundTextView rtvMarqueePointOne) {
    this.rootView = rootView;
    this.myTextSwitcher = myTextSwitcher;
    this.rtvMarqueePointOne = rtvMarqueePointOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsLooperVerticalMarqeeListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsLooperVerticalMarqeeListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root needed by bind. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.news_item_news_looper_vertical_marqee_list_item_layout, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsLooperVerticalMarqeeListItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so an id of the same name in another
      // layout does not interfere.
      id = R.id.myTextSwitcher;
      MyTextSwitcher myTextSwitcher = rootView.findViewById(id);
      if (myTextSwitcher == null) {
        break missingId;
      }

      id = R.id.rtv_marqueePointOne;
      RoundTextView rtvMarqueePointOne = rootView.findViewById(id);
      if (rtvMarqueePointOne == null) {
        break missingId;
      }

      // Both children resolved. The cast requires a LinearLayout root, or it throws
      // ClassCastException.
      return new NewsItemNewsLooperVerticalMarqeeListItemLayoutBinding((LinearLayout) rootView,
          myTextSwitcher, rtvMarqueePointOne);
    }
    // Reached only by a break; id then holds whichever of the two ids failed, and it is reported
    // by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
