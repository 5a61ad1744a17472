/*
 * Holds the views of a layout rooted at a CardView with eleven required children: a
 * ConstraintLayout Group, two CircleImageViews, a ProgressBar and seven RoundTextViews. Both
 * inflate overloads end in bind, which finds each child by id in field order and jumps to the
 * error path on the first null. The private constructor is called only once every lookup succeeds,
 * so each public field of an instance is non-null and getRoot returns the card itself.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class ItemViewpagerVipGradeBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final Group groupCurrent;

  @NonNull
  public final CircleImageView imgGrade;

  @NonNull
  public final CircleImageView imgGradeBg;

  @NonNull
  public final ProgressBar pbGrade;

  @NonNull
  public final RoundTextView rtvCurrentStatus;

  @NonNull
  public final RoundTextView rtvGrade;

  @NonNull
  public final RoundTextView rtvGradeName;

  @NonNull
  public final RoundTextView rtvGradeRight;

  @NonNull
  public final RoundTextView rtvGradeStatus;

  @NonNull
  public final RoundTextView rtvGradeValue;

  @NonNull
  public final RoundTextView rtvLeftGrade;

  /**
   * Seven parameters are RoundTextViews and two are CircleImageViews, so the call in bind must
   * keep this exact order; a swap of same-typed arguments compiles and silently binds the wrong
   * view.
   */
  private ItemViewpagerVipGradeBinding(@NonNull CardView rootView, @NonNull Group groupCurrent,
      @NonNull CircleImageView imgGrade, @NonNull CircleImageView imgGradeBg,
      @NonNull ProgressBar pbGrade, @NonNull RoundTextView rtvCurrentStatus,
      @NonNull RoundTextView rtvGrade, @NonNull RoundTextView rtvGradeName,
      @NonNull RoundTextView rtvGradeRight, @NonNull RoundTextView rtvGradeStatus,
      @NonNull RoundTextView rtvGradeValue, @NonNull RoundTextView rtvLeftGrade) {
    this.rootView = rootView;
    this.groupCurrent = groupCurrent;
    this.imgGrade = imgGrade;
    this.imgGradeBg = imgGradeBg;
    this.pbGrade = pbGrade;
    this.rtvCurrentStatus = rtvCurrentStatus;
    this.rtvGrade = rtvGrade;
    this.rtvGradeName = rtvGradeName;
    this.rtvGradeRight = rtvGradeRight;
    this.rtvGradeStatus = rtvGradeStatus;
    this.rtvGradeValue = rtvGradeValue;
    this.rtvLeftGrade = rtvLeftGrade;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerVipGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, so the returned card carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerVipGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the card's LayoutParams and returns the card
    // itself rather than parent. The addView below does the attaching and throws if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.xsb_mine_item_viewpager_vip_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerVipGradeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The checks run top to bottom. With groupCurrent present but both pbGrade and rtvGradeValue
      // absent, the message names pbGrade, the earlier of the two.
      id = R.id.groupCurrent;
      Group groupCurrent = (Group) rootView.findViewById(id);
      if (groupCurrent == null) {
        break missingId;
      }

      id = R.id.imgGrade;
      CircleImageView imgGrade = (CircleImageView) rootView.findViewById(id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.imgGradeBg;
      CircleImageView imgGradeBg = (CircleImageView) rootView.findViewById(id);
      if (imgGradeBg == null) {
        break missingId;
      }

      id = R.id.pbGrade;
      ProgressBar pbGrade = (ProgressBar) rootView.findViewById(id);
      if (pbGrade == null) {
        break missingId;
      }

      id = R.id.rtvCurrentStatus;
      RoundTextView rtvCurrentStatus = (RoundTextView) rootView.findViewById(id);
      if (rtvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.rtvGrade;
      RoundTextView rtvGrade = (RoundTextView) rootView.findViewById(id);
      if (rtvGrade == null) {
        break missingId;
      }

      id = R.id.rtvGradeName;
      RoundTextView rtvGradeName = (RoundTextView) rootView.findViewById(id);
      if (rtvGradeName == null) {
        break missingId;
      }

      id = R.id.rtvGradeRight;
      RoundTextView rtvGradeRight = (RoundTextView) rootView.findViewById(id);
      if (rtvGradeRight == null) {
        break missingId;
      }

      id = R.id.rtvGradeStatus;
      RoundTextView rtvGradeStatus = (RoundTextView) rootView.findViewById(id);
      if (rtvGradeStatus == null) {
        break missingId;
      }

      id = R.id.rtvGradeValue;
      RoundTextView rtvGradeValue = (RoundTextView) rootView.findViewById(id);
      if (rtvGradeValue == null) {
        break missingId;
      }

      id = R.id.rtvLeftGrade;
      RoundTextView rtvLeftGrade = (RoundTextView) rootView.findViewById(id);
      if (rtvLeftGrade == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a CardView then fails
      // with ClassCastException instead of the missing-id message.
      return new ItemViewpagerVipGradeBinding((CardView) rootView, groupCurrent, imgGrade,
          imgGradeBg, pbGrade, rtvCurrentStatus, rtvGrade, rtvGradeName, rtvGradeRight,
          rtvGradeStatus, rtvGradeValue, rtvLeftGrade);
    }
    // id still holds the failing lookup, and getResourceName expands it into the package:type/name
    // form shown after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
