/*
 * Wraps the VIP grade layout, whose root is a ConstraintLayout. It exposes two loading views, a
 * recycler list, a title text, a ViewPager2 and a title view. inflate creates the tree and passes
 * it to bind, which resolves the six IDs in order and throws on the first absent one. Callers
 * reach the views through the public final fields and the root through getRoot.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

public final class ActivityVipGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LoadingView parentLoadingView;

  @NonNull
  public final XRecyclerView rlContent;

  @NonNull
  public final RoundTextView rtvPrivilegeTitle;

  @NonNull
  public final ViewPager2 vpGrade;

  /**
   * Typed as plain View, so the binding accepts whatever class the layout uses for this ID, but
   * callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View xsbViewTitle;

  private ActivityVipGradeBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingView loadingView,
      @NonNull LoadingView parentLoadingView, @NonNull XRecyclerView rlContent,
      @NonNull RoundTextView rtvPrivilegeTitle, @NonNull ViewPager2 vpGrade, @NonNull View xsbViewTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.parentLoadingView = parentLoadingView;
    this.rlContent = rlContent;
    this.rtvPrivilegeTitle = rtvPrivilegeTitle;
    this.vpGrade = vpGrade;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container.
    // The explicit addView below then attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.xsb_mine_activity_vip_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipGradeBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it holds the ID that findViewById could not
    // resolve.
    int id;
    missingId: {
      // The two loading views use separate IDs and are checked independently; finding one does not
      // satisfy the other.
      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.parentLoadingView;
      LoadingView parentLoadingView = rootView.findViewById(id);
      if (parentLoadingView == null) {
        break missingId;
      }

      id = R.id.rlContent;
      XRecyclerView rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rtvPrivilegeTitle;
      RoundTextView rtvPrivilegeTitle = rootView.findViewById(id);
      if (rtvPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.vpGrade;
      ViewPager2 vpGrade = rootView.findViewById(id);
      if (vpGrade == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      View xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class raises ClassCastException
      // instead of the missing-view error.
      return new ActivityVipGradeBinding((ConstraintLayout) rootView, loadingView,
          parentLoadingView, rlContent, rtvPrivilegeTitle, vpGrade, xsbViewTitle);
    }
    // Converts the failing ID into its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
