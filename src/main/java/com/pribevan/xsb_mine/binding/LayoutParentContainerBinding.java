/*
 * Wraps a container layout, whose root is a LinearLayout, that pairs a ViewPager with a
 * ViewPagerTabLayout. inflate builds the tree and passes it to bind, which finds the pager and
 * then the tab bar and throws if either is absent. Linking the tabs to the pager is left to
 * whoever uses the binding.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_mine.R;

public final class LayoutParentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpContainer;

  @NonNull
  public final ViewPagerTabLayout vtlVTab;

  private LayoutParentContainerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vpContainer,
      @NonNull ViewPagerTabLayout vtlVTab) {
    this.rootView = rootView;
    this.vpContainer = vpContainer;
    this.vtlVTab = vtlVTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.xsb_mine_layout_parent_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentContainerBinding bind(@NonNull View rootView) {
    int id;
    // The pager is looked up first, so when both views are absent the exception names the pager's
    // ID.
    missingId: {
      id = R.id.vp_container;
      ViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      id = R.id.vtl_vTab;
      ViewPagerTabLayout vtlVTab = rootView.findViewById(id);
      if (vtlVTab == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root class raises ClassCastException here.
      return new LayoutParentContainerBinding((LinearLayout) rootView, vpContainer, vtlVTab);
    }
    // Converts the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
