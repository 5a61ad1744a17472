/*
 * Binds a single sign-in row layout whose four child views are found by id under its root and
 * stored as typed final fields. inflate builds the row from the layout resource, optionally
 * attaches it to the parent, and passes it to bind. bind throws naming the first absent id.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberItemMemberHeaderSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Shares the tv_signDay id with MemberItemHeadNewBinding. Lookups are scoped to this row's root,
   * so each row's binding gets its own view.
   */
  @NonNull
  public final RoundTextView tvSignDay;

  @NonNull
  public final RoundTextView tvSignString;

  private MemberItemMemberHeaderSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout llItem, @NonNull RoundTextView tvSignDay,
      @NonNull RoundTextView tvSignString) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llItem = llItem;
    this.tvSignDay = tvSignDay;
    this.tvSignString = tvSignString;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemMemberHeaderSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemMemberHeaderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only, and with the one-argument inflate it
    // is null.
    View root = inflater.inflate(R.layout.member_item_member_header_sign, parent, false);
    if (attachToParent) {
      // With attachToParent true this requires a non-null parent, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemMemberHeaderSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      // The order img_icon, ll_item, tv_signDay, tv_signString decides which id is reported when
      // more than one is absent.
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_signDay;
      RoundTextView tvSignDay = rootView.findViewById(id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_signString;
      RoundTextView tvSignString = rootView.findViewById(id);
      if (tvSignString == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new MemberItemMemberHeaderSignBinding((ConstraintLayout) rootView, imgIcon, llItem,
          tvSignDay, tvSignString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
