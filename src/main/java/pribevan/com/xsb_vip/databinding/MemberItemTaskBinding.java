/*
 * Exposes the views of the member_item_task layout: a task icon ImageView, six RoundTextViews
 * (exp, point, rtvTaskType, status, times, tvTitle) and clParent. inflate creates the view tree
 * and passes it to bind. bind resolves each child by ID and throws a NullPointerException naming
 * the first missing one. clParent is not looked up: it is the root view itself, so it and getRoot
 * return the same object.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, exposed publicly; changes made through either reference affect the
   * one root layout.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RoundTextView exp;

  @NonNull
  public final ImageView imgTaskIcon;

  @NonNull
  public final RoundTextView point;

  @NonNull
  public final RoundTextView rtvTaskType;

  @NonNull
  public final RoundTextView status;

  @NonNull
  public final RoundTextView times;

  @NonNull
  public final RoundTextView tvTitle;

  private MemberItemTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RoundTextView exp,
      @NonNull ImageView imgTaskIcon, @NonNull RoundTextView point,
      @NonNull RoundTextView rtvTaskType, @NonNull RoundTextView status,
      @NonNull RoundTextView times, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.exp = exp;
    this.imgTaskIcon = imgTaskIcon;
    this.point = point;
    this.rtvTaskType = rtvTaskType;
    this.status = status;
    this.times = times;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast rather than findViewById, so it needs no null check. The
      // cast runs before any lookup and throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;
      id = R.id.exp;
      RoundTextView exp = rootView.findViewById(id);
      if (exp == null) {
        break missingId;
      }

      // img_taskIcon is the only lookup typed as ImageView. A different view class under this ID
      // fails with ClassCastException at this assignment.
      id = R.id.img_taskIcon;
      ImageView imgTaskIcon = rootView.findViewById(id);
      if (imgTaskIcon == null) {
        break missingId;
      }

      id = R.id.point;
      RoundTextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.rtv_task_type;
      RoundTextView rtvTaskType = rootView.findViewById(id);
      if (rtvTaskType == null) {
        break missingId;
      }

      id = R.id.status;
      RoundTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.times;
      RoundTextView times = rootView.findViewById(id);
      if (times == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here and refers to the same object as clParent.
      return new MemberItemTaskBinding((ConstraintLayout) rootView, clParent, exp, imgTaskIcon,
          point, rtvTaskType, status, times, tvTitle);
    }
    // For example, if the layout has no status view, exp through rtv_task_type are found, and the
    // break happens with id set to R.id.status. The thrown message then ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
