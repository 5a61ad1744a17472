/*
 * Binds the list item layout xsb_mine_adapter_integral_details_item, whose root is a LinearLayout,
 * to its single ItemTwoLinesLayout child with id item. The inflate methods inflate the layout and
 * pass the root to bind, and callers can also call bind directly on a view they already hold. bind
 * finds the child and builds the holder, or throws a NullPointerException naming the id when the
 * child is missing.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.item.ItemTwoLinesLayout;
import com.pribevan.xsb_mine.R;

public final class IntegralDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child reference; any other view in the layout is reachable only through
   * getRoot.
   */
  @NonNull
  public final ItemTwoLinesLayout item;

  private IntegralDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTwoLinesLayout item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; with attachToParent true, the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.xsb_mine_adapter_integral_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.item;
      // The cast requires the view with id item to be an ItemTwoLinesLayout, or a
      // ClassCastException is thrown.
      ItemTwoLinesLayout item = (ItemTwoLinesLayout) rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new IntegralDetailsItemBinding((LinearLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
