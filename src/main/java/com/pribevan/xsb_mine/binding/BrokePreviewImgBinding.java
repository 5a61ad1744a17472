/*
 * Wraps the preview-image layout, a FrameLayout root with one PhotoView child, so callers reach
 * its views as fields. Both inflate overloads end in bind, the only caller of the private
 * constructor. bind either returns a fully populated binding or throws, naming the missing view
 * id.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.photoview.PhotoView;
import com.pribevan.xsb_mine.R;

public final class BrokePreviewImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PhotoView pvView;

  private BrokePreviewImgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull PhotoView pvView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.pvView = pvView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokePreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokePreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout params suited to
    // that parent without adding the view. Attaching happens below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xsb_mine_activity_broke_new_preview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokePreviewImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // flContent is the root itself, so it needs no lookup and can never be missing. A root that
      // is not a FrameLayout fails here with a ClassCastException.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.pv_view;
      PhotoView pvView = rootView.findViewById(id);
      if (pvView == null) {
        break missingId;
      }

      return new BrokePreviewImgBinding((FrameLayout) rootView, flContent, pvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
