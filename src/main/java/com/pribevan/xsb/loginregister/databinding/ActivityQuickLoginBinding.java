/*
 * Binds layout activity_quick_login. inflate creates the tree, and bind resolves its title view
 * and two buttons by id into final fields, throwing a NullPointerException that names the first id
 * not found. Unlike the ConstraintLayout bindings in this package, the root is a LinearLayout and
 * is kept only in the private rootView field that getRoot returns.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

/**
 * View binding for the layout file "layout/activity_quick_login.xml".<br>
 * <b>Summary of the declared views below:</b>
 * <ul>
 *   <li>view <code>rootView</code> references the following views:<ul>
 *     <li>xsb_view_title : TitleView</li>
 *     <li>rtv_login : RoundTextView</li>
 *     <li>tv_loginOther : RoundTextView</li>
 *   </ul></li>
 * </ul>
 */
public final class ActivityQuickLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 登录
   */
  @NonNull
  public final RoundTextView rtvLogin;

  /**
   * 其他登录
   */
  @NonNull
  public final RoundTextView tvLoginOther;

  @NonNull
  public final TitleView xsbViewTitle;

  private ActivityQuickLoginBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView rtvLogin,
      @NonNull RoundTextView tvLoginOther, @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.rtvLogin = rtvLogin;
    this.tvLoginOther = tvLoginOther;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root. Attaching, if requested,
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickLoginBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order rtv_login, tv_loginOther, xsb_view_title. If both buttons exist but
    // the title is absent, id still holds R.id.xsb_view_title when the block is left, and that
    // name is reported.
    missingId: {
      id = R.id.rtv_login;
      RoundTextView rtvLogin = rootView.findViewById(id);
      if (rtvLogin == null) {
        break missingId;
      }

      id = R.id.tv_loginOther;
      RoundTextView tvLoginOther = rootView.findViewById(id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      return new ActivityQuickLoginBinding((LinearLayout) rootView, rtvLogin, tvLoginOther,
          xsbViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
