/*
 * Binds a layout whose FrameLayout root holds a CircleImageView, a LinearLayout and a
 * RoundTextView, each looked up by id. The two inflate overloads inflate the layout and hand the
 * root to bind, and bind can also wrap a view inflated elsewhere. bind stops at the first id that
 * findViewById cannot find in the root's subtree and throws a NullPointerException naming it, so a
 * binding is either complete or not created.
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

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsShareItemlayoutVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civItemLayoutLeft;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RoundTextView rtvItemLayoutTitle;

  private NewsShareItemlayoutVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civItemLayoutLeft, @NonNull LinearLayout llParent,
      @NonNull RoundTextView rtvItemLayoutTitle) {
    this.rootView = rootView;
    this.civItemLayoutLeft = civItemLayoutLeft;
    this.llParent = llParent;
    this.rtvItemLayoutTitle = rtvItemLayoutTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsShareItemlayoutVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from a parent, so the root's layout
    // attributes take effect only once it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsShareItemlayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.news_share_itemlayout_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsShareItemlayoutVerticalBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the earliest,
      // e.g. only civ_itemLayout_left even if ll_parent is also gone.
      id = R.id.civ_itemLayout_left;
      CircleImageView civItemLayoutLeft = rootView.findViewById(id);
      if (civItemLayoutLeft == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rtv_itemLayout_title;
      RoundTextView rtvItemLayoutTitle = rootView.findViewById(id);
      if (rtvItemLayoutTitle == null) {
        break missingId;
      }

      return new NewsShareItemlayoutVerticalBinding((FrameLayout) rootView, civItemLayoutLeft,
          llParent, rtvItemLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
