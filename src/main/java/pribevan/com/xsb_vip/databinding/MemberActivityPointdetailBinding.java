/*
 * Binds the point-detail layout, a ConstraintLayout with a loading view, an XRecyclerView and a
 * title bar, and exposes each as a field. inflate builds the layout and passes its root to bind.
 * bind looks the three children up once and fails fast if any is missing.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;

import pribevan.com.xsb_vip.R;

public final class MemberActivityPointdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TitleView xsbViewTitle;

  /**
   * The constructor is private, so instances come only from bind after every view has been found;
   * that is why all fields are non-null.
   */
  private MemberActivityPointdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull XRecyclerView recyclerView,
      @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityPointdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityPointdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot false keeps the inflated root as the return value; attaching, if requested,
    // happens separately below.
    View root = inflater.inflate(R.layout.member_activity_pointdetail, parent, false);
    if (attachToRoot) {
      // parent must be non-null when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityPointdetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      // The root is cast without a check, after all lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only once all three children exist.
      return new MemberActivityPointdetailBinding((ConstraintLayout) rootView, loadingView,
          recyclerView, xsbViewTitle);
    }
    // Example: with recyclerView missing but loadingView present, id is R.id.recyclerView when the
    // block is left, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
