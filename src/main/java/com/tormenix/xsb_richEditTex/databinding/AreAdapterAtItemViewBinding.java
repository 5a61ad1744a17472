/*
 * Binds the are_adapter_at_item_view layout to typed fields: an ImageView and a RoundTextView
 * inside a RelativeLayout root. Callers get an instance in one of two ways. inflate builds the
 * layout and hands its root to bind, or callers call bind directly on a view that is already
 * inflated. bind looks up each required child once, so callers read the public fields instead of
 * calling findViewById themselves, and the instance holds no other state.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class AreAdapterAtItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView areViewAtItemImage;

  @NonNull
  public final RoundTextView areViewAtItemName;

  private AreAdapterAtItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView areViewAtItemImage, @NonNull RoundTextView areViewAtItemName) {
    this.rootView = rootView;
    this.areViewAtItemImage = areViewAtItemImage;
    this.areViewAtItemName = areViewAtItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreAdapterAtItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreAdapterAtItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root, not
    // the parent, while still taking layout params from parent. Attaching afterwards keeps that
    // root for bind. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.are_adapter_at_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreAdapterAtItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.are_view_at_item_image;
      ImageView areViewAtItemImage = rootView.findViewById(id);
      if (areViewAtItemImage == null) {
        break missingId;
      }

      id = R.id.are_view_at_item_name;
      RoundTextView areViewAtItemName = rootView.findViewById(id);
      if (areViewAtItemName == null) {
        break missingId;
      }

      return new AreAdapterAtItemViewBinding((RelativeLayout) rootView, areViewAtItemImage,
          areViewAtItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
