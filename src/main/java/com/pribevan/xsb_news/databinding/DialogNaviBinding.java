/*
 * Binds the dialog_navi layout, a LinearLayout holding four rounded text items, to final fields.
 * bind checks the four ids in a fixed order and throws a NullPointerException naming the first one
 * missing. inflate builds the tree and delegates to bind.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class DialogNaviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView naviItemBd;

  @NonNull
  public final RoundTextView naviItemCancel;

  @NonNull
  public final RoundTextView naviItemGd;

  @NonNull
  public final RoundTextView naviItemTx;

  /**
   * Private: only bind creates instances, after all four lookups have returned non-null views.
   */
  private DialogNaviBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView naviItemBd,
      @NonNull RoundTextView naviItemCancel, @NonNull RoundTextView naviItemGd,
      @NonNull RoundTextView naviItemTx) {
    this.rootView = rootView;
    this.naviItemBd = naviItemBd;
    this.naviItemCancel = naviItemCancel;
    this.naviItemGd = naviItemGd;
    this.naviItemTx = naviItemTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is added to it by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNaviBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before searching, so the error path can report exactly which item
    // is absent.
    missingId: {
      id = R.id.navi_item_bd;
      RoundTextView naviItemBd = rootView.findViewById(id);
      if (naviItemBd == null) {
        break missingId;
      }

      id = R.id.navi_item_cancel;
      RoundTextView naviItemCancel = rootView.findViewById(id);
      if (naviItemCancel == null) {
        break missingId;
      }

      id = R.id.navi_item_gd;
      RoundTextView naviItemGd = rootView.findViewById(id);
      if (naviItemGd == null) {
        break missingId;
      }

      id = R.id.navi_item_tx;
      RoundTextView naviItemTx = rootView.findViewById(id);
      if (naviItemTx == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if dialog_navi's root is not a LinearLayout.
      return new DialogNaviBinding((LinearLayout) rootView, naviItemBd, naviItemCancel, naviItemGd,
          naviItemTx);
    }
    // Example: with navi_item_gd removed, the block exits at that lookup and the message names
    // navi_item_gd's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
