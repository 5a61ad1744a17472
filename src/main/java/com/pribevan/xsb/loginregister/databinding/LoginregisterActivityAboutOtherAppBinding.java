/*
 * Binds layout loginregister_activity_about_other_app, a LinearLayout root with one RecyclerView,
 * rlv_content, to final fields. inflate builds the tree and calls bind. bind either returns a
 * binding whose getRoot is that LinearLayout or throws a NullPointerException naming rlv_content
 * when it is absent.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb.loginregister.R;

/**
 * View binding for the layout file "layout/loginregister_activity_about_other_app.xml".<br>
 * <b>Summary of the declared views below:</b>
 * <ul>
 *   <li>view <code>rootView</code> references the following views:<ul>
 *     <li>rlv_content : RecyclerView</li>
 *   </ul></li>
 * </ul>
 */
public final class LoginregisterActivityAboutOtherAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvContent;

  private LoginregisterActivityAboutOtherAppBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvContent) {
    this.rootView = rootView;
    this.rlvContent = rlvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterActivityAboutOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterActivityAboutOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than parent. attachToParent
    // true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.loginregister_activity_about_other_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterActivityAboutOtherAppBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can break with is rlv_content.
    missingId: {
      id = R.id.rlv_content;
      RecyclerView rlvContent = rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LoginregisterActivityAboutOtherAppBinding((LinearLayout) rootView, rlvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
