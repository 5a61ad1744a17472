/*
 * Binds the are_dialog_img_video_choose layout, a LinearLayout holding two RoundTextViews,
 * tvTakeChoose and tvTakePhoto. inflate builds the tree and hands its root to bind. bind resolves
 * both children by id and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException that names the missing resource. Callers then read the public fields rather
 * than searching the tree.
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

public final class AreDialogImgVideoChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvTakeChoose;

  @NonNull
  public final RoundTextView tvTakePhoto;

  private AreDialogImgVideoChooseBinding(@NonNull LinearLayout rootView,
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
  public static AreDialogImgVideoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreDialogImgVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind casts to LinearLayout. addView
    // then attaches it, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.are_dialog_img_video_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreDialogImgVideoChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.tv_take_choose;
      RoundTextView tvTakeChoose = rootView.findViewById(id);
      if (tvTakeChoose == null) {
        break missingId;
      }

      // This lookup is reached only after tv_take_choose was found, so if both are missing the
      // message names tv_take_choose.
      id = R.id.tv_take_photo;
      RoundTextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new AreDialogImgVideoChooseBinding((LinearLayout) rootView, tvTakeChoose, tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
