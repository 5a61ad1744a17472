/*
 * Binds the location-selection layout. inflate turns the layout resource into a view tree,
 * optionally adds it to a parent, and hands it to bind. bind looks up five child views by id and
 * stores them, with the root, in a new holder. Lookups run in a fixed order, and the first id not
 * found ends the search with a NullPointerException naming that id, so a partly filled holder is
 * never returned. The root must be a LinearLayout, because bind casts it.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;

public final class ForumActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final LinearLayout llNoChooseLocation;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rlLocation;

  @NonNull
  public final RoundTextView rtvNoUserLocation;

  private ForumActivitySelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChoose, @NonNull LinearLayout llNoChooseLocation,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rlLocation,
      @NonNull RoundTextView rtvNoUserLocation) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.llNoChooseLocation = llNoChooseLocation;
    this.loadingView = loadingView;
    this.rlLocation = rlLocation;
    this.rtvNoUserLocation = rtvNoUserLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the root's layout attributes are read against
    // the parent's LayoutParams type while attachment is decided separately by the step below.
    View root = inflater.inflate(R.layout.forum_activity_select_location, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivitySelectLocationBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent only the first missing one is
      // reported.
      id = R.id.img_Choose;
      ImageView imgChoose = rootView.findViewById(id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.ll_NoChooseLocation;
      LinearLayout llNoChooseLocation = rootView.findViewById(id);
      if (llNoChooseLocation == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RecyclerView rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rtv_NoUserLocation;
      RoundTextView rtvNoUserLocation = rootView.findViewById(id);
      if (rtvNoUserLocation == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout; any other root type
      // raises ClassCastException rather than the missing-view error.
      return new ForumActivitySelectLocationBinding((LinearLayout) rootView, imgChoose,
          llNoChooseLocation, loadingView, rlLocation, rtvNoUserLocation);
    }
    // getResourceName turns the kept int id into its package:type/entry form, so the message names
    // the view rather than a bare number. For example, if the fourth lookup failed, the name is
    // rlLocation's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
