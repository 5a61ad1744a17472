/*
 * Binds the item_news_read_countdown layout, whose root is a ConstraintLayout, to typed fields for
 * its countdown icon and countdown text. Both inflate overloads end in bind, which checks the two
 * children in turn and builds the binding only after both are found.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class ItemNewsReadCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReadCountdown;

  @NonNull
  public final RoundTextView rtvReadCountdown;

  private ItemNewsReadCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReadCountdown, @NonNull RoundTextView rtvReadCountdown) {
    this.rootView = rootView;
    this.ivReadCountdown = ivReadCountdown;
    this.rtvReadCountdown = rtvReadCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsReadCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsReadCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_read_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsReadCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If iv_read_countdown is found but rtv_read_countdown is not, id then holds
    // R.id.rtv_read_countdown, and that is the name reported in the exception.
    missingId: {
      id = R.id.iv_read_countdown;
      ImageView ivReadCountdown = rootView.findViewById(id);
      if (ivReadCountdown == null) {
        break missingId;
      }

      id = R.id.rtv_read_countdown;
      RoundTextView rtvReadCountdown = rootView.findViewById(id);
      if (rtvReadCountdown == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type would be.
      return new ItemNewsReadCountdownBinding((ConstraintLayout) rootView, ivReadCountdown,
          rtvReadCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
