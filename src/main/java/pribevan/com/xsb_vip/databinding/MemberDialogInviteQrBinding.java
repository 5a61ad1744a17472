/*
 * Wraps the view tree of the member_dialog_invite_qr layout and holds typed, final references to
 * its five child views, so callers use fields instead of repeated findViewById calls. Both inflate
 * overloads build the tree and then hand its root to bind. bind looks the children up once, in a
 * fixed order, and either returns a complete binding or throws, naming the first id it could not
 * find.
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

/**
 * The constructor is private, so bind is the only way to create an instance, and every field is
 * set once to a non-null view.
 */
@SuppressWarnings("javadoc")
public final class MemberDialogInviteQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancelAction;

  @NonNull
  public final View content;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final View stub;

  @NonNull
  public final RoundTextView title;

  private MemberDialogInviteQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancelAction, @NonNull View content, @NonNull ImageView qrcode,
      @NonNull View stub, @NonNull RoundTextView title) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.content = content;
    this.qrcode = qrcode;
    this.stub = stub;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberDialogInviteQrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached view that has no layout params from a parent; the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDialogInviteQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs, while parent still supplies layout params. The root is added by hand afterwards, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.member_dialog_invite_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDialogInviteQrBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_action;
      RoundTextView cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.stub;
      View stub = rootView.findViewById(id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.title;
      RoundTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new MemberDialogInviteQrBinding((ConstraintLayout) rootView, cancelAction, content,
          qrcode, stub, title);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
