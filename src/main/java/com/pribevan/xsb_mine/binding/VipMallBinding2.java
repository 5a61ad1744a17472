/*
 * Binds the xsb_mine_layout_vip_mall layout: three MineVipAndMallView widgets, three
 * LinearLayouts, an ImageView and the root LinearLayout. bind resolves seven ids in a fixed order
 * and throws naming the first absent one; both inflate methods end in it. The root is exposed
 * twice, through getRoot and through llVipAndMall, and both return the same object.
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

public final class VipMallBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipLeftImg;

  @NonNull
  public final LinearLayout llMvMvMall;

  @NonNull
  public final LinearLayout llMvMvVip;

  @NonNull
  public final LinearLayout llMvMvVipGrade;

  /**
   * Same object as rootView, so a change made through one, such as visibility or padding, shows
   * through the other.
   */
  @NonNull
  public final LinearLayout llVipAndMall;

  @NonNull
  public final MineVipAndMallView mvMvMall;

  @NonNull
  public final MineVipAndMallView mvMvVip;

  @NonNull
  public final MineVipAndMallView mvMvVipGrade;

  private VipMallBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivVipLeftImg,
      @NonNull LinearLayout llMvMvMall, @NonNull LinearLayout llMvMvVip,
      @NonNull LinearLayout llMvMvVipGrade, @NonNull LinearLayout llVipAndMall,
      @NonNull MineVipAndMallView mvMvMall, @NonNull MineVipAndMallView mvMvVip,
      @NonNull MineVipAndMallView mvMvVipGrade) {
    this.rootView = rootView;
    this.ivVipLeftImg = ivVipLeftImg;
    this.llMvMvMall = llMvMvMall;
    this.llMvMvVip = llMvMvVip;
    this.llMvMvVipGrade = llMvMvVipGrade;
    this.llVipAndMall = llVipAndMall;
    this.mvMvMall = mvMvMall;
    this.mvMvVip = mvMvVip;
    this.mvMvVipGrade = mvMvVipGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMallBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMallBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.xsb_mine_layout_vip_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMallBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_VipLeftImg;
      ImageView ivVipLeftImg = (ImageView) rootView.findViewById(id);
      if (ivVipLeftImg == null) {
        break missingId;
      }

      id = R.id.ll_mvMv_mall;
      LinearLayout llMvMvMall = (LinearLayout) rootView.findViewById(id);
      if (llMvMvMall == null) {
        break missingId;
      }

      id = R.id.ll_mvMv_vip;
      LinearLayout llMvMvVip = (LinearLayout) rootView.findViewById(id);
      if (llMvMvVip == null) {
        break missingId;
      }

      id = R.id.ll_mvMv_vipGrade;
      LinearLayout llMvMvVipGrade = (LinearLayout) rootView.findViewById(id);
      if (llMvMvVipGrade == null) {
        break missingId;
      }

      // The root layout itself is the llVipAndMall view.
      LinearLayout llVipAndMall = (LinearLayout) rootView;

      // The root needs no lookup, so id is left unchanged for it. The cast just above throws
      // ClassCastException rather than the missing-view error when the root is not a LinearLayout,
      // and this happens before the three MineVipAndMallView lookups.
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

      id = R.id.mvMv_vipGrade;
      MineVipAndMallView mvMvVipGrade = (MineVipAndMallView) rootView.findViewById(id);
      if (mvMvVipGrade == null) {
        break missingId;
      }

      // The same root reference is passed for both rootView and llVipAndMall, which keeps the two
      // fields identical.
      return new VipMallBinding2((LinearLayout) rootView, ivVipLeftImg, llMvMvMall, llMvMvVip,
          llMvMvVipGrade, llVipAndMall, mvMvMall, mvMvVip, mvMvVipGrade);
    }
    // Only a failed findViewById gets here. id then holds that lookup's id, for example mvMv_vip
    // when the other ids before it were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
