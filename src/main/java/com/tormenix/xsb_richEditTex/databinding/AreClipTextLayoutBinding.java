/*
 * Binds the are_clip_text_layout layout, a FrameLayout root holding one RoundTextView, to a typed
 * field. inflate builds the view tree and passes its root to bind. bind finds the child once and
 * fails fast with a NullPointerException that names the resource when the child is absent.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class AreClipTextLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView tvClip;

  private AreClipTextLayoutBinding(@NonNull FrameLayout rootView, @NonNull RoundTextView tvClip) {
    this.rootView = rootView;
    this.tvClip = tvClip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreClipTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreClipTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root, and it is
    // attached by hand only when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.are_clip_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreClipTextLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.tvClip;
      RoundTextView tvClip = rootView.findViewById(id);
      if (tvClip == null) {
        break missingId;
      }

      return new AreClipTextLayoutBinding((FrameLayout) rootView, tvClip);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
