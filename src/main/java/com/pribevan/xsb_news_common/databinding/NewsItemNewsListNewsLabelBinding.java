/*
 * Binds the news label item, whose root is a FrameLayout, to two LinearLayouts and a ViewPager2.
 * inflate creates the tree from the layout, attaches it only on request and then calls bind. bind
 * finds each child once and keeps it in a public final field, or throws naming the first id it
 * could not resolve.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListNewsLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flVideoContent;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Reached only from bind, once all three children have been found.
   */
  private NewsItemNewsListNewsLabelBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flVideoContent, @NonNull LinearLayout llLabel,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.flVideoContent = flVideoContent;
    this.llLabel = llLabel;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListNewsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListNewsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; parent is used only for layout params.
    View root = inflater.inflate(R.layout.news_item_news_list_news_label, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListNewsLabelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run fl_videoContent, then ll_label, then vp_content; the first one that returns null
    // ends the block, so the message names that id alone.
    missingId: {
      id = R.id.fl_videoContent;
      LinearLayout flVideoContent = rootView.findViewById(id);
      if (flVideoContent == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws a ClassCastException.
      return new NewsItemNewsListNewsLabelBinding((FrameLayout) rootView, flVideoContent, llLabel,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
