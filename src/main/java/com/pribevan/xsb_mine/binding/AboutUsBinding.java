/*
 * Binds the about-us screen layout to typed fields. inflate loads the layout, optionally attaches
 * it, and hands the root to bind. bind looks up each required child by ID and builds the instance
 * through the private constructor. Fields are final and set once, so a binding always refers to
 * the views found at bind time. Lookup stops at the first missing view and reports that view's
 * resource name.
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
import com.pribevan.view.item.ItemLayout;
import com.pribevan.xsb_mine.R;

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLayout itemCopyright;

  @NonNull
  public final ItemLayout itemProtocol;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final RoundTextView tvName;

  @NonNull
  public final RoundTextView tvVersion;

  private AboutUsBinding(@NonNull LinearLayout rootView, @NonNull ItemLayout itemCopyright,
      @NonNull ItemLayout itemProtocol, @NonNull CircleImageView ivLogo,
      @NonNull RoundTextView tvName, @NonNull RoundTextView tvVersion) {
    this.rootView = rootView;
    this.itemCopyright = itemCopyright;
    this.itemProtocol = itemProtocol;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs, while the parent still supplies layout params. Attaching is
    // done by hand afterward, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.xsb_mine_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the ID just tried. For
    // example, if the logo is absent, id equals R.id.iv_logo after both items were found, and the
    // thrown message names that resource.
    missingId: {
      id = R.id.item_copyright;
      ItemLayout itemCopyright = (ItemLayout) rootView.findViewById(id);
      if (itemCopyright == null) {
        break missingId;
      }

      id = R.id.item_protocol;
      ItemLayout itemProtocol = (ItemLayout) rootView.findViewById(id);
      if (itemProtocol == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = (CircleImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RoundTextView tvName = (RoundTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      RoundTextView tvVersion = (RoundTextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AboutUsBinding((LinearLayout) rootView, itemCopyright, itemProtocol, ivLogo,
          tvName, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
