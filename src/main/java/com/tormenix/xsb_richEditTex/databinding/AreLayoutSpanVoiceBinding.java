/*
 * Gives typed access to layout are_layout_span_voice: a ConstraintLayout root with four required
 * children, ivBg, ivVoiceIcon, ivVoiceWave and tvDuration. Both inflate variants end in bind. bind
 * looks up each child by id in a fixed order and returns a binding only when all four are found.
 * Otherwise it throws, naming the first id that was missing.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

/**
 * 语音Span的自定义语音View布局
 */
public final class AreLayoutSpanVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVoiceIcon;

  @NonNull
  public final ImageView ivVoiceWave;

  @NonNull
  public final TextView tvDuration;

  private AreLayoutSpanVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivVoiceIcon, @NonNull ImageView ivVoiceWave,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivVoiceIcon = ivVoiceIcon;
    this.ivVoiceWave = ivVoiceWave;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreLayoutSpanVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreLayoutSpanVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, using the parent's layout params, and then added with addView.
    // attachToParent is therefore never forwarded to the inflater.
    View root = inflater.inflate(R.layout.are_layout_span_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreLayoutSpanVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the latest lookup, so after a break the code below names exactly
    // the view that was not found. Example: if ivVoiceWave is missing, ivBg and ivVoiceIcon
    // succeed, id stays at R.id.ivVoiceWave, and the message ends with that view's resource name.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivVoiceIcon;
      ImageView ivVoiceIcon = rootView.findViewById(id);
      if (ivVoiceIcon == null) {
        break missingId;
      }

      id = R.id.ivVoiceWave;
      ImageView ivVoiceWave = rootView.findViewById(id);
      if (ivVoiceWave == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout. Any other type throws
      // ClassCastException here rather than the missing-view error.
      return new AreLayoutSpanVoiceBinding((ConstraintLayout) rootView, ivBg, ivVoiceIcon,
          ivVoiceWave, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
