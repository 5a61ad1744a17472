/*
 * Binds news_my_loop_banner_layout, whose root is a ConstraintLayout, so callers get the
 * ViewPager2, the page-index row, the RadioGroup of points, two page labels, the title and
 * viewZhezhao as typed fields. inflate creates the tree detached, optionally adds it to a parent,
 * and always hands the new root to bind. bind resolves seven required children by id and builds
 * the binding, throwing if any is missing.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

public final class NewsMyLoopBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPageIndex;

  /**
   * Typed as RadioGroup, which extends LinearLayout, so LinearLayout APIs apply to it as well.
   */
  @NonNull
  public final RadioGroup llPoint;

  @NonNull
  public final RoundTextView tvBannerPageOne;

  @NonNull
  public final RoundTextView tvBannerPageTwo;

  @NonNull
  public final AlignCornerTextView tvBannerTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View viewZhezhao;

  private NewsMyLoopBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPageIndex, @NonNull RadioGroup llPoint,
      @NonNull RoundTextView tvBannerPageOne, @NonNull RoundTextView tvBannerPageTwo,
      @NonNull AlignCornerTextView tvBannerTitle, @NonNull ViewPager2 viewPager2,
      @NonNull View viewZhezhao) {
    this.rootView = rootView;
    this.llPageIndex = llPageIndex;
    this.llPoint = llPoint;
    this.tvBannerPageOne = tvBannerPageOne;
    this.tvBannerPageTwo = tvBannerPageTwo;
    this.tvBannerTitle = tvBannerTitle;
    this.viewPager2 = viewPager2;
    this.viewZhezhao = viewZhezhao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsMyLoopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMyLoopBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added afterwards, so parent only supplies
    // layout params unless attachToParent is true; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.news_my_loop_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMyLoopBannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id naming that view.
    missingId: {
      id = R.id.llPageIndex;
      LinearLayout llPageIndex = rootView.findViewById(id);
      if (llPageIndex == null) {
        break missingId;
      }

      id = R.id.llPoint;
      RadioGroup llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tvBannerPageOne;
      RoundTextView tvBannerPageOne = rootView.findViewById(id);
      if (tvBannerPageOne == null) {
        break missingId;
      }

      id = R.id.tvBannerPageTwo;
      RoundTextView tvBannerPageTwo = rootView.findViewById(id);
      if (tvBannerPageTwo == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      AlignCornerTextView tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewZhezhao;
      View viewZhezhao = rootView.findViewById(id);
      if (viewZhezhao == null) {
        break missingId;
      }

      // The cast of rootView comes only after all seven lookups succeed, so a missing child is
      // reported as NullPointerException before a root of the wrong type can raise
      // ClassCastException.
      return new NewsMyLoopBannerLayoutBinding((ConstraintLayout) rootView, llPageIndex, llPoint,
          tvBannerPageOne, tvBannerPageTwo, tvBannerTitle, viewPager2, viewZhezhao);
    }
    // Example: if llPageIndex and llPoint exist but tvBannerPageOne does not, id equals
    // R.id.tvBannerPageOne and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
