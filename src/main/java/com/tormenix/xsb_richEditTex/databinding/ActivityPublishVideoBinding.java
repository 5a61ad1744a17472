/*
 * Holds typed references to the fourteen required views of the activity_publish_video layout,
 * whose root is a LinearLayout. Among them are two RoundEditTextView fields, several ImageViews,
 * RoundTextView labels and buttons, and the nested selected-tags binding. inflate always builds
 * the views unattached and then calls bind, which resolves every id in a fixed order and builds
 * the holder only when all fourteen are present. The first null lookup aborts with a
 * NullPointerException carrying that id's resource name.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;

/**
 * 视频编辑界面
 */
public final class ActivityPublishVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundEditTextView etContent;

  @NonNull
  public final RoundEditTextView etTitle;

  @NonNull
  public final LinearLayout iLChooseLocation;

  @NonNull
  public final ImageView imVideo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgLocationLeft;

  @NonNull
  public final ImageView imgVideoIcon;

  /**
   * This field is a nested binding object, not a view; its fields expose the views inside the
   * included layout.
   */
  @NonNull
  public final IncludeLayoutSelectedTagsBinding includeSelectedTags;

  @NonNull
  public final RoundTextView linkTitleCount;

  @NonNull
  public final RoundTextView rtvLocation;

  @NonNull
  public final RoundTextView rtvNext;

  @NonNull
  public final RoundTextView rtvSaveDraft;

  @NonNull
  public final RoundTextView rtvVideoTime;

  /**
   * The constructor is private, so bind is the only caller, and it supplies only non-null views.
   * Fields are final and set once here.
   */
  private ActivityPublishVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditTextView etContent, @NonNull RoundEditTextView etTitle,
      @NonNull LinearLayout iLChooseLocation, @NonNull ImageView imVideo,
      @NonNull ImageView imgBack, @NonNull ImageView imgDel, @NonNull ImageView imgLocationLeft,
      @NonNull ImageView imgVideoIcon,
      @NonNull IncludeLayoutSelectedTagsBinding includeSelectedTags,
      @NonNull RoundTextView linkTitleCount, @NonNull RoundTextView rtvLocation,
      @NonNull RoundTextView rtvNext, @NonNull RoundTextView rtvSaveDraft,
      @NonNull RoundTextView rtvVideoTime) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.iLChooseLocation = iLChooseLocation;
    this.imVideo = imVideo;
    this.imgBack = imgBack;
    this.imgDel = imgDel;
    this.imgLocationLeft = imgLocationLeft;
    this.imgVideoIcon = imgVideoIcon;
    this.includeSelectedTags = includeSelectedTags;
    this.linkTitleCount = linkTitleCount;
    this.rtvLocation = rtvLocation;
    this.rtvNext = rtvNext;
    this.rtvSaveDraft = rtvSaveDraft;
    this.rtvVideoTime = rtvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent serves only for layout parameters. A
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_publish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks to the shared error path below this labelled block. A complete pass
    // returns from inside it and never reaches the throw.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.etContent;
      // findViewById searches the root and its descendants. A view of a different class at this id
      // throws ClassCastException at the assignment rather than reaching the null check.
      RoundEditTextView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      RoundEditTextView etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iLChooseLocation;
      LinearLayout iLChooseLocation = rootView.findViewById(id);
      if (iLChooseLocation == null) {
        break missingId;
      }

      id = R.id.imVideo;
      ImageView imVideo = rootView.findViewById(id);
      if (imVideo == null) {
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

      id = R.id.imgLocationLeft;
      ImageView imgLocationLeft = rootView.findViewById(id);
      if (imgLocationLeft == null) {
        break missingId;
      }

      id = R.id.imgVideoIcon;
      ImageView imgVideoIcon = rootView.findViewById(id);
      if (imgVideoIcon == null) {
        break missingId;
      }

      id = R.id.include_selected_tags;
      View includeSelectedTags = rootView.findViewById(id);
      if (includeSelectedTags == null) {
        break missingId;
      }
      // The include's root view is passed to the nested binding's bind, which resolves the views
      // inside the include.
      IncludeLayoutSelectedTagsBinding binding_includeSelectedTags = IncludeLayoutSelectedTagsBinding.bind(includeSelectedTags);

      id = R.id.linkTitleCount;
      RoundTextView linkTitleCount = rootView.findViewById(id);
      if (linkTitleCount == null) {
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

      id = R.id.rtvVideoTime;
      RoundTextView rtvVideoTime = rootView.findViewById(id);
      if (rtvVideoTime == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed. The cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPublishVideoBinding((LinearLayout) rootView, etContent, etTitle,
          iLChooseLocation, imVideo, imgBack, imgDel, imgLocationLeft, imgVideoIcon,
          binding_includeSelectedTags, linkTitleCount, rtvLocation, rtvNext, rtvSaveDraft,
          rtvVideoTime);
    }
    // For example, if rtvVideoTime is absent, id still equals R.id.rtvVideoTime, and
    // getResourceName yields its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
