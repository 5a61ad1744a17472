/*
 * Binds are_activity_at_picker, rooted in a RelativeLayout, to the single ListView it contains.
 * The inflate overloads create the view tree and pass it to bind. bind is also the entry point
 * when the view tree already exists.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

public final class AreActivityAtPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView areViewAtListview;

  private AreActivityAtPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView areViewAtListview) {
    this.rootView = rootView;
    this.areViewAtListview = areViewAtListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreActivityAtPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreActivityAtPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.are_activity_at_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreActivityAtPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.are_view_at_listview;
      ListView areViewAtListview = rootView.findViewById(id);
      if (areViewAtListview == null) {
        break missingId;
      }

      return new AreActivityAtPickerBinding((RelativeLayout) rootView, areViewAtListview);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message names the
    // missing are_view_at_listview entry in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
