/*
 * Binds main_home_item_ad_news, a FrameLayout root containing an image, a LinearLayout, a title
 * text and a plain View. inflate builds the view and forwards its root to bind; bind can also work
 * on an existing root. bind checks img, ll_parent, tvTitle and viewLine in that order and throws a
 * NullPointerException for the first one missing. Otherwise it returns the four views as public
 * final fields.
 */
package com.pribevan.xsb_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_main.R;

public final class MainHomeItemAdNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RoundTextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the viewLine id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private MainHomeItemAdNewsBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llParent, @NonNull RoundTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.img = img;
    this.llParent = llParent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeItemAdNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeItemAdNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_home_item_ad_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeItemAdNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast, not searched, so the layout's top element must be a FrameLayout.
      return new MainHomeItemAdNewsBinding((FrameLayout) rootView, img, llParent, tvTitle,
          viewLine);
    }
    // If img is absent, the other three are never looked up and the message names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
