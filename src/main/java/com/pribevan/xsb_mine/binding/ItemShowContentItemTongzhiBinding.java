/*
 * Binds a content-item row with a notification badge: a ConstraintLayout root with a badge
 * FrameLayout and two RoundTextViews. The root is exposed both by getRoot and as flTongZhi. bind
 * looks up the three children by ID. It returns the holder only when all three exist, and
 * otherwise throws on the first one that is missing.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class ItemShowContentItemTongzhiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNotifyPoint;

  /**
   * This is the ConstraintLayout root itself, the same instance getRoot returns, and not a child
   * found by ID.
   */
  @NonNull
  public final ConstraintLayout flTongZhi;

  @NonNull
  public final RoundTextView rtvContentName;

  @NonNull
  public final RoundTextView tvNotifyPoint;

  private ItemShowContentItemTongzhiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNotifyPoint, @NonNull ConstraintLayout flTongZhi,
      @NonNull RoundTextView rtvContentName, @NonNull RoundTextView tvNotifyPoint) {
    this.rootView = rootView;
    this.flNotifyPoint = flNotifyPoint;
    this.flTongZhi = flTongZhi;
    this.rtvContentName = rtvContentName;
    this.tvNotifyPoint = tvNotifyPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowContentItemTongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowContentItemTongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching happens below when
    // requested, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.xsb_mine_item_show_content_item_tongzhi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowContentItemTongzhiBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    // The order is fl_notify_point, rtv_ContentName, tv_notify_point. For example, if the last two
    // are missing, the message names rtv_ContentName and tv_notify_point is never searched.
    missingId: {
      id = R.id.fl_notify_point;
      FrameLayout flNotifyPoint = rootView.findViewById(id);
      if (flNotifyPoint == null) {
        break missingId;
      }

      // The cast throws a ClassCastException for a non-ConstraintLayout root. It runs only after
      // fl_notify_point has been found.
      ConstraintLayout flTongZhi = (ConstraintLayout) rootView;

      id = R.id.rtv_ContentName;
      RoundTextView rtvContentName = rootView.findViewById(id);
      if (rtvContentName == null) {
        break missingId;
      }

      id = R.id.tv_notify_point;
      RoundTextView tvNotifyPoint = rootView.findViewById(id);
      if (tvNotifyPoint == null) {
        break missingId;
      }

      return new ItemShowContentItemTongzhiBinding((ConstraintLayout) rootView, flNotifyPoint, flTongZhi,
          rtvContentName, tvNotifyPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
