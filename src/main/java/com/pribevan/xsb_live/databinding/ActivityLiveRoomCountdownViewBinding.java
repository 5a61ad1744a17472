/*
 * Gives typed access to the countdown layout's three RoundTextViews and its ivNotice ImageView
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up each
 * view and returns an instance only when all four exist; otherwise it throws with the resource
 * name of the first one not found.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class ActivityLiveRoomCountdownViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView countdownTime;

  @NonNull
  public final RoundTextView countdownTitle;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final RoundTextView tvAppoint;

  /**
   * Private; instances come only from bind, which has null-checked each view.
   */
  private ActivityLiveRoomCountdownViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView countdownTime, @NonNull RoundTextView countdownTitle,
      @NonNull ImageView ivNotice, @NonNull RoundTextView tvAppoint) {
    this.rootView = rootView;
    this.countdownTime = countdownTime;
    this.countdownTitle = countdownTitle;
    this.ivNotice = ivNotice;
    this.tvAppoint = tvAppoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. With attachToParent true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_live_room_countdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomCountdownViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Checks run countdownTime, countdownTitle, ivNotice, then tvAppoint. If both countdownTitle
    // and tvAppoint are missing, the message names countdownTitle because it is checked first.
    missingId: {
      id = R.id.countdownTime;
      RoundTextView countdownTime = rootView.findViewById(id);
      if (countdownTime == null) {
        break missingId;
      }

      id = R.id.countdownTitle;
      RoundTextView countdownTitle = rootView.findViewById(id);
      if (countdownTitle == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tvAppoint;
      RoundTextView tvAppoint = rootView.findViewById(id);
      if (tvAppoint == null) {
        break missingId;
      }

      // Casting requires the root view to be a ConstraintLayout.
      return new ActivityLiveRoomCountdownViewBinding((ConstraintLayout) rootView, countdownTime,
          countdownTitle, ivNotice, tvAppoint);
    }
    // The numeric id is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
