/*
 * Wraps the fragment_text_image_live_image_item layout, which holds a root ConstraintLayout and a
 * single ImageFilterView. inflate creates the view tree, and bind checks that the image view
 * exists before building the holder.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_live.R;

/**
 * 图文直播页图片的item
 */
public final class FragmentTextImageLiveImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageView10;

  private FragmentTextImageLiveImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageView10) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextImageLiveImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextImageLiveImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so the layout root is what gets returned and
    // bound. If attachToParent is true it is added to parent afterward, which then must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_text_image_live_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextImageLiveImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageView10 is the only required child; if it is missing, control breaks out of the block
      // to the error path.
      id = R.id.imageView10;
      ImageFilterView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout. This only succeeds if the layout's top element
      // is one.
      return new FragmentTextImageLiveImageItemBinding((ConstraintLayout) rootView, imageView10);
    }
    // Only a break reaches this line, so id holds R.id.imageView10, whose full resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
