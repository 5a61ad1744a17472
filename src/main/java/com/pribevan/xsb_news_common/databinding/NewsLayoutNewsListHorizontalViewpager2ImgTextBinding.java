/*
 * Binds the news_layout_news_list_horizontal_viewpager2_img_text layout, a LinearLayout root with
 * a CircleImageView and a RoundTextView inside. Both inflate overloads end in bind. bind looks up
 * the two children by id, reuses the root as llItem, and builds the instance through the private
 * constructor. A missing child ends in a NullPointerException carrying the resource name of its
 * id, and callers use the final fields with no further lookups.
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

public final class NewsLayoutNewsListHorizontalViewpager2ImgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHorizontal;

  /**
   * Alias of rootView: bind assigns the root cast to LinearLayout, so both fields point at one
   * view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RoundTextView tvHorizontalTitle;

  private NewsLayoutNewsListHorizontalViewpager2ImgTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHorizontal, @NonNull LinearLayout llItem,
      @NonNull RoundTextView tvHorizontalTitle) {
    this.rootView = rootView;
    this.civHorizontal = civHorizontal;
    this.llItem = llItem;
    this.tvHorizontalTitle = tvHorizontalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalViewpager2ImgTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither given parent-derived layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalViewpager2ImgTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only shapes layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.news_layout_news_list_horizontal_viewpager2_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalViewpager2ImgTextBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      // civ_horizontal is looked up first, and when it is missing bind throws before the root is
      // ever cast.
      id = R.id.civ_horizontal;
      CircleImageView civHorizontal = rootView.findViewById(id);
      if (civHorizontal == null) {
        break missingId;
      }

      // Because the cast sits here, a non-LinearLayout root fails with ClassCastException only
      // after civ_horizontal has been found.
      LinearLayout llItem = (LinearLayout) rootView;

      // Checked second, so its name appears in the message only when civ_horizontal was found.
      id = R.id.tv_horizontalTitle;
      RoundTextView tvHorizontalTitle = rootView.findViewById(id);
      if (tvHorizontalTitle == null) {
        break missingId;
      }

      return new NewsLayoutNewsListHorizontalViewpager2ImgTextBinding((LinearLayout) rootView,
          civHorizontal, llItem, tvHorizontalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
