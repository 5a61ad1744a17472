/*
 * Binds a LinearLayout-rooted layout containing two MineVipAndMallView widgets and two ImageViews.
 * inflate loads the layout and hands its root to bind, which resolves the four children in a fixed
 * order and constructs the binding only when all are present. Callers then reach each child
 * through its final public field and the root through getRoot.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.widget.MineVipAndMallView;

public final class VipMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMallImg;

  @NonNull
  public final ImageView ivMallLine;

  @NonNull
  public final MineVipAndMallView mvMvMall;

  @NonNull
  public final MineVipAndMallView mvMvVip;

  private VipMallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMallImg,
      @NonNull ImageView ivMallLine, @NonNull MineVipAndMallView mvMvMall,
      @NonNull MineVipAndMallView mvMvVip) {
    this.rootView = rootView;
    this.ivMallImg = ivMallImg;
    this.ivMallLine = ivMallLine;
    this.mvMvMall = mvMvMall;
    this.mvMvVip = mvMvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root matters because bind casts it to LinearLayout; with
    // attachToRoot true the parent would come back instead. Attaching is reproduced by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.xsb_mine_layout_vip_mall_3_4_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run mall image, mall line, then the two custom views. The first null skips the rest,
    // and id keeps that view's ID for the error message.
    missingId: {
      id = R.id.iv_MallImg;
      ImageView ivMallImg = (ImageView) rootView.findViewById(id);
      if (ivMallImg == null) {
        break missingId;
      }

      id = R.id.iv_MallLine;
      ImageView ivMallLine = (ImageView) rootView.findViewById(id);
      if (ivMallLine == null) {
        break missingId;
      }

      id = R.id.mvMv_mall;
      MineVipAndMallView mvMvMall = (MineVipAndMallView) rootView.findViewById(id);
      if (mvMvMall == null) {
        break missingId;
      }

      id = R.id.mvMv_vip;
      MineVipAndMallView mvMvVip = (MineVipAndMallView) rootView.findViewById(id);
      if (mvMvVip == null) {
        break missingId;
      }

      return new VipMallBinding((LinearLayout) rootView, ivMallImg, ivMallLine, mvMvMall, mvMvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
