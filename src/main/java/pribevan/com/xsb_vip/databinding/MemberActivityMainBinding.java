/*
 * Binds the main member screen layout: a ConstraintLayout root holding background views, a back
 * image, a loading view, an XRecyclerView and two included sub-layouts. bind resolves each view
 * once in a fixed order. For each included layout, bind finds the include's root and hands it to
 * that layout's own binding class, so myTask and signLayout expose nested bindings rather than
 * plain views. inflate only builds the layout and defers to bind.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

import pribevan.com.xsb_vip.R;

public final class MemberActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blurView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * This is a nested binding built from the view with id myTask; reach the included layout's
   * children through this object.
   */
  @NonNull
  public final MemberItemMytaskBinding myTask;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final View scrollBg;

  /**
   * This nested binding for the included sign layout is built the same way as myTask.
   */
  @NonNull
  public final MemberLayoutSignedBinding signLayout;

  @NonNull
  public final View titleBg;

  private MemberActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View blurView,
      @NonNull ImageView imgBack, @NonNull LoadingView loadingView,
      @NonNull ConstraintLayout main, @NonNull MemberItemMytaskBinding myTask,
      @NonNull XRecyclerView recyclerView, @NonNull View scrollBg,
      @NonNull MemberLayoutSignedBinding signLayout, @NonNull View titleBg) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.imgBack = imgBack;
    this.loadingView = loadingView;
    this.main = main;
    this.myTask = myTask;
    this.recyclerView = recyclerView;
    this.scrollBg = scrollBg;
    this.signLayout = signLayout;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout is inflated unattached so that the result is this layout's own root; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.member_activity_main, parent, false);
    if (attachToRoot) {
      // Needs a non-null parent when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityMainBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.blurView;
      View blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so main and getRoot() share one object. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myTask;
      View myTask = rootView.findViewById(id);
      if (myTask == null) {
        break missingId;
      }
      // This nested bind runs before recyclerView, scrollBg, signLayout and titleBg are checked.
      // Anything it throws surfaces first, and those later views are never examined.
      MemberItemMytaskBinding binding_myTask = MemberItemMytaskBinding.bind(myTask);

      id = R.id.recyclerView;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollBg;
      View scrollBg = rootView.findViewById(id);
      if (scrollBg == null) {
        break missingId;
      }

      id = R.id.signLayout;
      View signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }
      MemberLayoutSignedBinding binding_signLayout = MemberLayoutSignedBinding.bind(signLayout);

      id = R.id.titleBg;
      View titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      return new MemberActivityMainBinding((ConstraintLayout) rootView, blurView, imgBack,
          loadingView, main, binding_myTask, recyclerView, scrollBg, binding_signLayout, titleBg);
    }
    // Example: a missing scrollBg leaves id as R.id.scrollBg, so the message ends in id/scrollBg.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
