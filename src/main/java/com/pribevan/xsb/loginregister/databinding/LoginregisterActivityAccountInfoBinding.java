/*
 * Binds layout loginregister_activity_account_info, whose ConstraintLayout root holds a
 * RecyclerView rv and a TitleView xsb_view_title, to final fields. inflate creates the tree and
 * passes it to bind. bind finds both children by id and builds the binding, or throws a
 * NullPointerException naming the missing id. getRoot returns the root, which is stored only in
 * the private rootView field.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.xsb.loginregister.R;

/**
 * View binding for the layout file "layout/loginregister_activity_account_info.xml".<br>
 * <b>Summary of the declared views below:</b>
 * <ul>
 *   <li>view <code>rootView</code> references the following views:<ul>
 *     <li>xsb_view_title : TitleView</li>
 *     <li>rv : RecyclerView</li>
 *   </ul></li>
 * </ul>
 */
public final class LoginregisterActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView xsbViewTitle;

  private LoginregisterActivityAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root, not the parent. Attaching
    // afterwards calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.loginregister_activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // rv is looked up first, so when both views are missing the exception names rv. When only the
    // title is missing, id has moved on to xsb_view_title.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new LoginregisterActivityAccountInfoBinding((ConstraintLayout) rootView, rv,
          xsbViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
