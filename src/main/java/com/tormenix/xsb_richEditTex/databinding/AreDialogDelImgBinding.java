/*
 * Binds the are_dialog_del_img layout, a LinearLayout holding three RoundTextViews: rtCancel, rtOk
 * and rtvTitle. inflate creates the tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and builds the instance only when all three exist. The fields are final and
 * set once, so a binding stays tied to the views it was created from.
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

public final class AreDialogDelImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtCancel;

  @NonNull
  public final RoundTextView rtOk;

  @NonNull
  public final RoundTextView rtvTitle;

  private AreDialogDelImgBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView rtCancel,
      @NonNull RoundTextView rtOk, @NonNull RoundTextView rtvTitle) {
    this.rootView = rootView;
    this.rtCancel = rtCancel;
    this.rtOk = rtOk;
    this.rtvTitle = rtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreDialogDelImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreDialogDelImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_dialog_del_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreDialogDelImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // Checks run in the order rt_cancel, rt_ok, rtv_title, and if several are missing only the
    // first in this order is reported. Example: with rt_ok and rtv_title both absent, id stops at
    // rt_ok's value and the message names it.
    missingId: {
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

      id = R.id.rtv_title;
      RoundTextView rtvTitle = rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      return new AreDialogDelImgBinding((LinearLayout) rootView, rtCancel, rtOk, rtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
