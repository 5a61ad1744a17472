/*
 * Binds the item layout xsb_mine_item_hot, whose root is a ConstraintLayout, to seven children: a
 * CircleImageView, two plain Views with ids divider_top and divider_bottom, a Space, and three
 * RoundTextViews with ids tv_hot_title, tv_hot_des and tv_hot_time. Both inflate methods pass the
 * inflated root to bind, which looks up each child in a fixed order. bind returns a holder only
 * when all seven are found, and otherwise throws a NullPointerException with the resource name of
 * the first missing id.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class HotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civRedPoint;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * The Space is held like the other children, so the layout must still declare the id space even
   * though this view draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final RoundTextView tvHotDes;

  @NonNull
  public final RoundTextView tvHotTime;

  @NonNull
  public final RoundTextView tvHotTitle;

  /**
   * The constructor is private; bind is the only path to an instance, and it passes views that are
   * all confirmed non-null.
   */
  private HotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civRedPoint, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull Space space, @NonNull RoundTextView tvHotDes,
      @NonNull RoundTextView tvHotTime, @NonNull RoundTextView tvHotTitle) {
    this.rootView = rootView;
    this.civRedPoint = civRedPoint;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.space = space;
    this.tvHotDes = tvHotDes;
    this.tvHotTime = tvHotTime;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; with attachToParent true, the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.xsb_mine_item_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId:
    {
      // Lookups run in constructor order, so if civ_red_point and tv_hot_time are both missing,
      // only civ_red_point appears in the exception.
      id = R.id.civ_red_point;
      CircleImageView civRedPoint = (CircleImageView) rootView.findViewById(id);
      if (civRedPoint == null) {
        break missingId;
      }

      // Both dividers are fetched as plain Views without a cast, so any widget type carrying these
      // ids is accepted.
      id = R.id.divider_bottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.space;
      // This cast requires the view with id space to be an android.widget.Space; another type
      // throws ClassCastException.
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_hot_des;
      RoundTextView tvHotDes = (RoundTextView) rootView.findViewById(id);
      if (tvHotDes == null) {
        break missingId;
      }

      id = R.id.tv_hot_time;
      RoundTextView tvHotTime = (RoundTextView) rootView.findViewById(id);
      if (tvHotTime == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      RoundTextView tvHotTitle = (RoundTextView) rootView.findViewById(id);
      if (tvHotTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which matches the return type of getRoot, so a
      // different root type fails here.
      return new HotItemBinding((ConstraintLayout) rootView, civRedPoint, dividerBottom,
          dividerTop, space, tvHotDes, tvHotTime, tvHotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
