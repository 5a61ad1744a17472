/*
 * Binds the activity_are_publish_image_text_forum layout, whose root is a LinearLayout, to typed
 * fields. These cover an AREditText, an ARE_ToolbarDefault, several RoundTextViews, LinearLayouts,
 * a NestedScrollView and a plain View. Both inflate methods end in bind, which resolves every
 * required id beneath the root in one pass and throws on the first id that is absent. One field,
 * includeSelectedTags, is not a view but a nested binding: bind finds the included layout's root
 * by id and hands it to IncludeLayoutSelectedTagsBinding.bind, so the included views are reached
 * through that object.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;

public final class ActivityArePublishImageTextForumBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AREditText arEditText;

  @NonNull
  public final ARE_ToolbarDefault areToolbar;

  @NonNull
  public final RoundEditTextView etTitle;

  @NonNull
  public final FrameLayout flEditText;

  @NonNull
  public final ImageView imgBack;

  /**
   * A binding object for the included sub-layout, not a View. It is built from the view found
   * under R.id.include_selected_tags, and the views inside the include are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeLayoutSelectedTagsBinding includeSelectedTags;

  @NonNull
  public final LinearLayout llPiecewise;

  @NonNull
  public final LinearLayout llPublishNormalTitle;

  @NonNull
  public final LinearLayout llPublishSubsectionTitle;

  @NonNull
  public final RoundTextView rtvLocation;

  @NonNull
  public final RoundTextView rtvNext;

  @NonNull
  public final RoundTextView rtvSaveDraft;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoundTextView titleCount;

  /**
   * Typed as plain View, so bind accepts any view class under view_titleLine.
   */
  @NonNull
  public final View viewTitleLine;

  private ActivityArePublishImageTextForumBinding(@NonNull LinearLayout rootView,
      @NonNull AREditText arEditText, @NonNull ARE_ToolbarDefault areToolbar,
      @NonNull RoundEditTextView etTitle, @NonNull FrameLayout flEditText,
      @NonNull ImageView imgBack, @NonNull IncludeLayoutSelectedTagsBinding includeSelectedTags,
      @NonNull LinearLayout llPiecewise, @NonNull LinearLayout llPublishNormalTitle,
      @NonNull LinearLayout llPublishSubsectionTitle, @NonNull RoundTextView rtvLocation,
      @NonNull RoundTextView rtvNext, @NonNull RoundTextView rtvSaveDraft,
      @NonNull NestedScrollView scrollView, @NonNull RoundTextView titleCount,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.arEditText = arEditText;
    this.areToolbar = areToolbar;
    this.etTitle = etTitle;
    this.flEditText = flEditText;
    this.imgBack = imgBack;
    this.includeSelectedTags = includeSelectedTags;
    this.llPiecewise = llPiecewise;
    this.llPublishNormalTitle = llPublishNormalTitle;
    this.llPublishSubsectionTitle = llPublishSubsectionTitle;
    this.rtvLocation = rtvLocation;
    this.rtvNext = rtvNext;
    this.rtvSaveDraft = rtvSaveDraft;
    this.scrollView = scrollView;
    this.titleCount = titleCount;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the root's XML layout params are not applied; the caller
   * adds getRoot() to a container afterwards.
   */
  @NonNull
  public static ActivityArePublishImageTextForumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, yet parent still supplies layout params during inflation. The root
   * is added to parent by hand only when attachToParent is true, and bind runs after that step
   * either way.
   */
  @NonNull
  public static ActivityArePublishImageTextForumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_are_publish_image_text_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks fifteen ids in declaration order, and id always holds the one being looked up. When a
   * lookup returns null, the break leaves id pointing at the missing view. For instance, if
   * rtv_next were absent, lookups through rtv_location succeed, id becomes R.id.rtv_next, and the
   * exception names it; rtv_save_draft and the later ids are never looked up.
   */
  @NonNull
  public static ActivityArePublishImageTextForumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.arEditText;
      AREditText arEditText = rootView.findViewById(id);
      if (arEditText == null) {
        break missingId;
      }

      id = R.id.areToolbar;
      ARE_ToolbarDefault areToolbar = rootView.findViewById(id);
      if (areToolbar == null) {
        break missingId;
      }

      id = R.id.et_title;
      RoundEditTextView etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flEditText;
      FrameLayout flEditText = rootView.findViewById(id);
      if (flEditText == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.include_selected_tags;
      View includeSelectedTags = rootView.findViewById(id);
      if (includeSelectedTags == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      // Anything the nested bind throws propagates out of this method unchanged instead of
      // producing this class's missing-view message.
      IncludeLayoutSelectedTagsBinding binding_includeSelectedTags = IncludeLayoutSelectedTagsBinding.bind(includeSelectedTags);

      id = R.id.ll_piecewise;
      LinearLayout llPiecewise = rootView.findViewById(id);
      if (llPiecewise == null) {
        break missingId;
      }

      id = R.id.ll_publish_normal_title;
      LinearLayout llPublishNormalTitle = rootView.findViewById(id);
      if (llPublishNormalTitle == null) {
        break missingId;
      }

      id = R.id.ll_publish_subsection_title;
      LinearLayout llPublishSubsectionTitle = rootView.findViewById(id);
      if (llPublishSubsectionTitle == null) {
        break missingId;
      }

      id = R.id.rtv_location;
      RoundTextView rtvLocation = rootView.findViewById(id);
      if (rtvLocation == null) {
        break missingId;
      }

      id = R.id.rtv_next;
      RoundTextView rtvNext = rootView.findViewById(id);
      if (rtvNext == null) {
        break missingId;
      }

      id = R.id.rtv_save_draft;
      RoundTextView rtvSaveDraft = rootView.findViewById(id);
      if (rtvSaveDraft == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleCount;
      RoundTextView titleCount = rootView.findViewById(id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.view_titleLine;
      View viewTitleLine = rootView.findViewById(id);
      if (viewTitleLine == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all lookups, so a root of another type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityArePublishImageTextForumBinding((LinearLayout) rootView, arEditText,
          areToolbar, etTitle, flEditText, imgBack, binding_includeSelectedTags, llPiecewise,
          llPublishNormalTitle, llPublishSubsectionTitle, rtvLocation, rtvNext, rtvSaveDraft,
          scrollView, titleCount, viewTitleLine);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
