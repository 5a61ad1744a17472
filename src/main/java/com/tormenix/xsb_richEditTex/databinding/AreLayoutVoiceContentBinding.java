/*
 * Holds typed references to layout are_layout_voice_content: a ConstraintLayout root and five
 * required children, flStart, imgCancelSend, imgStart, tvVoiceTitle and vVcv. inflate always
 * finishes by calling bind on the new view, and bind can also wrap a view inflated elsewhere. bind
 * succeeds only when every child id resolves, so callers can use the public fields without null
 * checks.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;
import com.pribevan.widget.VoiceVolumeControlView;

public final class AreLayoutVoiceContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageView imgCancelSend;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final RoundTextView tvVoiceTitle;

  @NonNull
  public final VoiceVolumeControlView vVcv;

  private AreLayoutVoiceContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStart, @NonNull ImageView imgCancelSend, @NonNull ImageView imgStart,
      @NonNull RoundTextView tvVoiceTitle, @NonNull VoiceVolumeControlView vVcv) {
    this.rootView = rootView;
    this.flStart = flStart;
    this.imgCancelSend = imgCancelSend;
    this.imgStart = imgStart;
    this.tvVoiceTitle = tvVoiceTitle;
    this.vVcv = vVcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreLayoutVoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreLayoutVoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: the view is built detached and added by addView below.
    // With attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.are_layout_voice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreLayoutVoiceContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flStart;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type on assignment, so a view with this id but of another class throws ClassCastException
      // instead of taking the missing-id path.
      FrameLayout flStart = rootView.findViewById(id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.imgCancelSend;
      ImageView imgCancelSend = rootView.findViewById(id);
      if (imgCancelSend == null) {
        break missingId;
      }

      id = R.id.imgStart;
      ImageView imgStart = rootView.findViewById(id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.tvVoiceTitle;
      RoundTextView tvVoiceTitle = rootView.findViewById(id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.vVcv;
      VoiceVolumeControlView vVcv = rootView.findViewById(id);
      if (vVcv == null) {
        break missingId;
      }

      return new AreLayoutVoiceContentBinding((ConstraintLayout) rootView, flStart, imgCancelSend,
          imgStart, tvVoiceTitle, vVcv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // the name ends in id/vVcv when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
