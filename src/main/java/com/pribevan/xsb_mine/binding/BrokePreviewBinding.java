/*
 * Binds the layout xsb_mine_activity_broke_new_preview, whose root is a LinearLayout, to a
 * ViewPager, two RoundTextViews with ids rtv_pagerIndex and rtv_pagerTotal, and a plain View with
 * id view_BottomVideoControl. The inflate methods always finish in bind, which resolves these
 * children in a fixed order and throws a NullPointerException carrying the resource name of the
 * first one it cannot find. No id lookup fills the flContent field: it holds the root itself, so
 * flContent and getRoot return the same object.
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

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class BrokePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final ViewPager mvpViewPager;

  @NonNull
  public final RoundTextView rtvPagerIndex;

  @NonNull
  public final RoundTextView rtvPagerTotal;

  @NonNull
  public final View viewBottomVideoControl;

  /**
   * The constructor is private, so an instance exists only after bind has found all four looked-up
   * children non-null.
   */
  private BrokePreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flContent,
      @NonNull ViewPager mvpViewPager, @NonNull RoundTextView rtvPagerIndex,
      @NonNull RoundTextView rtvPagerTotal, @NonNull View viewBottomVideoControl) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.mvpViewPager = mvpViewPager;
    this.rtvPagerIndex = rtvPagerIndex;
    this.rtvPagerTotal = rtvPagerTotal;
    this.viewBottomVideoControl = viewBottomVideoControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; with attachToParent true, the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.xsb_mine_activity_broke_new_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId:
    {
      // flContent reuses the root rather than a child, so a root that is not a LinearLayout fails
      // this cast with ClassCastException before any lookup runs.
      LinearLayout flContent = (LinearLayout) rootView;

      // Each lookup stores its id in id first, so an early break leaves the id of the failing view
      // for the message.
      id = R.id.mvp_viewPager;
      ViewPager mvpViewPager = (ViewPager) rootView.findViewById(id);
      if (mvpViewPager == null) {
        break missingId;
      }

      id = R.id.rtv_pagerIndex;
      RoundTextView rtvPagerIndex = (RoundTextView) rootView.findViewById(id);
      if (rtvPagerIndex == null) {
        break missingId;
      }

      id = R.id.rtv_pagerTotal;
      RoundTextView rtvPagerTotal = (RoundTextView) rootView.findViewById(id);
      if (rtvPagerTotal == null) {
        break missingId;
      }

      // This view is fetched as a plain View without a cast, so any widget type that carries this
      // id satisfies the binding.
      id = R.id.view_BottomVideoControl;
      View viewBottomVideoControl = rootView.findViewById(id);
      if (viewBottomVideoControl == null) {
        break missingId;
      }

      return new BrokePreviewBinding((LinearLayout) rootView, flContent, mvpViewPager,
          rtvPagerIndex, rtvPagerTotal, viewBottomVideoControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
