/*
 * Binds the task item layout, a ConstraintLayout root holding two text views. bind resolves both
 * views by id and throws with the id's resource name if either one is absent.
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

public final class MemberItemMytaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvTitleTask;

  @NonNull
  public final RoundTextView tvMemberTaskTips;

  private MemberItemMytaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView rtvTitleTask, @NonNull RoundTextView tvMemberTaskTips) {
    this.rootView = rootView;
    this.rtvTitleTask = rtvTitleTask;
    this.tvMemberTaskTips = tvMemberTaskTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemMytaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemMytaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_item_mytask, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemMytaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.rtv_titleTask;
      RoundTextView rtvTitleTask = rootView.findViewById(id);
      if (rtvTitleTask == null) {
        break missingId;
      }

      // Reached only when rtv_titleTask was found, so if both views are absent the message names
      // rtv_titleTask.
      id = R.id.tv_member_task_tips;
      RoundTextView tvMemberTaskTips = rootView.findViewById(id);
      if (tvMemberTaskTips == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a root of another type throws
      // ClassCastException.
      return new MemberItemMytaskBinding((ConstraintLayout) rootView, rtvTitleTask,
          tvMemberTaskTips);
    }
    // getResourceName gives the id in package:type/name form, and that string is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
