/*
 * Binds the member item head layout, giving typed access to four child views and a nested section
 * wrapped in its own MemberLevelDetailBinding. inflate builds the tree from the layout resource
 * and passes the root to bind. bind resolves each child by id in order, binds the nested section
 * as soon as its view is found, and throws naming the first id that is absent.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberItemHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgColor;

  /**
   * Holds a nested binding rather than a raw view, so its children are reached through that
   * object's fields.
   */
  @NonNull
  public final MemberLevelDetailBinding detail;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final RoundTextView name;

  @NonNull
  public final RoundTextView nickName;

  private MemberItemHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View bgColor,
      @NonNull MemberLevelDetailBinding detail, @NonNull CircleImageView icon,
      @NonNull RoundTextView name, @NonNull RoundTextView nickName) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.detail = detail;
    this.icon = icon;
    this.name = name;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when it is not attached. A null parent
    // with attachToParent true makes the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.member_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.bgColor;
      View bgColor = rootView.findViewById(id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.detail;
      View detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }
      // Runs before icon, name and nickName are checked, and anything it throws propagates
      // straight out of bind without the missing-view message.
      MemberLevelDetailBinding binding_detail = MemberLevelDetailBinding.bind(detail);

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickName;
      RoundTextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new MemberItemHeadBinding((ConstraintLayout) rootView, bgColor, binding_detail, icon,
          name, nickName);
    }
    // getResourceName turns the saved numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
