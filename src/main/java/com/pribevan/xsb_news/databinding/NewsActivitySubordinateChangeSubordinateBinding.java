/*
 * Binds the news_activity_subordinate_change_subordinate layout, which has a LinearLayout root, to
 * a holder of four required children: a FrameLayout, a LoadingView, a RoundTextView and a
 * RecyclerView. inflate builds the tree and hands its root to bind. bind finds each child by id in
 * that order and builds the holder only when all four exist. Otherwise it throws, naming the first
 * absent id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsActivitySubordinateChangeSubordinateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RoundTextView rtvTitleAll;

  @NonNull
  public final RecyclerView xrvData;

  private NewsActivitySubordinateChangeSubordinateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LoadingView lvLoading,
      @NonNull RoundTextView rtvTitleAll, @NonNull RecyclerView xrvData) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.lvLoading = lvLoading;
    this.rtvTitleAll = rtvTitleAll;
    this.xrvData = xrvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivitySubordinateChangeSubordinateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivitySubordinateChangeSubordinateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView does it only when attachToParent is true. That
    // path requires parent to be non-null.
    View root = inflater.inflate(R.layout.news_activity_subordinate_change_subordinate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivitySubordinateChangeSubordinateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if fl_content and lv_loading exist but rtv_title_all does not, the third lookup
    // breaks out with id equal to R.id.rtv_title_all, and xrv_data is never searched.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rtv_title_all;
      RoundTextView rtvTitleAll = rootView.findViewById(id);
      if (rtvTitleAll == null) {
        break missingId;
      }

      id = R.id.xrv_data;
      RecyclerView xrvData = rootView.findViewById(id);
      if (xrvData == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. All four children are non-null by this point.
      return new NewsActivitySubordinateChangeSubordinateBinding((LinearLayout) rootView, flContent,
          lvLoading, rtvTitleAll, xrvData);
    }
    // Runs only after a break, so id always holds the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
