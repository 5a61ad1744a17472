/*
 * Holds typed references to the views of the member_item_point layout, so callers read them as
 * fields instead of searching by ID each time. Either inflate overload creates the view tree and
 * passes its root to bind. bind looks up all nine child views by ID and hands them, with the root,
 * to the private constructor. Because the constructor is private and only bind calls it, every
 * returned binding has all ten fields non-null. A missing child view ends in a
 * NullPointerException instead.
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

public final class MemberItemPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgColor;

  @NonNull
  public final RoundTextView hall;

  @NonNull
  public final View icon;

  /**
   * line and line2 are ConstraintLayout Guidelines, which position other views during layout but
   * draw nothing themselves.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final RoundTextView name;

  @NonNull
  public final RoundTextView point;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private MemberItemPointBinding(@NonNull ConstraintLayout rootView, @NonNull View bgColor,
      @NonNull RoundTextView hall, @NonNull View icon, @NonNull Guideline line,
      @NonNull Guideline line2, @NonNull RoundTextView name, @NonNull RoundTextView point,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.hall = hall;
    this.icon = icon;
    this.line = line;
    this.line2 = line2;
    this.name = name;
    this.point = point;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens separately
    // below, and parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.member_item_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemPointBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a null result breaks out with id holding
    // the ID that failed. Views are checked in this order, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.bgColor;
      View bgColor = rootView.findViewById(id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.hall;
      RoundTextView hall = rootView.findViewById(id);
      if (hall == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.point;
      RoundTextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MemberItemPointBinding((ConstraintLayout) rootView, bgColor, hall, icon, line,
          line2, name, point, v1, v2);
    }
    // getResourceName turns the int ID into its full resource name for the message; for example, a
    // missing bgColor yields a name ending in id/bgColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
