/*
 * Binds the are_layout_are_tool_bar_default layout, rooted in a LinearLayout, to six typed child
 * views: FrameLayouts, LinearLayouts and an ImageView. inflate loads the layout and passes the
 * root to bind. bind looks each child up by ID in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that carries its resource name. A returned binding therefore
 * always has every field set, and each field refers to a view inside the tree returned by getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

public final class AreLayoutAreToolBarDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAreToolBarTop;

  @NonNull
  public final ImageView imgShowKeyboard;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final LinearLayout mContainer;

  /**
   * Both panel containers are required: bind fails if either ID is missing from the layout, even
   * when a caller never uses that panel.
   */
  @NonNull
  public final FrameLayout mEmojiPanelContainer;

  @NonNull
  public final FrameLayout mVoicePanelContainer;

  private AreLayoutAreToolBarDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAreToolBarTop, @NonNull ImageView imgShowKeyboard,
      @NonNull LinearLayout llTools, @NonNull LinearLayout mContainer,
      @NonNull FrameLayout mEmojiPanelContainer, @NonNull FrameLayout mVoicePanelContainer) {
    this.rootView = rootView;
    this.flAreToolBarTop = flAreToolBarTop;
    this.imgShowKeyboard = imgShowKeyboard;
    this.llTools = llTools;
    this.mContainer = mContainer;
    this.mEmojiPanelContainer = mEmojiPanelContainer;
    this.mVoicePanelContainer = mVoicePanelContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreLayoutAreToolBarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is detached, and the root's layout_
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreLayoutAreToolBarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_layout_are_tool_bar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreLayoutAreToolBarDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run top to bottom and update id first. If, say, ll_tools and mContainer are both
    // missing, the block exits at ll_tools and only that name is reported.
    missingId: {
      id = R.id.fl_are_toolBarTop;
      FrameLayout flAreToolBarTop = rootView.findViewById(id);
      if (flAreToolBarTop == null) {
        break missingId;
      }

      id = R.id.img_showKeyboard;
      ImageView imgShowKeyboard = rootView.findViewById(id);
      if (imgShowKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = rootView.findViewById(id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.mContainer;
      LinearLayout mContainer = rootView.findViewById(id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.mEmojiPanelContainer;
      FrameLayout mEmojiPanelContainer = rootView.findViewById(id);
      if (mEmojiPanelContainer == null) {
        break missingId;
      }

      id = R.id.mVoicePanelContainer;
      FrameLayout mVoicePanelContainer = rootView.findViewById(id);
      if (mVoicePanelContainer == null) {
        break missingId;
      }

      // Only reached with all six views found. The root must be a LinearLayout for this cast to
      // succeed.
      return new AreLayoutAreToolBarDefaultBinding((LinearLayout) rootView, flAreToolBarTop,
          imgShowKeyboard, llTools, mContainer, mEmojiPanelContainer, mVoicePanelContainer);
    }
    // The resource name rather than the raw integer ID goes into the message, so the failure
    // identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
