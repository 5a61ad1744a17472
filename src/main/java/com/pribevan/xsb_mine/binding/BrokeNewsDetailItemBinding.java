/*
 * Binds a frame-rooted detail item holding two circular images, an image and a video icon. inflate
 * produces the root and passes it to bind. bind resolves both children in order and builds the
 * binding, or throws with the resource name of whichever lookup returned null first.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_mine.R;

public final class BrokeNewsDetailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final CircleImageView civVideoIcon;

  private BrokeNewsDetailItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civImg, @NonNull CircleImageView civVideoIcon) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.civVideoIcon = civVideoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokeNewsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokeNewsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xsb_mine_item_broke_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokeNewsDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // If the image is found but the video icon is not, id has already been advanced to
    // R.id.civ_videoIcon, so the message reports that ID rather than the first one.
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

      // Casting the root to FrameLayout throws if bind is given a view whose root is another type.
      return new BrokeNewsDetailItemBinding((FrameLayout) rootView, civImg, civVideoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
