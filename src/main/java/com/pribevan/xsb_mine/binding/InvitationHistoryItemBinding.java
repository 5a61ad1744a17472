/*
 * Binds the list item layout xsb_mine_adapter_invitation_history_item, whose root is a
 * RelativeLayout, to a LinearLayout with id ll_left and three RoundTextViews with ids tv_nickname,
 * tv_phone and tv_time. Both inflate methods route the inflated root to bind. bind looks up the
 * four children in that order and returns the holder only when all are present; otherwise it
 * throws a NullPointerException carrying the resource name of the first missing one.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class InvitationHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RoundTextView tvNickname;

  @NonNull
  public final RoundTextView tvPhone;

  @NonNull
  public final RoundTextView tvTime;

  /**
   * The constructor is private; only bind creates instances, after all four lookups have returned
   * non-null views.
   */
  private InvitationHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull RoundTextView tvNickname,
      @NonNull RoundTextView tvPhone, @NonNull RoundTextView tvTime) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; with attachToParent true, the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.xsb_mine_adapter_invitation_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId:
    {
      // Only the first missing view is reported; if ll_left is absent, the exception names it
      // without checking the three text views.
      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      RoundTextView tvNickname = (RoundTextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      RoundTextView tvPhone = (RoundTextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RoundTextView tvTime = (RoundTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the type getRoot returns; another root type
      // throws ClassCastException.
      return new InvitationHistoryItemBinding((RelativeLayout) rootView, llLeft, tvNickname,
          tvPhone, tvTime);
    }
    // getResourceName gives the qualified package:type/entry form of the failing id, which makes
    // the message point at the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
