/*
 * Gives typed access to the member_item_record layout: a divider View and five RoundTextViews,
 * tvIntegral, tvInviteStatus, tvName, tvPhone and tvTime. Both inflate overloads produce the view
 * tree and call bind. bind resolves the six children by ID one at a time and passes them, with the
 * root, to the private constructor. Since bind is the only caller of that constructor, a returned
 * binding never holds a null field.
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

public final class MemberItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundTextView tvIntegral;

  @NonNull
  public final RoundTextView tvInviteStatus;

  @NonNull
  public final RoundTextView tvName;

  @NonNull
  public final RoundTextView tvPhone;

  @NonNull
  public final RoundTextView tvTime;

  private MemberItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RoundTextView tvIntegral, @NonNull RoundTextView tvInviteStatus,
      @NonNull RoundTextView tvName, @NonNull RoundTextView tvPhone, @NonNull RoundTextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvIntegral = tvIntegral;
    this.tvInviteStatus = tvInviteStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. It must be non-null if attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.member_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Each field pairs with the R.id constant looked up for it, as tv_integral does with
      // tvIntegral. Renaming an ID in the layout changes the constant this line needs.
      id = R.id.tv_integral;
      RoundTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_inviteStatus;
      RoundTextView tvInviteStatus = rootView.findViewById(id);
      if (tvInviteStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RoundTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      RoundTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RoundTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new MemberItemRecordBinding((ConstraintLayout) rootView, divider, tvIntegral,
          tvInviteStatus, tvName, tvPhone, tvTime);
    }
    // Reached only through a break, with id holding the first missing view's ID. For example, a
    // layout lacking tv_phone passes divider through tv_name, then fails with tv_phone's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
