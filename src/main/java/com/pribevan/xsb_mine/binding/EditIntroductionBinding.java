/*
 * Binds the introduction editor layout: an edit field, a clear image and two round text views,
 * rtvStatus and rtvTextLength, under a LinearLayout root. bind checks the four IDs in a fixed
 * order and throws on the first one that is missing. inflate wraps layout inflation around bind,
 * so a returned binding always has all four views.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class EditIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundEditTextView etContent;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RoundTextView rtvStatus;

  @NonNull
  public final RoundTextView rtvTextLength;

  private EditIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditTextView etContent, @NonNull ImageView imgClear,
      @NonNull RoundTextView rtvStatus, @NonNull RoundTextView rtvTextLength) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgClear = imgClear;
    this.rtvStatus = rtvStatus;
    this.rtvTextLength = rtvTextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the third argument true, the inflater would return parent instead of the new root.
    // Passing false and attaching by hand below means bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.xsb_mine_activity_edit_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // Example: if etContent and imgClear are found but rtvStatus is absent, id is left at
    // R.id.rtvStatus when the block exits, so the message names rtvStatus and rtvTextLength is
    // never looked up.
    missingId: {
      id = R.id.etContent;
      RoundEditTextView etContent = (RoundEditTextView) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = (ImageView) rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.rtvStatus;
      RoundTextView rtvStatus = (RoundTextView) rootView.findViewById(id);
      if (rtvStatus == null) {
        break missingId;
      }

      id = R.id.rtvTextLength;
      RoundTextView rtvTextLength = (RoundTextView) rootView.findViewById(id);
      if (rtvTextLength == null) {
        break missingId;
      }

      return new EditIntroductionBinding((LinearLayout) rootView, etContent, imgClear, rtvStatus,
          rtvTextLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
