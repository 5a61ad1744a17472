/*
 * Binds the forum_item_select_location_layout layout: a ConstraintLayout root with an ImageView
 * and two RoundTextViews, found by img_Choose, rtv_address and rtv_title. inflate creates the tree
 * and passes its root to bind. bind checks the children in that order and throws for the first one
 * missing, so any binding it returns holds all three.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class ForumItemSelectLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final RoundTextView rtvAddress;

  @NonNull
  public final RoundTextView rtvTitle;

  private ForumItemSelectLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgChoose, @NonNull RoundTextView rtvAddress,
      @NonNull RoundTextView rtvTitle) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.rtvAddress = rtvAddress;
    this.rtvTitle = rtvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemSelectLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemSelectLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own view rather than the parent. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.forum_item_select_location_layout, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemSelectLocationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups stop at the first null. With rtv_address and rtv_title both absent, the exception
    // names rtv_address only.
    missingId: {
      id = R.id.img_Choose;
      ImageView imgChoose = rootView.findViewById(id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.rtv_address;
      RoundTextView rtvAddress = rootView.findViewById(id);
      if (rtvAddress == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      RoundTextView rtvTitle = rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException, even
      // though all three children were found.
      return new ForumItemSelectLocationLayoutBinding((ConstraintLayout) rootView, imgChoose,
          rtvAddress, rtvTitle);
    }
    // Reached only through a break. The id left in id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
