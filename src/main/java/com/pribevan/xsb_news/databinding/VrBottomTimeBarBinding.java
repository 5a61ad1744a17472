/*
 * Binds the bottom time bar layout: a FrameLayout root, exposed as flTimeBar, holding a
 * VideoTimeBar and a LineProgressBar. inflate creates the layout detached, adds it to the parent
 * on request and calls bind, which casts the root and then finds the two children by id. A missing
 * child stops binding with a NullPointerException naming its id, so the final fields are only ever
 * set with all three views present.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.video.LineProgressBar;
import com.pribevan.video.VideoTimeBar;
import com.pribevan.xsb_news.R;

public final class VrBottomTimeBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final FrameLayout flTimeBar;

  @NonNull
  public final VideoTimeBar vrBottomTimeBar;

  @NonNull
  public final LineProgressBar vrExoLineProgress;

  private VrBottomTimeBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTimeBar, @NonNull VideoTimeBar vrBottomTimeBar,
      @NonNull LineProgressBar vrExoLineProgress) {
    this.rootView = rootView;
    this.flTimeBar = flTimeBar;
    this.vrBottomTimeBar = vrBottomTimeBar;
    this.vrExoLineProgress = vrExoLineProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VrBottomTimeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrBottomTimeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vr_bottom_time_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrBottomTimeBarBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      // Cast happens first, so a non-FrameLayout root throws ClassCastException before either
      // child is looked up.
      FrameLayout flTimeBar = (FrameLayout) rootView;

      id = R.id.vr_bottom_time_bar;
      VideoTimeBar vrBottomTimeBar = rootView.findViewById(id);
      if (vrBottomTimeBar == null) {
        break missingId;
      }

      // Only reached when vr_bottom_time_bar was found; if both children are missing the error
      // names vr_bottom_time_bar.
      id = R.id.vr_exo_lineProgress;
      LineProgressBar vrExoLineProgress = rootView.findViewById(id);
      if (vrExoLineProgress == null) {
        break missingId;
      }

      return new VrBottomTimeBarBinding((FrameLayout) rootView, flTimeBar, vrBottomTimeBar,
          vrExoLineProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
