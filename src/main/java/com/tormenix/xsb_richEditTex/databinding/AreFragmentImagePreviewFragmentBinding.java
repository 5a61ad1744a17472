/*
 * Maps the inflated are_fragment_image_preview_fragment layout to typed, final view references.
 * Each inflate overload loads the layout and passes its root to bind. bind looks up eight child
 * views by ID and builds the binding only when every one is found; otherwise it throws, naming the
 * first missing ID. The constructor is private, so every instance comes from bind and holds only
 * non-null references. The fields are final, so a binding stays tied to one view tree, and a new
 * tree needs a fresh inflate or bind.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class AreFragmentImagePreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final RoundTextView rtvComplete;

  @NonNull
  public final RoundTextView rtvFirstIndex;

  @NonNull
  public final RoundTextView rtvSecondIndex;

  @NonNull
  public final ViewPager2 vpImages;

  private AreFragmentImagePreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout flTitle, @NonNull ImageView imgBack,
      @NonNull ImageView imgDel, @NonNull RoundTextView rtvComplete,
      @NonNull RoundTextView rtvFirstIndex, @NonNull RoundTextView rtvSecondIndex,
      @NonNull ViewPager2 vpImages) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.imgDel = imgDel;
    this.rtvComplete = rtvComplete;
    this.rtvFirstIndex = rtvFirstIndex;
    this.rtvSecondIndex = rtvSecondIndex;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreFragmentImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so parent only supplies layout params for the
   * root's layout_ attributes. Attaching is done separately by the explicit addView, which
   * requires a non-null parent whenever attachToParent is true; otherwise it throws
   * NullPointerException.
   */
  @NonNull
  public static AreFragmentImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_fragment_image_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreFragmentImagePreviewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out of the
    // labeled block, id still holds the ID that failed. Lookups run in field order: if both
    // imgBack and imgDel are absent, the error names imgBack.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDel;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.rtvComplete;
      RoundTextView rtvComplete = rootView.findViewById(id);
      if (rtvComplete == null) {
        break missingId;
      }

      id = R.id.rtvFirstIndex;
      RoundTextView rtvFirstIndex = rootView.findViewById(id);
      if (rtvFirstIndex == null) {
        break missingId;
      }

      id = R.id.rtvSecondIndex;
      RoundTextView rtvSecondIndex = rootView.findViewById(id);
      if (rtvSecondIndex == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager2 vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      return new AreFragmentImagePreviewFragmentBinding((ConstraintLayout) rootView, clBottom,
          flTitle, imgBack, imgDel, rtvComplete, rtvFirstIndex, rtvSecondIndex, vpImages);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
