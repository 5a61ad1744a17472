/*
 * Connects the views of layout activity_netease_bind_phone to typed fields. inflate builds the
 * view tree and hands it to bind, which looks up each required child by id. bind then either
 * constructs the binding or throws, naming the first id it could not find. Every field is final
 * and set once in the private constructor, so after a successful bind none is null. Callers use
 * getRoot, or the identical rootView field, as the content view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

/**
 * View binding for the layout file "layout/activity_netease_bind_phone.xml".<br>
 * <b>Summary of the declared views below:</b>
 * <ul>
 *   <li>view <code>rootLayout</code> references the following views:<ul>
 *     <li>loginregister_imageview2 : ImageView</li>
 *     <li>loginregister_guideline2 : Guideline</li>
 *     <li>phoneNumber : RoundTextView</li>
 *     <li>loginregister_textview7 : RoundTextView</li>
 *     <li>btn_login : RoundTextView</li>
 *     <li>loginregister_guideline : Guideline</li>
 *     <li>loginregister_textview8 : RoundTextView</li>
 *     <li>btn_other_login : RoundTextView</li>
 *     <li>cb_agree_text : RoundTextView</li>
 *     <li>cb_agree : CheckBox</li>
 *     <li>loginregister_textview2 : RoundTextView</li>
 *   </ul></li>
 * </ul>
 */
public final class ActivityNeteaseBindPhoneBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same root object here and into the public rootView field.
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
  public final Guideline loginregisterGuideline;

  @NonNull
  public final Guideline loginregisterGuideline2;

  @NonNull
  public final ImageView loginregisterImageview2;

  @NonNull
  public final RoundTextView loginregisterTextview2;

  @NonNull
  public final RoundTextView loginregisterTextview7;

  @NonNull
  public final RoundTextView loginregisterTextview8;

  @NonNull
  public final RoundTextView phoneNumber;

  /**
   * Same ConstraintLayout instance as rootLayout: bind casts the root twice and passes both casts,
   * so this field and getRoot give one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityNeteaseBindPhoneBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundTextView btnLogin, @NonNull RoundTextView btnOtherLogin,
      @NonNull CheckBox cbAgree, @NonNull RoundTextView cbAgreeText,
      @NonNull Guideline loginregisterGuideline, @NonNull Guideline loginregisterGuideline2,
      @NonNull ImageView loginregisterImageview2, @NonNull RoundTextView loginregisterTextview2,
      @NonNull RoundTextView loginregisterTextview7, @NonNull RoundTextView loginregisterTextview8,
      @NonNull RoundTextView phoneNumber, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.btnLogin = btnLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.cbAgree = cbAgree;
    this.cbAgreeText = cbAgreeText;
    this.loginregisterGuideline = loginregisterGuideline;
    this.loginregisterGuideline2 = loginregisterGuideline2;
    this.loginregisterImageview2 = loginregisterImageview2;
    this.loginregisterTextview2 = loginregisterTextview2;
    this.loginregisterTextview7 = loginregisterTextview7;
    this.loginregisterTextview8 = loginregisterTextview8;
    this.phoneNumber = phoneNumber;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with a null parent, so layout_ attributes on the root element are not applied and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityNeteaseBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeteaseBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so parent only supplies layout parameters. Attaching is
    // done separately below so that bind receives the inflated root; if inflate attached, it would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_netease_bind_phone, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all eleven ids, whether it
   * came from inflate or from a layout already set on an activity.
   */
  @NonNull
  public static ActivityNeteaseBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // at the first missing view. For example, with btn_login present and btn_other_login absent,
    // the message names btn_other_login and nothing after it is checked.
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

      id = R.id.loginregister_guideline;
      Guideline loginregisterGuideline = rootView.findViewById(id);
      if (loginregisterGuideline == null) {
        break missingId;
      }

      id = R.id.loginregister_guideline2;
      Guideline loginregisterGuideline2 = rootView.findViewById(id);
      if (loginregisterGuideline2 == null) {
        break missingId;
      }

      id = R.id.loginregister_imageview2;
      ImageView loginregisterImageview2 = rootView.findViewById(id);
      if (loginregisterImageview2 == null) {
        break missingId;
      }

      id = R.id.loginregister_textview2;
      RoundTextView loginregisterTextview2 = rootView.findViewById(id);
      if (loginregisterTextview2 == null) {
        break missingId;
      }

      id = R.id.loginregister_textview7;
      RoundTextView loginregisterTextview7 = rootView.findViewById(id);
      if (loginregisterTextview7 == null) {
        break missingId;
      }

      id = R.id.loginregister_textview8;
      RoundTextView loginregisterTextview8 = rootView.findViewById(id);
      if (loginregisterTextview8 == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      RoundTextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Casts without a type check: a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view NullPointerException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ActivityNeteaseBindPhoneBinding((ConstraintLayout) rootView, btnLogin,
          btnOtherLogin, cbAgree, cbAgreeText, loginregisterGuideline, loginregisterGuideline2,
          loginregisterImageview2, loginregisterTextview2, loginregisterTextview7,
          loginregisterTextview8, phoneNumber, rootView_);
    }
    // Reached only through a break. getResourceName turns the stored id into package:type/entry
    // form, such as a name ending in :id/cb_agree, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
