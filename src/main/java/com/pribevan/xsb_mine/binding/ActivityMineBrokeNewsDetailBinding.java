/*
 * Binds the broke-news detail layout: a LinearLayout root and one XRecyclerView child for images
 * and video. inflate inflates the layout resource, optionally adds it to a parent, and calls bind.
 * bind returns a holder only when the child is found, and otherwise throws.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public final class ActivityMineBrokeNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView xrvImgAndVideo;

  private ActivityMineBrokeNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView xrvImgAndVideo) {
    this.rootView = rootView;
    this.xrvImgAndVideo = xrvImgAndVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBrokeNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBrokeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the view is added with
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.xsb_mine_activity_mine_broke_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBrokeNewsDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through to report its resource name.
    int id;
    // Only one child is required, so any failure here reports xrv_imgAndVideo.
    missingId: {
      id = R.id.xrv_imgAndVideo;
      XRecyclerView xrvImgAndVideo = rootView.findViewById(id);
      if (xrvImgAndVideo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ActivityMineBrokeNewsDetailBinding((LinearLayout) rootView, xrvImgAndVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
