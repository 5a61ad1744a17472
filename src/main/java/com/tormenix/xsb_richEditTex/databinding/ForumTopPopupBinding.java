/*
 * Binds the forum_top_popup layout under a LinearLayout root and exposes three RoundTextViews:
 * not_interest, tv_inform and tv_share. The inflate overloads build the layout and pass the root
 * to bind. bind finds the three views by id in that order and throws a NullPointerException naming
 * the first id it cannot find. A returned binding therefore holds all three views.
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

public final class ForumTopPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView notInterest;

  @NonNull
  public final RoundTextView tvInform;

  @NonNull
  public final RoundTextView tvShare;

  private ForumTopPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView notInterest, @NonNull RoundTextView tvInform,
      @NonNull RoundTextView tvShare) {
    this.rootView = rootView;
    this.notInterest = notInterest;
    this.tvInform = tvInform;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumTopPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumTopPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only provides layout params. The root is attached below only
    // if attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.forum_top_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumTopPopupBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a missing view can be named.
    int id;
    // The order is not_interest, then tv_inform, then tv_share. If only tv_share is missing, the
    // first two lookups still run before the break.
    missingId: {
      id = R.id.not_interest;
      // A view under this id that is not a RoundTextView throws ClassCastException instead of the
      // missing-view message.
      RoundTextView notInterest = (RoundTextView) rootView.findViewById(id);
      if (notInterest == null) {
        break missingId;
      }

      id = R.id.tv_inform;
      RoundTextView tvInform = (RoundTextView) rootView.findViewById(id);
      if (tvInform == null) {
        break missingId;
      }

      id = R.id.tv_share;
      RoundTextView tvShare = (RoundTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ForumTopPopupBinding((LinearLayout) rootView, notInterest, tvInform, tvShare);
    }
    // id still holds the value from the lookup that broke out, so its resource name identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
