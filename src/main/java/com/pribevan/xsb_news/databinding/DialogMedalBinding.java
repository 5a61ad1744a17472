/*
 * Binds the dialog_medal layout, rooted in a ConstraintLayout, to final fields for four image
 * views, two rounded text views and four guidelines. inflate builds the view tree and hands it to
 * bind. bind finds each of the ten required views by id in a fixed order and stops at the first
 * one that is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class DialogMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFetch;

  @NonNull
  public final Guideline guidelineBottomH;

  @NonNull
  public final Guideline guidelineEndV;

  @NonNull
  public final Guideline guidelineStartV;

  @NonNull
  public final Guideline guidelineTopH;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePromoteBg;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final RoundTextView rtvMedal;

  @NonNull
  public final RoundTextView rtvTitle;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFetch,
      @NonNull Guideline guidelineBottomH, @NonNull Guideline guidelineEndV,
      @NonNull Guideline guidelineStartV, @NonNull Guideline guidelineTopH,
      @NonNull ImageView imageClose, @NonNull ImageView imagePromoteBg, @NonNull ImageView ivMedal,
      @NonNull RoundTextView rtvMedal, @NonNull RoundTextView rtvTitle) {
    this.rootView = rootView;
    this.btnFetch = btnFetch;
    this.guidelineBottomH = guidelineBottomH;
    this.guidelineEndV = guidelineEndV;
    this.guidelineStartV = guidelineStartV;
    this.guidelineTopH = guidelineTopH;
    this.imageClose = imageClose;
    this.imagePromoteBg = imagePromoteBg;
    this.ivMedal = ivMedal;
    this.rtvMedal = rtvMedal;
    this.rtvTitle = rtvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied afterwards by addView, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so on a break it holds the id of the first missing view, and
    // views later in the order are not checked.
    missingId: {
      id = R.id.btn_fetch;
      ImageView btnFetch = rootView.findViewById(id);
      if (btnFetch == null) {
        break missingId;
      }

      // Guidelines are ordinary views in the hierarchy and must be present like any other;
      // removing one from the layout makes bind throw.
      id = R.id.guideline_bottom_h;
      Guideline guidelineBottomH = rootView.findViewById(id);
      if (guidelineBottomH == null) {
        break missingId;
      }

      id = R.id.guideline_end_v;
      Guideline guidelineEndV = rootView.findViewById(id);
      if (guidelineEndV == null) {
        break missingId;
      }

      id = R.id.guideline_start_v;
      Guideline guidelineStartV = rootView.findViewById(id);
      if (guidelineStartV == null) {
        break missingId;
      }

      id = R.id.guideline_top_h;
      Guideline guidelineTopH = rootView.findViewById(id);
      if (guidelineTopH == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_promote_bg;
      ImageView imagePromoteBg = rootView.findViewById(id);
      if (imagePromoteBg == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = rootView.findViewById(id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.rtv_medal;
      RoundTextView rtvMedal = rootView.findViewById(id);
      if (rtvMedal == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      RoundTextView rtvTitle = rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogMedalBinding((ConstraintLayout) rootView, btnFetch, guidelineBottomH,
          guidelineEndV, guidelineStartV, guidelineTopH, imageClose, imagePromoteBg, ivMedal,
          rtvMedal, rtvTitle);
    }
    // getResourceName turns the stored id into the full resource name for the message; for
    // example, a missing rtv_title yields its qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
