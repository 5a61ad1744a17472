/*
 * Wraps the horizontal image-and-text list item, whose LinearLayout root holds a CircleImageView
 * and a RoundTextView, so callers reach both children through typed final fields instead of
 * repeated lookups. Both inflate overloads lead to bind. bind resolves each child by id once and
 * builds the instance. Because the constructor is private, bind is the only way to create one. A
 * missing child makes bind throw a NullPointerException that names the id it could not find.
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

public final class NewsLayoutNewsListHorizontalImgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in bind from the lookup of R.id.civ_horizontal, so it is never null after
   * construction.
   */
  @NonNull
  public final CircleImageView civHorizontal;

  @NonNull
  public final RoundTextView tvHorizontalTitle;

  private NewsLayoutNewsListHorizontalImgTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHorizontal, @NonNull RoundTextView tvHorizontalTitle) {
    this.rootView = rootView;
    this.civHorizontal = civHorizontal;
    this.tvHorizontalTitle = tvHorizontalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static NewsLayoutNewsListHorizontalImgTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalImgTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it,
    // while attachment happens separately below; when attachToParent is true, parent must be
    // non-null or the addView call throws.
    View root = inflater.inflate(R.layout.news_layout_news_list_horizontal_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsListHorizontalImgTextBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in field order, so if both children are absent the message names
      // civ_horizontal, not tv_horizontalTitle.
      id = R.id.civ_horizontal;
      CircleImageView civHorizontal = rootView.findViewById(id);
      if (civHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_horizontalTitle;
      RoundTextView tvHorizontalTitle = rootView.findViewById(id);
      if (tvHorizontalTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new NewsLayoutNewsListHorizontalImgTextBinding((LinearLayout) rootView, civHorizontal,
          tvHorizontalTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
