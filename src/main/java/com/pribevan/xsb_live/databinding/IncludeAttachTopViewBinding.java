/*
 * Wraps the include_attach_top_view layout: a root ConstraintLayout with a CardView, two
 * ImageViews and a RecyclerView. inflate creates the tree without attaching it and then passes it
 * to bind. bind resolves the four children in a fixed order and stops at the first missing one,
 * throwing an exception that names it, so a holder always has every view.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_live.R;

public final class IncludeAttachTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView ivAttachTop;

  @NonNull
  public final ImageView ivAttachTopUnfold;

  @NonNull
  public final RecyclerView rvContent;

  private IncludeAttachTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContainer, @NonNull ImageView ivAttachTop,
      @NonNull ImageView ivAttachTopUnfold, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivAttachTop = ivAttachTop;
    this.ivAttachTopUnfold = ivAttachTopUnfold;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttachTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAttachTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the layout's root the returned view. The addView
    // below is the only attaching step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.include_attach_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAttachTopViewBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so the break leaves it pointing at the
    // missing view for the error message.
    missingId: {
      id = R.id.cardContainer;
      CardView cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      // The lookup order matters for the error: cardContainer, ivAttachTop, ivAttachTopUnfold,
      // then rvContent. If several are absent, only the first one in that order is reported.
      id = R.id.ivAttachTop;
      ImageView ivAttachTop = rootView.findViewById(id);
      if (ivAttachTop == null) {
        break missingId;
      }

      id = R.id.ivAttachTopUnfold;
      ImageView ivAttachTopUnfold = rootView.findViewById(id);
      if (ivAttachTopUnfold == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root fails with
      // ClassCastException before the holder is built.
      return new IncludeAttachTopViewBinding((ConstraintLayout) rootView, cardContainer,
          ivAttachTop, ivAttachTopUnfold, rvContent);
    }
    // getResourceName expands the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
