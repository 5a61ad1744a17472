/*
 * Gives typed access to the three BannerViewPager and three Space views of the
 * activity_live_bottom_adv layout, whose root must be a ConstraintLayout. Both inflate overloads
 * build the view tree and pass it to bind. bind finds every view by id and either returns an
 * instance with all fields set or throws, naming the first view not found.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.pribevan.xsb_live.R;

public final class ActivityLiveBottomAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager right1;

  @NonNull
  public final BannerViewPager right2;

  @NonNull
  public final BannerViewPager right3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private ActivityLiveBottomAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager right1, @NonNull BannerViewPager right2,
      @NonNull BannerViewPager right3, @NonNull Space space4, @NonNull Space space5,
      @NonNull Space space6) {
    this.rootView = rootView;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.space4 = space4;
    this.space5 = space5;
    this.space6 = space6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBottomAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBottomAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_bottom_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBottomAdvBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view. If
    // right1 and right2 exist but right3 does not, id ends as R.id.right3.
    missingId: {
      id = R.id.right1;
      BannerViewPager right1 = rootView.findViewById(id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.right2;
      BannerViewPager right2 = rootView.findViewById(id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.right3;
      BannerViewPager right3 = rootView.findViewById(id);
      if (right3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = rootView.findViewById(id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = rootView.findViewById(id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.space6;
      Space space6 = rootView.findViewById(id);
      if (space6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityLiveBottomAdvBinding((ConstraintLayout) rootView, right1, right2, right3,
          space4, space5, space6);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
