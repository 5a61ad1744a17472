/*
 * Wraps an inflated member header layout and exposes its child views as typed final fields, so
 * callers use them without repeated lookups. Either inflate overload builds the view tree from the
 * layout resource and hands the root to bind. bind resolves each child by id in a fixed order and
 * stops at the first one that is absent. The root must itself be a ConstraintLayout, because bind
 * casts it once for conHead and again for the stored root.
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

public final class MemberHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root in for both, so a change made through
   * either field is seen through the other.
   */
  @NonNull
  public final ConstraintLayout conHead;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RoundTextView tvNewFriend;

  @NonNull
  public final RoundTextView tvOldFriend;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final ConstraintLayout viewAnchor;

  @NonNull
  public final View viewNewSelected;

  @NonNull
  public final View viewOldSelected;

  private MemberHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conHead, @NonNull ImageView imgBack,
      @NonNull RoundTextView tvNewFriend, @NonNull RoundTextView tvOldFriend,
      @NonNull RoundTextView tvRight, @NonNull ConstraintLayout viewAnchor,
      @NonNull View viewNewSelected, @NonNull View viewOldSelected) {
    this.rootView = rootView;
    this.conHead = conHead;
    this.imgBack = imgBack;
    this.tvNewFriend = tvNewFriend;
    this.tvOldFriend = tvOldFriend;
    this.tvRight = tvRight;
    this.viewAnchor = viewAnchor;
    this.viewNewSelected = viewNewSelected;
    this.viewOldSelected = viewOldSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root has no container to build layout params from and nothing is
   * attached.
   */
  @NonNull
  public static MemberHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given even when attachToParent is false so the inflater can build layout
    // params for the root, and attaching is done by the check below.
    View root = inflater.inflate(R.layout.member_head_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberHeadLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      ConstraintLayout conHead = (ConstraintLayout) rootView;

      id = R.id.img_back;
      // findViewById searches the root and its descendants, and a view with this id but of another
      // class fails at this assignment with ClassCastException.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_newFriend;
      RoundTextView tvNewFriend = rootView.findViewById(id);
      if (tvNewFriend == null) {
        break missingId;
      }

      id = R.id.tv_oldFriend;
      RoundTextView tvOldFriend = rootView.findViewById(id);
      if (tvOldFriend == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RoundTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_anchor;
      ConstraintLayout viewAnchor = rootView.findViewById(id);
      if (viewAnchor == null) {
        break missingId;
      }

      id = R.id.view_new_selected;
      View viewNewSelected = rootView.findViewById(id);
      if (viewNewSelected == null) {
        break missingId;
      }

      id = R.id.view_old_selected;
      View viewOldSelected = rootView.findViewById(id);
      if (viewOldSelected == null) {
        break missingId;
      }

      return new MemberHeadLayoutBinding((ConstraintLayout) rootView, conHead, imgBack, tvNewFriend,
          tvOldFriend, tvRight, viewAnchor, viewNewSelected, viewOldSelected);
    }
    // Only the first absent id in lookup order is reported. For example, if both img_back and
    // tv_right are absent, id still holds img_back here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
