/*
 * Binds the item layout to a holder for its root ConstraintLayout, five RoundTextView fields and
 * one Guideline. inflate builds the view tree, optionally adds it to a parent, and hands it to
 * bind. bind looks up each view by id in a fixed order and either returns the filled holder or
 * throws a NullPointerException naming the first id it could not find. The fields are final and
 * set once, so a holder always refers to the views of one inflated tree.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView exp;

  /**
   * A Guideline only positions the other views through constraints; it draws nothing itself.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final RoundTextView point;

  @NonNull
  public final RoundTextView status;

  @NonNull
  public final RoundTextView times;

  @NonNull
  public final RoundTextView tvTitle;

  /**
   * Private; bind is the only path that creates a holder, so every field is non-null.
   */
  private ItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView exp,
      @NonNull Guideline line, @NonNull RoundTextView point, @NonNull RoundTextView status,
      @NonNull RoundTextView times, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.exp = exp;
    this.line = line;
    this.point = point;
    this.status = status;
    this.times = times;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens below,
    // so the returned root stays the inflated layout.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, on failure, it names the view that was missing.
    int id;
    missingId: {
      // Lookups run exp, line, point, status, times, tv_title; if several views are absent, only
      // the first in this order is reported.
      id = R.id.exp;
      RoundTextView exp = rootView.findViewById(id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.point;
      RoundTextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.status;
      RoundTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.times;
      RoundTextView times = rootView.findViewById(id);
      if (times == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemBinding((ConstraintLayout) rootView, exp, line, point, status, times, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
