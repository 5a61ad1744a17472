/*
 * Binds the headline dialog layout, a ConstraintLayout holding a background, a close view, a logo,
 * a QR image and three round text views. inflate builds the layout and hands the root to bind.
 * bind resolves each child once, so callers reach them through fields. No field aliases the root;
 * the root is reachable only through getRoot.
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

public final class MemberDialogHeadlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg, close and logo are typed as plain View, so any view class under these ids binds, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View close;

  @NonNull
  public final View logo;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final RoundTextView text;

  @NonNull
  public final RoundTextView tip;

  @NonNull
  public final RoundTextView title;

  private MemberDialogHeadlineBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View close, @NonNull View logo, @NonNull ImageView qrcode,
      @NonNull RoundTextView text, @NonNull RoundTextView tip, @NonNull RoundTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.logo = logo;
    this.qrcode = qrcode;
    this.text = text;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberDialogHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDialogHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout is inflated unattached so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.member_dialog_headline, parent, false);
    if (attachToRoot) {
      // A null parent with attachToRoot true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDialogHeadlineBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      View close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.text;
      RoundTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tip;
      RoundTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      RoundTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new MemberDialogHeadlineBinding((ConstraintLayout) rootView, bg, close, logo, qrcode,
          text, tip, title);
    }
    // Example: if both qrcode and tip are missing, the block breaks at qrcode first, so the
    // message names id/qrcode and says nothing of tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
