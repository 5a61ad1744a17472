/*
 * Binds the horizontal image list item: a LinearLayout root with a CircleImageView, a FrameLayout
 * and two RoundTextViews, each found by id. inflate loads news_layout_news_list_horizontal_img and
 * passes the root to bind. bind resolves civ_horizontal, fl_title, tv_horizontalTitle and
 * tv_horizontalTitle_bottom in that order and builds the binding only if all four exist. The first
 * missing one ends bind with a NullPointerException naming its id.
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

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsLayoutNewsListHorizontalImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHorizontal;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RoundTextView tvHorizontalTitle;

  @NonNull
  public final RoundTextView tvHorizontalTitleBottom;

  private NewsLayoutNewsListHorizontalImgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHorizontal, @NonNull FrameLayout flTitle,
      @NonNull RoundTextView tvHorizontalTitle, @NonNull RoundTextView tvHorizontalTitleBottom) {
    this.rootView = rootView;
    this.civHorizontal = civHorizontal;
    this.flTitle = flTitle;
    this.tvHorizontalTitle = tvHorizontalTitle;
    this.tvHorizontalTitleBottom = tvHorizontalTitleBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so root is the item's own
    // LinearLayout; the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_layout_news_list_horizontal_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalImgBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // E.g. a layout lacking fl_title passes this check, breaks at the next one with id set to
      // R.id.fl_title, and the two title views are never searched.
      id = R.id.civ_horizontal;
      CircleImageView civHorizontal = rootView.findViewById(id);
      if (civHorizontal == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.tv_horizontalTitle;
      RoundTextView tvHorizontalTitle = rootView.findViewById(id);
      if (tvHorizontalTitle == null) {
        break missingId;
      }

      id = R.id.tv_horizontalTitle_bottom;
      RoundTextView tvHorizontalTitleBottom = rootView.findViewById(id);
      if (tvHorizontalTitleBottom == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported only when every id was found.
      return new NewsLayoutNewsListHorizontalImgBinding((LinearLayout) rootView, civHorizontal,
          flTitle, tvHorizontalTitle, tvHorizontalTitleBottom);
    }
    // The resource name of the failed id, e.g. ending in id/fl_title, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
