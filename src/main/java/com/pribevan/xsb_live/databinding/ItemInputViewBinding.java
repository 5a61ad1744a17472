/*
 * Wraps the item_input_view layout: a voice ImageView, a RoundTextView hint and the root
 * ConstraintLayout. bind checks the two child ids in order and throws for the first one missing.
 * It also exposes the root view a second time, through the public root field.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class ItemInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnVoice;

  /**
   * This is the same object as rootView, made public, so callers can reach the root either here or
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundTextView tvTextHint;

  private ItemInputViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnVoice,
      @NonNull ConstraintLayout root, @NonNull RoundTextView tvTextHint) {
    this.rootView = rootView;
    this.btnVoice = btnVoice;
    this.root = root;
    this.tvTextHint = tvTextHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned as the layout itself; with attachToParent true
    // it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnVoice;
      ImageView btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      // There is no lookup for root, because it is the given root view cast to ConstraintLayout.
      // It therefore cannot be missing, though a different root type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The hint uses the resource id tv_text_hint; its field name differs, so the error message
      // shows the resource name, not tvTextHint.
      id = R.id.tv_text_hint;
      RoundTextView tvTextHint = rootView.findViewById(id);
      if (tvTextHint == null) {
        break missingId;
      }

      return new ItemInputViewBinding((ConstraintLayout) rootView, btnVoice, root, tvTextHint);
    }
    // Only a break reaches this line, so id names btnVoice or tv_text_hint, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
