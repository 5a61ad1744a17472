/*
 * Gives typed access to five image views of the activity_live_room_input layout, but here the root
 * is the parent container itself. inflate adds the layout's views straight into the given parent
 * and then binds that parent. The parent is therefore required, and getRoot returns it.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_live.R;

public final class ActivityLiveRoomInputBinding implements ViewBinding {
  /**
   * Held as a plain View with no cast, since bind may receive whatever container the views were
   * inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  private ActivityLiveRoomInputBinding(@NonNull View rootView,
      @NonNull ImageFilterView imageFilterView, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9) {
    this.rootView = rootView;
    this.imageFilterView = imageFilterView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Java callers can still pass null despite the annotation. This check fails fast with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.activity_live_room_input, parent);
    // Binding the parent means lookups search its whole subtree, so any children it already held
    // are searched too.
    return bind(parent);
  }

  @NonNull
  public static ActivityLiveRoomInputBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageFilterView;
      ImageFilterView imageFilterView = rootView.findViewById(id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      return new ActivityLiveRoomInputBinding(rootView, imageFilterView, imageView6, imageView7,
          imageView8, imageView9);
    }
    // Reports the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
