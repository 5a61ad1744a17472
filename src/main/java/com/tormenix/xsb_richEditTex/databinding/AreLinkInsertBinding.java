/*
 * Binds layout are_link_insert: a LinearLayout root holding one required EditText,
 * areInsertLinkEdit. Every inflate call funnels into bind, which either returns a binding with
 * that field set or throws NullPointerException naming the missing id.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

public final class AreLinkInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is looked up under R.id.are_insert_link_edit. The id is spelled with underscores,
   * so search the layout for that form, not for the field name.
   */
  @NonNull
  public final EditText areInsertLinkEdit;

  private AreLinkInsertBinding(@NonNull LinearLayout rootView,
      @NonNull EditText areInsertLinkEdit) {
    this.rootView = rootView;
    this.areInsertLinkEdit = areInsertLinkEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreLinkInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout attributes
    // on the layout's root are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreLinkInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_link_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreLinkInsertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.are_insert_link_edit;
      EditText areInsertLinkEdit = rootView.findViewById(id);
      if (areInsertLinkEdit == null) {
        break missingId;
      }

      return new AreLinkInsertBinding((LinearLayout) rootView, areInsertLinkEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
