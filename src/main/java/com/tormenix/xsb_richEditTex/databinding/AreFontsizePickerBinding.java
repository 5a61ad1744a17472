/*
 * Binds the font-size picker layout. inflate creates the tree from R.layout.are_fontsize_picker,
 * and bind finds the preview RoundTextView and the SeekBar under a LinearLayout root. Both must
 * exist; the first missing one makes bind throw with its resource name, so a returned binding
 * never holds null.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class AreFontsizePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Preview view; the binding only stores it and sets no text or size.
   */
  @NonNull
  public final RoundTextView areFontsizePreview;

  /**
   * The binding sets no range, progress or listener on it.
   */
  @NonNull
  public final SeekBar areFontsizeSeekbar;

  private AreFontsizePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView areFontsizePreview, @NonNull SeekBar areFontsizeSeekbar) {
    this.rootView = rootView;
    this.areFontsizePreview = areFontsizePreview;
    this.areFontsizeSeekbar = areFontsizeSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the view detached and without container LayoutParams.
   */
  @NonNull
  public static AreFontsizePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreFontsizePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_fontsize_picker, parent, false);
    // With a null parent this branch fails at addView, so pass a parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreFontsizePickerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.are_fontsize_preview;
      RoundTextView areFontsizePreview = rootView.findViewById(id);
      if (areFontsizePreview == null) {
        break missingId;
      }

      // Example: a layout without are_fontsize_seekbar passes the preview check, then breaks here
      // with id = R.id.are_fontsize_seekbar, and the message names that id.
      id = R.id.are_fontsize_seekbar;
      SeekBar areFontsizeSeekbar = rootView.findViewById(id);
      if (areFontsizeSeekbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AreFontsizePickerBinding((LinearLayout) rootView, areFontsizePreview,
          areFontsizeSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
