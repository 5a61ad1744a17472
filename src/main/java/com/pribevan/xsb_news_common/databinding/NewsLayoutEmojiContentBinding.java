/*
 * Binds the news_layout_emoji_content layout: a LinearLayout root holding a ViewPager2 and a
 * RadioGroup, both required. bind looks each child up by id and, at the first one absent, jumps
 * out of the labelled block to build an error naming that id. Only when both exist does it build
 * the binding.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevan.xsb_news_common.R;

public final class NewsLayoutEmojiContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 emojiPanelId;

  @NonNull
  public final RadioGroup newsEmojiTab;

  private NewsLayoutEmojiContentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 emojiPanelId, @NonNull RadioGroup newsEmojiTab) {
    this.rootView = rootView;
    this.emojiPanelId = emojiPanelId;
    this.newsEmojiTab = newsEmojiTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutEmojiContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutEmojiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_layout_emoji_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutEmojiContentBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that failed. For example, a
    // found emojiPanelId and a missing newsEmojiTab leave id at R.id.newsEmojiTab.
    missingId: {
      id = R.id.emojiPanelId;
      ViewPager2 emojiPanelId = (ViewPager2) rootView.findViewById(id);
      if (emojiPanelId == null) {
        break missingId;
      }

      id = R.id.newsEmojiTab;
      RadioGroup newsEmojiTab = (RadioGroup) rootView.findViewById(id);
      if (newsEmojiTab == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      return new NewsLayoutEmojiContentBinding((LinearLayout) rootView, emojiPanelId, newsEmojiTab);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
