/*
 * Binds the activity_splash layout, which must hold the same eight ids with the same view types as
 * activity_hot_start: a FrameLayout root with three CircleImageView, two LinearLayout, one
 * RelativeLayout and two RoundTextView children. inflate creates the tree and defers to bind, and
 * bind resolves the children in the order of the fields and throws a NullPointerException naming
 * the first missing id, so any instance it returns has all fields non-null.
 */
package com.pribevan.xsb_splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_splash.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civBottomLogo;

  @NonNull
  public final CircleImageView civLogo;

  @NonNull
  public final CircleImageView imgBottomTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMiddleLogo;

  @NonNull
  public final RelativeLayout rlLaunch;

  @NonNull
  public final RoundTextView rtvAppSlogan;

  @NonNull
  public final RoundTextView rtvAppTitle;

  /**
   * Only bind calls this, once all eight views are found.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civBottomLogo, @NonNull CircleImageView civLogo,
      @NonNull CircleImageView imgBottomTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMiddleLogo, @NonNull RelativeLayout rlLaunch,
      @NonNull RoundTextView rtvAppSlogan, @NonNull RoundTextView rtvAppTitle) {
    this.rootView = rootView;
    this.civBottomLogo = civBottomLogo;
    this.civLogo = civLogo;
    this.imgBottomTop = imgBottomTop;
    this.llBottom = llBottom;
    this.llMiddleLogo = llMiddleLogo;
    this.rlLaunch = rlLaunch;
    this.rtvAppSlogan = rtvAppSlogan;
    this.rtvAppTitle = rtvAppTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below rather than the inflater, so bind always gets the new
    // root; a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup; for example, if rtv_app_title is the only view
    // missing, all seven earlier lookups pass and the message reports rtv_app_title.
    missingId: {
      id = R.id.civ_bottomLogo;
      CircleImageView civBottomLogo = rootView.findViewById(id);
      if (civBottomLogo == null) {
        break missingId;
      }

      id = R.id.civ_logo;
      CircleImageView civLogo = rootView.findViewById(id);
      if (civLogo == null) {
        break missingId;
      }

      id = R.id.img_BottomTop;
      CircleImageView imgBottomTop = rootView.findViewById(id);
      if (imgBottomTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_middleLogo;
      LinearLayout llMiddleLogo = rootView.findViewById(id);
      if (llMiddleLogo == null) {
        break missingId;
      }

      id = R.id.rl_launch;
      RelativeLayout rlLaunch = rootView.findViewById(id);
      if (rlLaunch == null) {
        break missingId;
      }

      id = R.id.rtv_app_slogan;
      RoundTextView rtvAppSlogan = rootView.findViewById(id);
      if (rtvAppSlogan == null) {
        break missingId;
      }

      id = R.id.rtv_app_title;
      RoundTextView rtvAppTitle = rootView.findViewById(id);
      if (rtvAppTitle == null) {
        break missingId;
      }

      // Casting the root requires activity_splash's top element to be a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, civBottomLogo, civLogo, imgBottomTop,
          llBottom, llMiddleLogo, rlLaunch, rtvAppSlogan, rtvAppTitle);
    }
    // The id left by the failed step is turned into its package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
