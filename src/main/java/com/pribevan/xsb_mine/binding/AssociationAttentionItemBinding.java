/*
 * Finds the three child views of one list-item layout and holds them as typed fields, so callers
 * skip repeated lookups. Both inflate methods build the layout and pass its root to bind. bind
 * searches each required id in a fixed order, throws if one is absent, and otherwise wraps the
 * root and children in a new instance.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class AssociationAttentionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final RoundTextView rtvTime;

  @NonNull
  public final RoundTextView rtvUserName;

  private AssociationAttentionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull RoundTextView rtvTime,
      @NonNull RoundTextView rtvUserName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.rtvTime = rtvTime;
    this.rtvUserName = rtvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociationAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociationAttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, yet
    // returns the root itself, which is then attached by hand. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.xsb_mine_item_association_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociationAttentionItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id that failed, so the message names that view; e.g. a
    // missing rtv_time also skips the rtv_userName search.
    missingId: {
      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.rtv_time;
      RoundTextView rtvTime = rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      id = R.id.rtv_userName;
      RoundTextView rtvUserName = rootView.findViewById(id);
      if (rtvUserName == null) {
        break missingId;
      }

      return new AssociationAttentionItemBinding((LinearLayout) rootView, imgHeader, rtvTime,
          rtvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
