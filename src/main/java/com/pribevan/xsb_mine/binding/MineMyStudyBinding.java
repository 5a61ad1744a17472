/*
 * Binds a layout with a ConstraintLayout root holding a RoundTextView, a TabLayout and a
 * ViewPager, and exposes the root twice: through getRoot and as the public root field. inflate
 * builds the layout and calls bind, which checks the three child ids in order and throws on the
 * first missing one.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class MineMyStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnSubscribeSettings;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private MineMyStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnSubscribeSettings, @NonNull ConstraintLayout root,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSubscribeSettings = btnSubscribeSettings;
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; callers attach getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching through addView keeps the layout root as
    // the value bind receives.
    View root = inflater.inflate(R.layout.xsb_mine_activity_mine_my_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_subscribe_settings;
      RoundTextView btnSubscribeSettings = rootView.findViewById(id);
      if (btnSubscribeSettings == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing btn_subscribe_settings throws before it, but a
      // root of another type fails here with ClassCastException before tab_layout is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All three lookups found views, so every field is non-null, and root and rootView get the
      // same reference.
      return new MineMyStudyBinding((ConstraintLayout) rootView, btnSubscribeSettings, root,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
