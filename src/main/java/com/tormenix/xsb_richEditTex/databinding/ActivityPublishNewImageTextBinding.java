/*
 * Binds the activity_publish_new_image_text layout, a LinearLayout root, to final typed fields for
 * sixteen required views. Among them are an AREditText, an ARE_ToolbarDefault, a
 * NestedRecyclerViewNoTouch, a NestedScrollView and the selected-tags include. Both inflate
 * overloads funnel into bind, which checks each id in order, binds the include through
 * IncludeLayoutSelectedTagsBinding, and constructs the holder only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first absent id, so a partly filled holder
 * never exists.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault;
import com.tormenix.xsb_richEditText.widget.NestedRecyclerViewNoTouch;
import com.pribevan.view.RoundTextView;

public final class ActivityPublishNewImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as a LinearLayout here, while the link screen's binding types an id of the
   * same name as ItemLayout. Each binding follows its own layout file.
   */
  @NonNull
  public final LinearLayout iLChooseLocation;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLocationLeft;

  /**
   * This field is a nested binding rather than a view; the include's inner views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeLayoutSelectedTagsBinding includeSelectedTags;

  /**
   * Four fields (this one, scrollBottomLine, viewContentLine and viewStatusBar) are typed as plain
   * View. Any view class at those ids is accepted without a cast failure.
   */
  @NonNull
  public final View lineSelectedTags;

  @NonNull
  public final AREditText mEditText;

  @NonNull
  public final ARE_ToolbarDefault mToolbar;

  @NonNull
  public final NestedRecyclerViewNoTouch recyclerImage;

  @NonNull
  public final RoundTextView rtvLocation;

  @NonNull
  public final RoundTextView rtvNext;

  @NonNull
  public final RoundTextView rtvSaveDraft;

  @NonNull
  public final View scrollBottomLine;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final RoundTextView tvTitle;

  @NonNull
  public final View viewContentLine;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this constructor, after every argument has been found non-null. All fields are
   * final and assigned exactly once.
   */
  private ActivityPublishNewImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iLChooseLocation, @NonNull ImageView imgBack,
      @NonNull ImageView imgLocationLeft,
      @NonNull IncludeLayoutSelectedTagsBinding includeSelectedTags,
      @NonNull View lineSelectedTags, @NonNull AREditText mEditText,
      @NonNull ARE_ToolbarDefault mToolbar, @NonNull NestedRecyclerViewNoTouch recyclerImage,
      @NonNull RoundTextView rtvLocation, @NonNull RoundTextView rtvNext,
      @NonNull RoundTextView rtvSaveDraft, @NonNull View scrollBottomLine,
      @NonNull NestedScrollView scrollContent, @NonNull RoundTextView tvTitle,
      @NonNull View viewContentLine, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.iLChooseLocation = iLChooseLocation;
    this.imgBack = imgBack;
    this.imgLocationLeft = imgLocationLeft;
    this.includeSelectedTags = includeSelectedTags;
    this.lineSelectedTags = lineSelectedTags;
    this.mEditText = mEditText;
    this.mToolbar = mToolbar;
    this.recyclerImage = recyclerImage;
    this.rtvLocation = rtvLocation;
    this.rtvNext = rtvNext;
    this.rtvSaveDraft = rtvSaveDraft;
    this.scrollBottomLine = scrollBottomLine;
    this.scrollContent = scrollContent;
    this.tvTitle = tvTitle;
    this.viewContentLine = viewContentLine;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishNewImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no parent-derived layout parameters; the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishNewImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters. Attaching with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_new_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishNewImageTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each missing view breaks out of this labelled block to the shared error path. A complete
    // pass always returns from inside the block.
    missingId: {
      // id is updated before each lookup so that a break leaves it pointing at the view that was
      // not found.
      id = R.id.iLChooseLocation;
      LinearLayout iLChooseLocation = rootView.findViewById(id);
      if (iLChooseLocation == null) {
        break missingId;
      }

      // This layout uses camelCase ids such as imgBack, which are separate resources from the
      // snake_case img_back of the link layout. Only include_selected_tags and view_status_bar
      // keep underscores here.
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgLocationLeft;
      ImageView imgLocationLeft = rootView.findViewById(id);
      if (imgLocationLeft == null) {
        break missingId;
      }

      id = R.id.include_selected_tags;
      View includeSelectedTags = rootView.findViewById(id);
      if (includeSelectedTags == null) {
        break missingId;
      }
      // The found include root goes to the nested binding's bind, which resolves the views inside
      // the include.
      IncludeLayoutSelectedTagsBinding binding_includeSelectedTags = IncludeLayoutSelectedTagsBinding.bind(includeSelectedTags);

      id = R.id.lineSelectedTags;
      View lineSelectedTags = rootView.findViewById(id);
      if (lineSelectedTags == null) {
        break missingId;
      }

      id = R.id.mEditText;
      // If the view at this id is not an AREditText, the assignment throws ClassCastException
      // before the null check runs.
      AREditText mEditText = rootView.findViewById(id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      ARE_ToolbarDefault mToolbar = rootView.findViewById(id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerImage;
      NestedRecyclerViewNoTouch recyclerImage = rootView.findViewById(id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.rtvLocation;
      RoundTextView rtvLocation = rootView.findViewById(id);
      if (rtvLocation == null) {
        break missingId;
      }

      id = R.id.rtvNext;
      RoundTextView rtvNext = rootView.findViewById(id);
      if (rtvNext == null) {
        break missingId;
      }

      id = R.id.rtvSaveDraft;
      RoundTextView rtvSaveDraft = rootView.findViewById(id);
      if (rtvSaveDraft == null) {
        break missingId;
      }

      id = R.id.scrollBottomLine;
      View scrollBottomLine = rootView.findViewById(id);
      if (scrollBottomLine == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewContentLine;
      View viewContentLine = rootView.findViewById(id);
      if (viewContentLine == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned non-null. The root is then cast to
      // LinearLayout, which fails with ClassCastException for any other root type.
      return new ActivityPublishNewImageTextBinding((LinearLayout) rootView, iLChooseLocation,
          imgBack, imgLocationLeft, binding_includeSelectedTags, lineSelectedTags, mEditText,
          mToolbar, recyclerImage, rtvLocation, rtvNext, rtvSaveDraft, scrollBottomLine,
          scrollContent, tvTitle, viewContentLine, viewStatusBar);
    }
    // For example, if mToolbar is absent, id stays R.id.mToolbar, and getResourceName produces its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
