/*
 * Binds the list item layout xsb_mine_rv_item_my_class, whose root is a ConstraintLayout, to an
 * ImageFilterView with id iv_cover and three RoundTextViews with ids tv_course_count,
 * tv_student_number and tv_title. Both inflate methods inflate the layout, attach it to the parent
 * only when asked, and hand the root to bind. bind resolves the four children in that order and
 * returns the holder only when all are found; otherwise it throws a NullPointerException naming
 * the first missing resource.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class MyClassItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package, so the view with id iv_cover
   * must be of that type for the cast in bind to succeed.
   */
  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final RoundTextView tvCourseCount;

  @NonNull
  public final RoundTextView tvStudentNumber;

  @NonNull
  public final RoundTextView tvTitle;

  /**
   * The constructor is private; bind is the sole path to an instance, and it passes only views it
   * has checked for null.
   */
  private MyClassItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivCover,
      @NonNull RoundTextView tvCourseCount, @NonNull RoundTextView tvStudentNumber,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCourseCount = tvCourseCount;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; with attachToParent true, the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.xsb_mine_rv_item_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyClassItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId:
    {
      // Lookup order decides the report: if iv_cover and tv_title are both absent, the exception
      // names iv_cover, because the break happens at the first check.
      id = R.id.iv_cover;
      ImageFilterView ivCover = (ImageFilterView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      RoundTextView tvCourseCount = (RoundTextView) rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_student_number;
      RoundTextView tvStudentNumber = (RoundTextView) rootView.findViewById(id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = (RoundTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, which matches the type getRoot returns; otherwise
      // this cast throws ClassCastException.
      return new MyClassItemBinding((ConstraintLayout) rootView, ivCover, tvCourseCount,
          tvStudentNumber, tvTitle);
    }
    // The message holds the qualified package:type/entry form of the id saved just before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
