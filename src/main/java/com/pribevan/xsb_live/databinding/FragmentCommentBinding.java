/*
 * Gives typed access to the fragment_comment layout: a ConstraintLayout root, a nested binding for
 * an included top view, a guideline and a fading-edge recycler view. Inflation feeds bind, which
 * resolves the children in order and throws a NullPointerException naming the first ID it does not
 * find. The included block is checked and given its own binding before guideline2 and recyclerView
 * are looked up.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_live.R;
import com.pribevan.xsb_live.widget.FadingEdgeTopRecyclerView;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeAttachTopViewBinding attachTopView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final FadingEdgeTopRecyclerView recyclerView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns both from the one cast
   * view.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAttachTopViewBinding attachTopView, @NonNull Guideline guideline2,
      @NonNull FadingEdgeTopRecyclerView recyclerView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.attachTopView = attachTopView;
    this.guideline2 = guideline2;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the layout params of the top element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.attachTopView;
      View attachTopView = rootView.findViewById(id);
      if (attachTopView == null) {
        break missingId;
      }
      // Only the include's outer view is checked here. Its inner children are resolved by
      // IncludeAttachTopViewBinding.bind, which runs on that view.
      IncludeAttachTopViewBinding binding_attachTopView = IncludeAttachTopViewBinding.bind(attachTopView);

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FadingEdgeTopRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done for root, since it is the bound view itself. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException, not with the missing-view
      // error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentCommentBinding((ConstraintLayout) rootView, binding_attachTopView,
          guideline2, recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
