/*
 * Wraps an inflated layout that has a LinearLayout root and two children found by id. Both inflate
 * overloads lead to bind, the only caller of the private constructor. bind looks up imgClose, then
 * view_status_bar, and throws a NullPointerException naming the first id it cannot find.
 */
package com.pribevan.xsb.loginregister.databinding;

import com.pribevan.xsb.loginregister.R;

public final class LoginregisterActivityNeteaseBindPhoneMiddleBinding
    implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgClose;

  @androidx.annotation.NonNull
  public final android.view.View viewStatusBar;

  private LoginregisterActivityNeteaseBindPhoneMiddleBinding(
      @androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView imgClose,
      @androidx.annotation.NonNull android.view.View viewStatusBar) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityNeteaseBindPhoneMiddleBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityNeteaseBindPhoneMiddleBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build layout params from it without
    // attaching; addView below attaches only when asked.
    android.view.View root = inflater.inflate(R.layout.loginregister_activity_netease_bind_phone_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoginregisterActivityNeteaseBindPhoneMiddleBinding bind(
      @androidx.annotation.NonNull android.view.View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgClose;
      // If imgClose is missing, id still holds R.id.imgClose when the block is left, so the
      // message names it and view_status_bar is never searched.
      android.widget.ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      android.view.View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new LoginregisterActivityNeteaseBindPhoneMiddleBinding(
          (android.widget.LinearLayout) rootView, imgClose, viewStatusBar);
    }
    // Resolves the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
