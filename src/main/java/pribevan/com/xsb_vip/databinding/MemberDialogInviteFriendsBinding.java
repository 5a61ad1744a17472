/*
 * Binds the invite-friends dialog layout, a ConstraintLayout with background views, a logo, a QR
 * image, two RecyclerViews, left and right images, a cancel action and several round text views.
 * inflate builds the layout and passes its root to bind. bind looks up all nineteen child fields
 * once, in field order, and stops at the first one that is absent. The resulting fields let
 * callers reach each view without searching the tree again.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberDialogInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg is typed as plain View, as are container, left, logo, right and viewLine, so any view class
   * under these ids binds.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final RoundTextView cancelAction;

  @NonNull
  public final View container;

  @NonNull
  public final RoundTextView from;

  @NonNull
  public final View left;

  @NonNull
  public final ImageView leftBt;

  @NonNull
  public final View logo;

  /**
   * Unlike main in the other bindings, this main is found by the id R.id.main rather than taken as
   * the root. findViewById checks the root itself first, so this is the root when the root carries
   * that id, and otherwise a descendant.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final View right;

  @NonNull
  public final ImageView rightBt;

  @NonNull
  public final RoundTextView text;

  @NonNull
  public final RoundTextView title;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tvShareToText;

  @NonNull
  public final RoundTextView tvSubTitle;

  @NonNull
  public final View viewLine;

  /**
   * Takes the root and all nineteen views in the order bind finds them. The constructor is
   * private, so only bind can create an instance, and only after every lookup has succeeded; this
   * is what makes every field non-null.
   */
  private MemberDialogInviteFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RecyclerView bottomRecyclerView, @NonNull RoundTextView cancelAction,
      @NonNull View container, @NonNull RoundTextView from, @NonNull View left,
      @NonNull ImageView leftBt, @NonNull View logo, @NonNull ConstraintLayout main,
      @NonNull ImageView qrcode, @NonNull View right, @NonNull ImageView rightBt,
      @NonNull RoundTextView text, @NonNull RoundTextView title,
      @NonNull RecyclerView topRecyclerView, @NonNull RoundTextView tv1,
      @NonNull RoundTextView tvShareToText, @NonNull RoundTextView tvSubTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomRecyclerView = bottomRecyclerView;
    this.cancelAction = cancelAction;
    this.container = container;
    this.from = from;
    this.left = left;
    this.leftBt = leftBt;
    this.logo = logo;
    this.main = main;
    this.qrcode = qrcode;
    this.right = right;
    this.rightBt = rightBt;
    this.text = text;
    this.title = title;
    this.topRecyclerView = topRecyclerView;
    this.tv1 = tv1;
    this.tvShareToText = tvShareToText;
    this.tvSubTitle = tvSubTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberDialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false here, so inflate returns this layout's own root for bind; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.member_dialog_invite_friends, parent, false);
    if (attachToRoot) {
      // Throws NullPointerException if attachToRoot is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDialogInviteFriendsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomRecyclerView;
      RecyclerView bottomRecyclerView = rootView.findViewById(id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      RoundTextView cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.container;
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.from;
      RoundTextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.left;
      View left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left_bt;
      ImageView leftBt = rootView.findViewById(id);
      if (leftBt == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main;
      // The generic findViewById casts at this assignment, so a view with id main of another type
      // throws ClassCastException here rather than reaching the null check.
      ConstraintLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.right;
      View right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_bt;
      ImageView rightBt = rootView.findViewById(id);
      if (rightBt == null) {
        break missingId;
      }

      id = R.id.text;
      RoundTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      RoundTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = rootView.findViewById(id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_shareToText;
      RoundTextView tvShareToText = rootView.findViewById(id);
      if (tvShareToText == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      RoundTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast without a check only after all nineteen lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new MemberDialogInviteFriendsBinding((ConstraintLayout) rootView, bg,
          bottomRecyclerView, cancelAction, container, from, left, leftBt, logo, main, qrcode,
          right, rightBt, text, title, topRecyclerView, tv1, tvShareToText, tvSubTitle, viewLine);
    }
    // Example: with view_line missing and every earlier view present, id is still R.id.view_line
    // at the break, so the message ends in id/view_line. If tv1 were also missing, only tv1 would
    // be named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
