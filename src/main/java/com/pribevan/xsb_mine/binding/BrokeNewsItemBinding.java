/*
 * Binds the list item layout that shows a submitted entry: an image frame with a picture and a
 * video icon, a delete icon, and text views for content, time and type. Both inflate overloads end
 * in bind, which runs seven ID lookups in a fixed order and stops at the first null. On success
 * every public field holds a non-null view from the inflated tree; on failure no binding is
 * created.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class BrokeNewsItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout so callers get the concrete root without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final CircleImageView civVideoIcon;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final RoundTextView rtvContent;

  @NonNull
  public final RoundTextView rtvTime;

  @NonNull
  public final RoundTextView rtvType;

  private BrokeNewsItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civImg,
      @NonNull CircleImageView civVideoIcon, @NonNull FrameLayout flImage,
      @NonNull ImageView imgDel, @NonNull RoundTextView rtvContent, @NonNull RoundTextView rtvTime,
      @NonNull RoundTextView rtvType) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.civVideoIcon = civVideoIcon;
    this.flImage = flImage;
    this.imgDel = imgDel;
    this.rtvContent = rtvContent;
    this.rtvTime = rtvTime;
    this.rtvType = rtvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokeNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params while returning the
    // root itself. Attachment, when asked for, is a separate addView, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xsb_mine_item_broke_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokeNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow declaration order, and no later lookup is tried once one fails. A missing
    // delete icon, for example, leaves id at R.id.img_del after the three image views matched, and
    // the exception names that resource.
    missingId: {
      id = R.id.civ_img;
      CircleImageView civImg = (CircleImageView) rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.civ_videoIcon;
      CircleImageView civVideoIcon = (CircleImageView) rootView.findViewById(id);
      if (civVideoIcon == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = (FrameLayout) rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = (ImageView) rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.rtv_content;
      RoundTextView rtvContent = (RoundTextView) rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      id = R.id.rtv_time;
      RoundTextView rtvTime = (RoundTextView) rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      id = R.id.rtv_type;
      RoundTextView rtvType = (RoundTextView) rootView.findViewById(id);
      if (rtvType == null) {
        break missingId;
      }

      return new BrokeNewsItemBinding((LinearLayout) rootView, civImg, civVideoIcon, flImage,
          imgDel, rtvContent, rtvTime, rtvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
