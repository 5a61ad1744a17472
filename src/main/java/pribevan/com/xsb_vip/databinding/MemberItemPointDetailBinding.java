/*
 * Wraps the member_item_point_detail layout and exposes its three RoundTextView children, point,
 * time and title, as fields. inflate builds the view tree and delegates to bind. bind finds each
 * child by ID in that order and constructs the binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberItemPointDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView point;

  @NonNull
  public final RoundTextView time;

  @NonNull
  public final RoundTextView title;

  private MemberItemPointDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView point, @NonNull RoundTextView time, @NonNull RoundTextView title) {
    this.rootView = rootView;
    this.point = point;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout params without adding
    // it. addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.member_item_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemPointDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the message after the block names the view that was not
    // found. For example, if time is absent, point passes, the break fires at time, and id still
    // holds R.id.time.
    missingId: {
      id = R.id.point;
      RoundTextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.time;
      RoundTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      RoundTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MemberItemPointDetailBinding((ConstraintLayout) rootView, point, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
