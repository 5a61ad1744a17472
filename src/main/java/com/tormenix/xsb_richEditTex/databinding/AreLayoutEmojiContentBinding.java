/*
 * Binds the are_layout_emoji_content layout, a LinearLayout root with an EmojiPanel and a
 * RadioGroup, to typed fields. inflate loads the layout and passes its root to bind. bind resolves
 * both children by ID and builds the binding only when both are present; otherwise it throws
 * NullPointerException naming the missing one.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.emojipanel.EmojiPanel;

public final class AreLayoutEmojiContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiPanel emojiPanelId;

  @NonNull
  public final RadioGroup rgEmojiTab;

  private AreLayoutEmojiContentBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiPanel emojiPanelId, @NonNull RadioGroup rgEmojiTab) {
    this.rootView = rootView;
    this.emojiPanelId = emojiPanelId;
    this.rgEmojiTab = rgEmojiTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreLayoutEmojiContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreLayoutEmojiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.are_layout_emoji_content, parent, false);
    if (attachToParent) {
      // With attachToParent true this needs a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreLayoutEmojiContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // emojiPanelId is looked up before rg_emoji_tab, so when both are absent the error names
    // emojiPanelId. The id variable carries the failing ID out of the labeled block.
    missingId: {
      id = R.id.emojiPanelId;
      EmojiPanel emojiPanelId = rootView.findViewById(id);
      if (emojiPanelId == null) {
        break missingId;
      }

      id = R.id.rg_emoji_tab;
      RadioGroup rgEmojiTab = rootView.findViewById(id);
      if (rgEmojiTab == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new AreLayoutEmojiContentBinding((LinearLayout) rootView, emojiPanelId, rgEmojiTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
