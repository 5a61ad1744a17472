/*
 * Binds the xsb_mine_activity_new_submit tree to eighteen typed public fields plus a private
 * RelativeLayout root. inflate builds the tree from that layout and hands its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind searches for each child by ID in a
 * fixed order, from category_divider to xsb_view_title, and throws a NullPointerException naming
 * the first one it cannot find. Only after all eighteen are found does it call the private
 * constructor, so no field of an instance is null.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.widget.RecycleViewInScrollView;

public final class NewSubmitActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any widget class with this ID.
   */
  @NonNull
  public final View categoryDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundEditTextView etContact;

  @NonNull
  public final RoundEditTextView etContent;

  @NonNull
  public final RoundEditTextView etLocation;

  @NonNull
  public final RoundEditTextView etPhone;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFeedBackNum;

  @NonNull
  public final LinearLayout llFeedClick;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RoundTextView rtvFeedBackNum;

  @NonNull
  public final RecycleViewInScrollView rvPhotos;

  /**
   * Typed as CircleImageView, so the view carrying R.id.tv_arraw must be of that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final CircleImageView tvArraw;

  @NonNull
  public final RoundTextView tvCategory;

  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final RoundTextView tvWordsLeft;

  @NonNull
  public final RoundTextView tvWordsTotal;

  @NonNull
  public final TitleView xsbViewTitle;

  /**
   * Private, so an instance exists only after bind has found every child; the arguments arrive in
   * the same order bind looks them up.
   */
  private NewSubmitActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View categoryDivider, @NonNull View divider, @NonNull RoundEditTextView etContact,
      @NonNull RoundEditTextView etContent, @NonNull RoundEditTextView etLocation,
      @NonNull RoundEditTextView etPhone, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llFeedBackNum, @NonNull LinearLayout llFeedClick,
      @NonNull RelativeLayout rlCategory, @NonNull RoundTextView rtvFeedBackNum,
      @NonNull RecycleViewInScrollView rvPhotos, @NonNull CircleImageView tvArraw,
      @NonNull RoundTextView tvCategory, @NonNull RoundTextView tvDelete,
      @NonNull RoundTextView tvWordsLeft, @NonNull RoundTextView tvWordsTotal,
      @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.categoryDivider = categoryDivider;
    this.divider = divider;
    this.etContact = etContact;
    this.etContent = etContent;
    this.etLocation = etLocation;
    this.etPhone = etPhone;
    this.llContact = llContact;
    this.llFeedBackNum = llFeedBackNum;
    this.llFeedClick = llFeedClick;
    this.rlCategory = rlCategory;
    this.rtvFeedBackNum = rtvFeedBackNum;
    this.rvPhotos = rvPhotos;
    this.tvArraw = tvArraw;
    this.tvCategory = tvCategory;
    this.tvDelete = tvDelete;
    this.tvWordsLeft = tvWordsLeft;
    this.tvWordsTotal = tvWordsTotal;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static NewSubmitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSubmitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while attach is false lets LayoutInflater create the root's layout
    // params from that parent without adding the view.
    View root = inflater.inflate(R.layout.xsb_mine_activity_new_submit, parent, false);
    // Attaching dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSubmitActivityBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the block is left by a break it names the view just
    // missed.
    int id;
    // Leaving this labelled block by a break skips the return and falls into the exception below.
    // If both et_contact and tv_delete are absent, only et_contact is reported, because it is
    // searched first.
    missingId: {
      id = R.id.category_divider;
      View categoryDivider = rootView.findViewById(id);
      if (categoryDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_contact;
      // findViewById's result is cast to the declared type on assignment, so a view with this ID
      // but another class throws ClassCastException instead of reaching the missing-ID path.
      RoundEditTextView etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      RoundEditTextView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_location;
      RoundEditTextView etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_phone;
      RoundEditTextView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_feedBackNum;
      LinearLayout llFeedBackNum = rootView.findViewById(id);
      if (llFeedBackNum == null) {
        break missingId;
      }

      id = R.id.ll_feedClick;
      LinearLayout llFeedClick = rootView.findViewById(id);
      if (llFeedClick == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = rootView.findViewById(id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rtv_feedBackNum;
      RoundTextView rtvFeedBackNum = rootView.findViewById(id);
      if (rtvFeedBackNum == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecycleViewInScrollView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_arraw;
      CircleImageView tvArraw = rootView.findViewById(id);
      if (tvArraw == null) {
        break missingId;
      }

      id = R.id.tv_category;
      RoundTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      RoundTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_words_left;
      RoundTextView tvWordsLeft = rootView.findViewById(id);
      if (tvWordsLeft == null) {
        break missingId;
      }

      id = R.id.tv_words_total;
      RoundTextView tvWordsTotal = rootView.findViewById(id);
      if (tvWordsTotal == null) {
        break missingId;
      }

      // Last lookup: a missing xsb_view_title is reported only after the seventeen views before it
      // have been found.
      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, or this cast throws ClassCastException.
      return new NewSubmitActivityBinding((RelativeLayout) rootView, categoryDivider, divider,
          etContact, etContent, etLocation, etPhone, llContact, llFeedBackNum, llFeedClick,
          rlCategory, rtvFeedBackNum, rvPhotos, tvArraw, tvCategory, tvDelete, tvWordsLeft,
          tvWordsTotal, xsbViewTitle);
    }
    // getResourceName yields the full package:type/entry name, so a missing rv_photos gives a
    // message ending in id/rv_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
