/*
 * Binds the loginregister_third_item layout, a LinearLayout root. It exposes five ImageViews, six
 * LinearLayout fields, a RelativeLayout and two RoundTextViews as public final fields. bind looks
 * up thirteen ids in declaration order and throws a NullPointerException naming the first id that
 * is absent. llThird is not looked up; it is filled with the root view itself. Both inflate
 * overloads create the view from the layout and hand it to bind.
 */
package com.pribevan.xsb.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;

public final class LoginregisterThirdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDingding;

  @NonNull
  public final ImageView ivOa;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final LinearLayout llDingding;

  @NonNull
  public final LinearLayout llOa;

  @NonNull
  public final LinearLayout llQq;

  /**
   * Holds the same object as rootView, since bind passes the root for it. Changes made through
   * llThird are changes to getRoot() too.
   */
  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWeibo;

  @NonNull
  public final RelativeLayout rlThirdTip;

  @NonNull
  public final RoundTextView rtvBottom;

  @NonNull
  public final RoundTextView tvThird;

  /**
   * Private, so instances come only from bind after all thirteen lookups have succeeded.
   */
  private LoginregisterThirdItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDingding, @NonNull ImageView ivOa, @NonNull ImageView ivQq,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWeibo, @NonNull LinearLayout llDingding,
      @NonNull LinearLayout llOa, @NonNull LinearLayout llQq, @NonNull LinearLayout llThird,
      @NonNull LinearLayout llWechat, @NonNull LinearLayout llWeibo,
      @NonNull RelativeLayout rlThirdTip, @NonNull RoundTextView rtvBottom,
      @NonNull RoundTextView tvThird) {
    this.rootView = rootView;
    this.ivDingding = ivDingding;
    this.ivOa = ivOa;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.ivWeibo = ivWeibo;
    this.llDingding = llDingding;
    this.llOa = llOa;
    this.llQq = llQq;
    this.llThird = llThird;
    this.llWechat = llWechat;
    this.llWeibo = llWeibo;
    this.rlThirdTip = rlThirdTip;
    this.rtvBottom = rtvBottom;
    this.tvThird = tvThird;
  }

  /**
   * Returns the same LinearLayout that llThird refers to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginregisterThirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginregisterThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and is not attached by the inflater. With
    // attachToParent true the view is added by hand, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.loginregister_third_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginregisterThirdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id is recorded before each lookup, so a break leaves the failing one in id. For example,
    // if ll_qq is missing, the five iv_* ids and ll_dingding and ll_oa were found, and ll_wechat
    // onward are never checked.
    missingId: {
      id = R.id.iv_dingding;
      // findViewById searches the root and its descendants. A view of the wrong class under this
      // id throws ClassCastException here rather than the missing-id message.
      ImageView ivDingding = rootView.findViewById(id);
      if (ivDingding == null) {
        break missingId;
      }

      id = R.id.iv_oa;
      ImageView ivOa = rootView.findViewById(id);
      if (ivOa == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = rootView.findViewById(id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.ll_dingding;
      LinearLayout llDingding = rootView.findViewById(id);
      if (llDingding == null) {
        break missingId;
      }

      id = R.id.ll_oa;
      LinearLayout llOa = rootView.findViewById(id);
      if (llOa == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_weibo;
      LinearLayout llWeibo = rootView.findViewById(id);
      if (llWeibo == null) {
        break missingId;
      }

      id = R.id.rl_third_tip;
      RelativeLayout rlThirdTip = rootView.findViewById(id);
      if (rlThirdTip == null) {
        break missingId;
      }

      id = R.id.rtv_bottom;
      RoundTextView rtvBottom = rootView.findViewById(id);
      if (rtvBottom == null) {
        break missingId;
      }

      id = R.id.tv_third;
      RoundTextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      // The root view itself is the llThird layout.
      return new LoginregisterThirdItemBinding((LinearLayout) rootView, ivDingding, ivOa, ivQq,
          ivWechat, ivWeibo, llDingding, llOa, llQq, (LinearLayout) rootView, llWechat, llWeibo,
          rlThirdTip, rtvBottom, tvThird);
    }
    // getResourceName yields the full package:type/entry name, so the exception names the layout
    // id, such as id/rtv_bottom, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
