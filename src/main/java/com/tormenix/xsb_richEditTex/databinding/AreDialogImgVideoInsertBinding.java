/*
 * Binds the are_dialog_img_video_insert layout to typed fields for its two RoundTextViews under a
 * LinearLayout root. It uses the same ids as the choose-dialog binding, tv_take_choose and
 * tv_take_photo, so each class resolves them only within the root it is given. inflate creates the
 * tree and forwards its root to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the first absent id.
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

public final class AreDialogImgVideoInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvTakeChoose;

  @NonNull
  public final RoundTextView tvTakePhoto;

  private AreDialogImgVideoInsertBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvTakeChoose, @NonNull RoundTextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvTakeChoose = tvTakeChoose;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreDialogImgVideoInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreDialogImgVideoInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_dialog_img_video_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreDialogImgVideoInsertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.tv_take_choose;
      RoundTextView tvTakeChoose = rootView.findViewById(id);
      if (tvTakeChoose == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      RoundTextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws a ClassCastException here, even when both children were found.
      return new AreDialogImgVideoInsertBinding((LinearLayout) rootView, tvTakeChoose, tvTakePhoto);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
