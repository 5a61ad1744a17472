/*
 * Holds direct references to the fifteen child views of the loginregister_part_of_account_merge
 * layout under a ConstraintLayout root. That is one ImageView, eight RoundTextViews and six views
 * typed only as View. Both inflate overloads end in bind. bind looks up each id under the root in
 * a fixed order and throws a NullPointerException naming the first id not found. Only when all
 * fifteen lookups succeed does it cast the root and fill the final fields, so a finished binding
 * never holds a null view.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterPartOfAccountMergeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView article;

  @NonNull
  public final RoundTextView comment;

  /**
   * flag and the five iv* fields are typed as plain View, so any widget class under those ids
   * binds without a cast failure. Callers must cast before using widget-specific methods.
   */
  @NonNull
  public final View flag;

  @NonNull
  public final View ivDingding;

  @NonNull
  public final View ivPhone;

  @NonNull
  public final View ivQq;

  @NonNull
  public final View ivWechat;

  @NonNull
  public final View ivWeibo;

  @NonNull
  public final RoundTextView loginState;

  @NonNull
  public final RoundTextView nickName;

  /**
   * pic is the only ImageView here. If the layout put a different class under R.id.pic, the typed
   * findViewById assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ImageView pic;

  @NonNull
  public final RoundTextView point;

  @NonNull
  public final RoundTextView tvArticle;

  @NonNull
  public final RoundTextView tvComment;

  @NonNull
  public final RoundTextView tvPoint;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private LoginregisterPartOfAccountMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView article, @NonNull RoundTextView comment, @NonNull View flag,
      @NonNull View ivDingding, @NonNull View ivPhone, @NonNull View ivQq, @NonNull View ivWechat,
      @NonNull View ivWeibo, @NonNull RoundTextView loginState, @NonNull RoundTextView nickName,
      @NonNull ImageView pic, @NonNull RoundTextView point, @NonNull RoundTextView tvArticle,
      @NonNull RoundTextView tvComment, @NonNull RoundTextView tvPoint) {
    this.rootView = rootView;
    this.article = article;
    this.comment = comment;
    this.flag = flag;
    this.ivDingding = ivDingding;
    this.ivPhone = ivPhone;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.ivWeibo = ivWeibo;
    this.loginState = loginState;
    this.nickName = nickName;
    this.pic = pic;
    this.point = point;
    this.tvArticle = tvArticle;
    this.tvComment = tvComment;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterPartOfAccountMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterPartOfAccountMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because the inflater is told not to attach.
    // attachToParent true then adds the view by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.loginregister_part_of_account_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterPartOfAccountMergeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before looking it up, so after a break id still holds the one that
    // failed. For example, if iv_qq is missing, article through iv_phone were found and the
    // message names iv_qq. The later ids are never checked.
    missingId: {
      id = R.id.article;
      RoundTextView article = rootView.findViewById(id);
      if (article == null) {
        break missingId;
      }

      id = R.id.comment;
      RoundTextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.flag;
      View flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.iv_dingding;
      View ivDingding = rootView.findViewById(id);
      if (ivDingding == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      View ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      View ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      View ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      View ivWeibo = rootView.findViewById(id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.login_state;
      RoundTextView loginState = rootView.findViewById(id);
      if (loginState == null) {
        break missingId;
      }

      id = R.id.nickName;
      RoundTextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.point;
      RoundTextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tv_article;
      RoundTextView tvArticle = rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      RoundTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_point;
      RoundTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding a root of another class
      // throws ClassCastException even though every child was found.
      return new LoginregisterPartOfAccountMergeBinding((ConstraintLayout) rootView, article,
          comment, flag, ivDingding, ivPhone, ivQq, ivWechat, ivWeibo, loginState, nickName, pic,
          point, tvArticle, tvComment, tvPoint);
    }
    // getResourceName gives the full package:type/entry form, so the message shows a name such as
    // id/iv_qq rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
