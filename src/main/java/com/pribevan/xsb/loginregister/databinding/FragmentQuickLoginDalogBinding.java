/*
 * Binds layout fragment_quick_login_dalog, a ConstraintLayout holding seven required child views,
 * to final fields. inflate builds the tree and passes it to bind, which resolves the ids in a
 * fixed order. bind stops at the first absent view with a NullPointerException naming it. The root
 * is stored twice, in the private rootLayout that getRoot returns and in the public rootView
 * field; both point at the same object.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

/**
 * View binding for the layout file "layout/fragment_quick_login_dalog.xml".<br>
 * <b>Summary of the declared views below:</b>
 * <ul>
 *   <li>view <code>rootLayout</code> references the following views:<ul>
 *     <li>loginregister_textview2 : RoundTextView</li>
 *     <li>loginregister_imageview : ImageView</li>
 *     <li>phoneNumber : RoundTextView</li>
 *     <li>btn_other_login : RoundTextView</li>
 *     <li>cb_agree_text : RoundTextView</li>
 *     <li>cb_agree : CheckBox</li>
 *     <li>btn_login : RoundTextView</li>
 *   </ul></li>
 * </ul>
 */
public final class FragmentQuickLoginDalogBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same instance as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * 登录
   */
  @NonNull
  public final RoundTextView btnLogin;

  /**
   * 通过其他方式登录
   */
  @NonNull
  public final RoundTextView btnOtherLogin;

  /**
   * 同意协议
   */
  @NonNull
  public final CheckBox cbAgree;

  /**
   * 用户协议
   */
  @NonNull
  public final RoundTextView cbAgreeText;

  @NonNull
  public final ImageView loginregisterImageview;

  @NonNull
  public final RoundTextView loginregisterTextview2;

  @NonNull
  public final RoundTextView phoneNumber;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private FragmentQuickLoginDalogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundTextView btnLogin, @NonNull RoundTextView btnOtherLogin,
      @NonNull CheckBox cbAgree, @NonNull RoundTextView cbAgreeText,
      @NonNull ImageView loginregisterImageview, @NonNull RoundTextView loginregisterTextview2,
      @NonNull RoundTextView phoneNumber, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.btnLogin = btnLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.cbAgree = cbAgree;
    this.cbAgreeText = cbAgreeText;
    this.loginregisterImageview = loginregisterImageview;
    this.loginregisterTextview2 = loginregisterTextview2;
    this.phoneNumber = phoneNumber;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQuickLoginDalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and receives no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickLoginDalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given for layout parameters,
    // so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_quick_login_dalog, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickLoginDalogBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_login, btn_other_login, cb_agree, cb_agree_text, loginregister_imageview,
    // loginregister_textview2, phoneNumber. A break leaves id at the first view not found; for
    // example, a layout lacking cb_agree_text reports cb_agree_text even if later views are also
    // absent.
    missingId: {
      id = R.id.btn_login;
      RoundTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_other_login;
      RoundTextView btnOtherLogin = rootView.findViewById(id);
      if (btnOtherLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_agree_text;
      RoundTextView cbAgreeText = rootView.findViewById(id);
      if (cbAgreeText == null) {
        break missingId;
      }

      id = R.id.loginregister_imageview;
      ImageView loginregisterImageview = rootView.findViewById(id);
      if (loginregisterImageview == null) {
        break missingId;
      }

      id = R.id.loginregister_textview2;
      RoundTextView loginregisterTextview2 = rootView.findViewById(id);
      if (loginregisterTextview2 == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      RoundTextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Casts the root without a check; any other root type raises ClassCastException rather than
      // the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new FragmentQuickLoginDalogBinding((ConstraintLayout) rootView, btnLogin,
          btnOtherLogin, cbAgree, cbAgreeText, loginregisterImageview, loginregisterTextview2,
          phoneNumber, rootView_);
    }
    // Reached only through a break; the resource name of the stored id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
