/*
 * Binds the dialog layout loginregister_dialog_graphic to typed view references. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up the two buttons, the input
 * field, the frame, the image and three RoundTextView children by id, then passes them to the
 * private constructor. Since bind is the only path to an instance, every public field is set once
 * to a view found under the LinearLayout root. A layout lacking any of the eight ids fails in bind
 * rather than at first use.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterDialogGraphicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final EditText etInputGraphic;

  @NonNull
  public final FrameLayout flGraphic;

  @NonNull
  public final ImageView ivGraphic;

  @NonNull
  public final RoundTextView tvChange;

  @NonNull
  public final RoundTextView tvErrorTip;

  @NonNull
  public final RoundTextView tvMessage;

  private LoginregisterDialogGraphicBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull EditText etInputGraphic, @NonNull FrameLayout flGraphic,
      @NonNull ImageView ivGraphic, @NonNull RoundTextView tvChange,
      @NonNull RoundTextView tvErrorTip, @NonNull RoundTextView tvMessage) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etInputGraphic = etInputGraphic;
    this.flGraphic = flGraphic;
    this.ivGraphic = ivGraphic;
    this.tvChange = tvChange;
    this.tvErrorTip = tvErrorTip;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterDialogGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterDialogGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout params can be built, while attachment stays
    // off; the addView below does the attaching, so bind receives the layout's own root rather
    // than the parent. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.loginregister_dialog_graphic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterDialogGraphicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_input_graphic;
      EditText etInputGraphic = rootView.findViewById(id);
      if (etInputGraphic == null) {
        break missingId;
      }

      id = R.id.fl_graphic;
      FrameLayout flGraphic = rootView.findViewById(id);
      if (flGraphic == null) {
        break missingId;
      }

      id = R.id.iv_graphic;
      ImageView ivGraphic = rootView.findViewById(id);
      if (ivGraphic == null) {
        break missingId;
      }

      id = R.id.tv_change;
      RoundTextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      RoundTextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_message;
      RoundTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, so another root type throws
      // ClassCastException even when every id is present.
      return new LoginregisterDialogGraphicBinding((LinearLayout) rootView, btnLeft, btnRight,
          etInputGraphic, flGraphic, ivGraphic, tvChange, tvErrorTip, tvMessage);
    }
    // Reached only through a break, with id holding the failed lookup; checks run in field order,
    // so with both btn_right and tv_message absent the message names btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
