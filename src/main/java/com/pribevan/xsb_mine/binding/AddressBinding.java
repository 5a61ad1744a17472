/*
 * Binds the three ItemLayout rows of the xsb_mine_activity_address layout to typed fields, so
 * callers reach them without repeated lookups. Both inflate methods end in bind, which can also be
 * called on a view tree the caller already holds. bind either returns a fully filled binding or
 * throws, naming the first row it cannot find.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.item.ItemLayout;
import com.pribevan.xsb_mine.R;

public final class AddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLayout itemAddress;

  @NonNull
  public final ItemLayout itemName;

  @NonNull
  public final ItemLayout itemPhone;

  private AddressBinding(@NonNull LinearLayout rootView, @NonNull ItemLayout itemAddress,
      @NonNull ItemLayout itemName, @NonNull ItemLayout itemPhone) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the new root here, and the inflater is told not
    // to attach it. Attaching happens below, only when asked, so passing true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.xsb_mine_activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message names the first missing
    // view in check order. For example, it reports item_name when item_address exists but
    // item_name does not.
    int id;
    missingId: {
      id = R.id.item_address;
      ItemLayout itemAddress = (ItemLayout) rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_name;
      ItemLayout itemName = (ItemLayout) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      ItemLayout itemPhone = (ItemLayout) rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // even when all three rows exist.
      return new AddressBinding((LinearLayout) rootView, itemAddress, itemName, itemPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
