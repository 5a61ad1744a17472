/*
 * Binds a LinearLayout layout containing one RoundTextView, rtvSmallTitle, located by id. inflate
 * produces the view tree and delegates to bind. bind does the single lookup and then either builds
 * the binding or throws a NullPointerException carrying the resource name of rtv_smallTitle.
 * Callers then reach the text view through the final field without further lookups.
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

public final class NewsLayoutNewsListSingleVideoalbumTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id within the root in bind and never null once the binding exists.
   */
  @NonNull
  public final RoundTextView rtvSmallTitle;

  private NewsLayoutNewsListSingleVideoalbumTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvSmallTitle) {
    this.rootView = rootView;
    this.rtvSmallTitle = rtvSmallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsListSingleVideoalbumTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsListSingleVideoalbumTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If given, parent only shapes the layout params here; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_layout_news_list_single_videoalbum_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsListSingleVideoalbumTitleBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing child view.
    int id;
    missingId: {
      // With a single lookup, the only id the exception can ever name is rtv_smallTitle.
      id = R.id.rtv_smallTitle;
      RoundTextView rtvSmallTitle = rootView.findViewById(id);
      if (rtvSmallTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, but this cast runs only after the child was found, so a
      // missing child is reported before a wrong root type.
      return new NewsLayoutNewsListSingleVideoalbumTitleBinding((LinearLayout) rootView,
          rtvSmallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
