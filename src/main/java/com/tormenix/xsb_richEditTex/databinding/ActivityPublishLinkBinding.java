/*
 * Binds the activity_publish_link layout, whose root is a LinearLayout, to a holder of thirteen
 * required views. One of these is a nested binding for the selected-tags include. Inflation always
 * goes through bind, which looks up each id under the root in a fixed order, binds the include
 * through IncludeLayoutSelectedTagsBinding, and only then casts the root and calls the private
 * constructor. If any lookup returns null, no holder is built, and a NullPointerException names
 * the first id that was missing.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ItemLayout;

public final class ActivityPublishLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundEditTextView etLinkUrl;

  @NonNull
  public final FrameLayout flGetTitle;

  @NonNull
  public final ItemLayout iLChooseLocation;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDel;

  /**
   * This field holds a binding object, not a view; its own fields reach the views inside the
   * included layout.
   */
  @NonNull
  public final IncludeLayoutSelectedTagsBinding includeSelectedTags;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RoundTextView linkTitleCount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RoundTextView rtvNext;

  @NonNull
  public final RoundTextView rtvSaveDraft;

  @NonNull
  public final RoundTextView tvGetTitle;

  /**
   * The constructor is private, so bind is the only caller, and it passes only views whose lookup
   * returned non-null. Every field is final and set once here.
   */
  private ActivityPublishLinkBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditTextView etLinkUrl, @NonNull FrameLayout flGetTitle,
      @NonNull ItemLayout iLChooseLocation, @NonNull ImageView imgBack, @NonNull ImageView imgDel,
      @NonNull IncludeLayoutSelectedTagsBinding includeSelectedTags, @NonNull ImageView ivImg,
      @NonNull RoundTextView linkTitleCount, @NonNull LinearLayout llBottom,
      @NonNull ProgressBar pb, @NonNull RoundTextView rtvNext, @NonNull RoundTextView rtvSaveDraft,
      @NonNull RoundTextView tvGetTitle) {
    this.rootView = rootView;
    this.etLinkUrl = etLinkUrl;
    this.flGetTitle = flGetTitle;
    this.iLChooseLocation = iLChooseLocation;
    this.imgBack = imgBack;
    this.imgDel = imgDel;
    this.includeSelectedTags = includeSelectedTags;
    this.ivImg = ivImg;
    this.linkTitleCount = linkTitleCount;
    this.llBottom = llBottom;
    this.pb = pb;
    this.rtvNext = rtvNext;
    this.rtvSaveDraft = rtvSaveDraft;
    this.tvGetTitle = tvGetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays unattached, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only lends layout parameters, and a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_publish_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labelled block to the one shared error path below. A
    // successful pass can never fall through, because the block ends in return.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.et_linkUrl;
      // findViewById searches the root and its descendants. A view of a different class at this id
      // throws ClassCastException at the assignment instead of reaching the null check.
      RoundEditTextView etLinkUrl = rootView.findViewById(id);
      if (etLinkUrl == null) {
        break missingId;
      }

      id = R.id.fl_get_title;
      FrameLayout flGetTitle = rootView.findViewById(id);
      if (flGetTitle == null) {
        break missingId;
      }

      id = R.id.iLChooseLocation;
      ItemLayout iLChooseLocation = rootView.findViewById(id);
      if (iLChooseLocation == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.include_selected_tags;
      View includeSelectedTags = rootView.findViewById(id);
      if (includeSelectedTags == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding's bind, which resolves the views
      // inside the include.
      IncludeLayoutSelectedTagsBinding binding_includeSelectedTags = IncludeLayoutSelectedTagsBinding.bind(includeSelectedTags);

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.link_title_count;
      RoundTextView linkTitleCount = rootView.findViewById(id);
      if (linkTitleCount == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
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

      id = R.id.tv_get_title;
      RoundTextView tvGetTitle = rootView.findViewById(id);
      if (tvGetTitle == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed. The root cast to LinearLayout
      // fails with ClassCastException if the layout's root is another type.
      return new ActivityPublishLinkBinding((LinearLayout) rootView, etLinkUrl, flGetTitle,
          iLChooseLocation, imgBack, imgDel, binding_includeSelectedTags, ivImg, linkTitleCount,
          llBottom, pb, rtvNext, rtvSaveDraft, tvGetTitle);
    }
    // For example, if ll_bottom is absent, id still equals R.id.ll_bottom, and getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
