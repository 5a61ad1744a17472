/*
 * Gives typed access to the views of the main_maintab_layout tab item, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up every required child once and stores it in a final field, so callers use the fields
 * instead of calling findViewById themselves.
 */
package com.pribevan.xsb_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_main.R;

public final class MainMaintabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civTabImg;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout flTabContent;

  @NonNull
  public final FrameLayout mainTabPoint;

  @NonNull
  public final RoundTextView rtvTabText;

  @NonNull
  public final RoundTextView tvPoint;

  private MainMaintabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civTabImg, @NonNull ConstraintLayout flTabContent,
      @NonNull FrameLayout mainTabPoint, @NonNull RoundTextView rtvTabText,
      @NonNull RoundTextView tvPoint) {
    this.rootView = rootView;
    this.civTabImg = civTabImg;
    this.flTabContent = flTabContent;
    this.mainTabPoint = mainTabPoint;
    this.rtvTabText = rtvTabText;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMaintabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMaintabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done by hand below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_maintab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMaintabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a check breaks out of this labeled
    // block, id still names the missing view for the error below.
    missingId: {
      id = R.id.civ_TabImg;
      CircleImageView civTabImg = (CircleImageView) rootView.findViewById(id);
      if (civTabImg == null) {
        break missingId;
      }

      // The root doubles as flTabContent, so it needs no lookup and can never be the missing view.
      ConstraintLayout flTabContent = (ConstraintLayout) rootView;

      id = R.id.main_tab_point;
      FrameLayout mainTabPoint = (FrameLayout) rootView.findViewById(id);
      if (mainTabPoint == null) {
        break missingId;
      }

      id = R.id.rtv_TabText;
      RoundTextView rtvTabText = (RoundTextView) rootView.findViewById(id);
      if (rtvTabText == null) {
        break missingId;
      }

      id = R.id.tv_point;
      RoundTextView tvPoint = (RoundTextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new MainMaintabLayoutBinding((ConstraintLayout) rootView, civTabImg, flTabContent,
          mainTabPoint, rtvTabText, tvPoint);
    }
    // Reached only after a lookup returned null; the id is turned into its resource name, so a
    // missing tv_point is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
