/*
 * Binds the layout xsb_mine_activity_address_edit_info, whose root is a LinearLayout, to a holder
 * with one child reference: the RoundEditTextView with id ret_info. Both inflate methods lead to
 * bind, and a caller can also pass an existing view to bind directly. On every path, bind looks up
 * the child and throws a NullPointerException that names the resource when the child is absent.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.xsb_mine.R;

public final class AddressEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundEditTextView retInfo;

  private AddressEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditTextView retInfo) {
    this.rootView = rootView;
    this.retInfo = retInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view; attaching happens only below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xsb_mine_activity_address_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressEditInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.ret_info;
      RoundEditTextView retInfo = (RoundEditTextView) rootView.findViewById(id);
      if (retInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AddressEditInfoBinding((LinearLayout) rootView, retInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
