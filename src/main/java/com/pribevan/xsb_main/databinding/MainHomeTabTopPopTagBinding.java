/*
 * Binds main_home_tab_top_pop_tag, a LinearLayout root holding an ArrowView and a RoundTextView
 * for tag text. inflate creates the tree and sends its root to bind, which can also bind an
 * existing root. bind finds indicator_arrow, then tvTagText, by id. It returns both as public
 * fields, or throws a NullPointerException naming the first one missing.
 */
package com.pribevan.xsb_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_main.R;
import com.pribevan.xsb_main.maintab.ArrowView;

public final class MainHomeTabTopPopTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowView indicatorArrow;

  @NonNull
  public final RoundTextView tvTagText;

  private MainHomeTabTopPopTagBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowView indicatorArrow, @NonNull RoundTextView tvTagText) {
    this.rootView = rootView;
    this.indicatorArrow = indicatorArrow;
    this.tvTagText = tvTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeTabTopPopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeTabTopPopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_home_tab_top_pop_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeTabTopPopTagBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.indicator_arrow;
      // The ArrowView type is checked at this assignment, so a view of another class with this id
      // throws ClassCastException rather than reaching the null check.
      ArrowView indicatorArrow = rootView.findViewById(id);
      if (indicatorArrow == null) {
        break missingId;
      }

      id = R.id.tvTagText;
      RoundTextView tvTagText = rootView.findViewById(id);
      if (tvTagText == null) {
        break missingId;
      }

      return new MainHomeTabTopPopTagBinding((LinearLayout) rootView, indicatorArrow, tvTagText);
    }
    // If indicator_arrow is missing, tvTagText is never searched and the message names
    // indicator_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
