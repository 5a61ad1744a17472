/*
 * Binds loginregister_item_third_account, a ConstraintLayout row with fifteen child references:
 * eight RoundTextView fields, the ImageView pic, and the plain views flag, ivDingding, ivPhone,
 * ivQq, ivWechat and ivWeibo. Both inflate overloads inflate the layout detached and route the
 * root to bind. bind is the only caller of the private constructor and looks up all fifteen ids in
 * field order. Once an instance exists, every public field holds a found view; a missing id means
 * no instance and a NullPointerException naming that id.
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

public final class LoginregisterItemThirdAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView article;

  @NonNull
  public final RoundTextView comment;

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

  private LoginregisterItemThirdAccountBinding(@NonNull ConstraintLayout rootView,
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
  public static LoginregisterItemThirdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and left unattached, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterItemThirdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loginregister_item_third_account, parent, false);
    if (attachToParent) {
      // Attaching here makes the returned root the row itself rather than the parent; true with a
      // null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterItemThirdAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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
      // flag and the five iv fields are typed as plain View, so their lookups check presence only.
      // The RoundTextView and ImageView lookups throw ClassCastException when the view under the
      // id is of another class.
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

      // This id is spelled nickName in camel case, unlike the snake_case ids around it, so the
      // layout must keep that exact spelling for the lookup to succeed.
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

      // Requires a ConstraintLayout root, so another root type throws ClassCastException even
      // after all fifteen lookups succeed.
      return new LoginregisterItemThirdAccountBinding((ConstraintLayout) rootView, article,
          comment, flag, ivDingding, ivPhone, ivQq, ivWechat, ivWeibo, loginState, nickName, pic,
          point, tvArticle, tvComment, tvPoint);
    }
    // Lookups stop at the first null, so a layout missing both iv_qq and tv_point reports only
    // iv_qq; adding iv_qq and binding again would then report tv_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
