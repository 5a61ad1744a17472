/*
 * Binds the emoji panel layout. inflate builds the tree from R.layout.are_emoji_panel, and bind
 * finds the backspace ImageView and the RecyclerView under the FrameLayout root before building
 * the binding. Lookups run in order, and the first missing id ends bind with an exception.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;

public final class AreEmojiPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBackspace;

  /**
   * A RecyclerView despite its GridView name; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rteEmojiPanelGridView;

  private AreEmojiPanelBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBackspace,
      @NonNull RecyclerView rteEmojiPanelGridView) {
    this.rootView = rootView;
    this.imgBackspace = imgBackspace;
    this.rteEmojiPanelGridView = rteEmojiPanelGridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies LayoutParams during inflation. The view is attached only if
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static AreEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_emoji_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreEmojiPanelBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in 'id'.
    int id;
    missingId: {
      // The resource id is img_backspace while the field is imgBackspace. Renaming the id in the
      // layout changes this constant's name, so the lookup breaks at compile time.
      id = R.id.img_backspace;
      ImageView imgBackspace = rootView.findViewById(id);
      if (imgBackspace == null) {
        break missingId;
      }

      // Example: if only rteEmojiPanelGridView is missing, imgBackspace is found first, then id
      // holds R.id.rteEmojiPanelGridView at the break and the message names it.
      id = R.id.rteEmojiPanelGridView;
      RecyclerView rteEmojiPanelGridView = rootView.findViewById(id);
      if (rteEmojiPanelGridView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new AreEmojiPanelBinding((FrameLayout) rootView, imgBackspace, rteEmojiPanelGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
