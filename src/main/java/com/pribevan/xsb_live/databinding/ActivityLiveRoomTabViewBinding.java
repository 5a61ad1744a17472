/*
 * Gives typed access to the ivHiddenButton ImageView, the multiStationList RecyclerView, a
 * TabLayout and a ViewPager2 under a ConstraintLayout root. inflate creates the tree, adds it to
 * the parent only on request, and passes it to bind. bind either returns an instance holding all
 * four views or throws, naming the first one not found.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribevan.xsb_live.R;

public final class ActivityLiveRoomTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHiddenButton;

  @NonNull
  public final RecyclerView multiStationList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ActivityLiveRoomTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHiddenButton, @NonNull RecyclerView multiStationList,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivHiddenButton = ivHiddenButton;
    this.multiStationList = multiStationList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true it must also be
    // non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_live_room_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomTabViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each id is recorded before its lookup, so after a break id names the missing view. With
    // tabLayout absent, the message names R.id.tabLayout and viewPager is never looked up.
    missingId: {
      id = R.id.ivHiddenButton;
      ImageView ivHiddenButton = rootView.findViewById(id);
      if (ivHiddenButton == null) {
        break missingId;
      }

      id = R.id.multiStationList;
      RecyclerView multiStationList = rootView.findViewById(id);
      if (multiStationList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a ConstraintLayout.
      return new ActivityLiveRoomTabViewBinding((ConstraintLayout) rootView, ivHiddenButton,
          multiStationList, tabLayout, viewPager);
    }
    // Converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
