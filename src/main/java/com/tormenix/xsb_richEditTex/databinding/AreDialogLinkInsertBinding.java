/*
 * Binds the are_dialog_link_insert layout, a LinearLayout holding two RoundEditTextViews and two
 * RoundTextViews. inflate builds the tree and passes its root to bind. bind finds the four
 * children by id and hands all of them to the private constructor, so a binding exists only when
 * every view is present. Callers read the two edit fields, rtCancel and rtOk directly from the
 * public final fields.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;

public final class AreDialogLinkInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundEditTextView areInsertLinkEdit;

  @NonNull
  public final RoundEditTextView areInsertLinkEditTitle;

  @NonNull
  public final RoundTextView rtCancel;

  @NonNull
  public final RoundTextView rtOk;

  private AreDialogLinkInsertBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditTextView areInsertLinkEdit,
      @NonNull RoundEditTextView areInsertLinkEditTitle, @NonNull RoundTextView rtCancel,
      @NonNull RoundTextView rtOk) {
    this.rootView = rootView;
    this.areInsertLinkEdit = areInsertLinkEdit;
    this.areInsertLinkEditTitle = areInsertLinkEditTitle;
    this.rtCancel = rtCancel;
    this.rtOk = rtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreDialogLinkInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreDialogLinkInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. Attaching happens separately so bind sees
    // the inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.are_dialog_link_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreDialogLinkInsertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // Lookups run in the order link edit, edit title, cancel, ok, and the first one that fails
    // stops the rest. Example: if only rt_ok is missing, the three earlier finds succeed, id holds
    // rt_ok's value, and the exception names that resource.
    missingId: {
      id = R.id.are_insert_link_edit;
      RoundEditTextView areInsertLinkEdit = rootView.findViewById(id);
      if (areInsertLinkEdit == null) {
        break missingId;
      }

      id = R.id.are_insert_link_edit_title;
      RoundEditTextView areInsertLinkEditTitle = rootView.findViewById(id);
      if (areInsertLinkEditTitle == null) {
        break missingId;
      }

      id = R.id.rt_cancel;
      RoundTextView rtCancel = rootView.findViewById(id);
      if (rtCancel == null) {
        break missingId;
      }

      id = R.id.rt_ok;
      RoundTextView rtOk = rootView.findViewById(id);
      if (rtOk == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new AreDialogLinkInsertBinding((LinearLayout) rootView, areInsertLinkEdit,
          areInsertLinkEditTitle, rtCancel, rtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
