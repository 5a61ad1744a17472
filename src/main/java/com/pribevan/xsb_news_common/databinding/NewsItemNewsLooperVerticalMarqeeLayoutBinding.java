/*
 * Inflates the marquee layout and exposes its single MarqueeLayout child. bind looks that child up
 * by id and wraps it with the LinearLayout root, or throws if it is absent. Both inflate overloads
 * route through bind, so a returned holder always has a non-null mlLooper.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.marqee.MarqueeLayout;

public final class NewsItemNewsLooperVerticalMarqeeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeLayout mlLooper;

  private NewsItemNewsLooperVerticalMarqeeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeLayout mlLooper) {
    this.rootView = rootView;
    this.mlLooper = mlLooper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsLooperVerticalMarqeeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsLooperVerticalMarqeeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.news_item_news_looper_vertical_marqee_layout, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsLooperVerticalMarqeeLayoutBinding bind(@NonNull View rootView) {
    // id keeps the looked-up view id so a missing view can be named in the error.
    int id;
    // With one child, id always equals R.id.ml_looper whenever the code after this block runs.
    missingId: {
      id = R.id.ml_looper;
      MarqueeLayout mlLooper = rootView.findViewById(id);
      if (mlLooper == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new NewsItemNewsLooperVerticalMarqeeLayoutBinding((LinearLayout) rootView, mlLooper);
    }
    // Reports the missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
