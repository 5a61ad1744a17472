/*
 * Holds the views of a layout rooted at a ConstraintLayout with five required children: an
 * ImageView, three RoundTextViews and a plain View. Both inflate overloads end in bind, which
 * looks each child up by id in field order and constructs the holder only when all five are found.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class ItemVipGradeItemLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final RoundTextView rtvMgs;

  @NonNull
  public final RoundTextView rtvStatus;

  @NonNull
  public final RoundTextView rtvTitle;

  /**
   * Kept as a plain View, so bind does no cast for it and any view type with this id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * rtvMgs, rtvStatus and rtvTitle share a type, so their order in the call from bind matters;
   * swapping two still compiles but binds the wrong text views.
   */
  private ItemVipGradeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgImg, @NonNull RoundTextView rtvMgs, @NonNull RoundTextView rtvStatus,
      @NonNull RoundTextView rtvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgImg = imgImg;
    this.rtvMgs = rtvMgs;
    this.rtvStatus = rtvStatus;
    this.rtvTitle = rtvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipGradeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGradeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root rather than parent. The
    // parent, when given, only supplies LayoutParams, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.xsb_mine_item_vip_grade_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGradeItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgImg;
      ImageView imgImg = (ImageView) rootView.findViewById(id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.rtvMgs;
      RoundTextView rtvMgs = (RoundTextView) rootView.findViewById(id);
      if (rtvMgs == null) {
        break missingId;
      }

      id = R.id.rtvStatus;
      RoundTextView rtvStatus = (RoundTextView) rootView.findViewById(id);
      if (rtvStatus == null) {
        break missingId;
      }

      id = R.id.rtvTitle;
      RoundTextView rtvTitle = (RoundTextView) rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root other than a ConstraintLayout then
      // fails with ClassCastException.
      return new ItemVipGradeItemLayoutBinding((ConstraintLayout) rootView, imgImg, rtvMgs,
          rtvStatus, rtvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
