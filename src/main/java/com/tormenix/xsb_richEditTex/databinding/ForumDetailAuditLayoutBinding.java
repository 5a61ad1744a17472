/*
 * Binds the detail audit bar, a LinearLayout holding six required text views. inflate builds the
 * tree unattached and optionally adds it to a parent, then bind resolves the six views by id in a
 * fixed order. The first id not found stops the sequence and is reported by name in a
 * NullPointerException, so a holder exists only when all six are present.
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
import com.pribevan.view.RoundTextView;

public final class ForumDetailAuditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final RoundTextView tvEdit;

  @NonNull
  public final RoundTextView tvFail;

  @NonNull
  public final RoundTextView tvPass;

  @NonNull
  public final RoundTextView tvRecommend;

  @NonNull
  public final RoundTextView tvRecover;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ForumDetailAuditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvDelete, @NonNull RoundTextView tvEdit, @NonNull RoundTextView tvFail,
      @NonNull RoundTextView tvPass, @NonNull RoundTextView tvRecommend,
      @NonNull RoundTextView tvRecover) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvFail = tvFail;
    this.tvPass = tvPass;
    this.tvRecommend = tvRecommend;
    this.tvRecover = tvRecover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDetailAuditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDetailAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_detail_audit_layout, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDetailAuditLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // If tvDelete and tvRecover were both missing, only tvDelete is reported, since the sequence
      // stops at the first failure.
      id = R.id.tvDelete;
      RoundTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      RoundTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFail;
      RoundTextView tvFail = rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tvPass;
      RoundTextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      RoundTextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRecover;
      RoundTextView tvRecover = rootView.findViewById(id);
      if (tvRecover == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ForumDetailAuditLayoutBinding((LinearLayout) rootView, tvDelete, tvEdit, tvFail,
          tvPass, tvRecommend, tvRecover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
