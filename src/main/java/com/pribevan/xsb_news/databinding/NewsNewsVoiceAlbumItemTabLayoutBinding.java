/*
 * Gives typed access to a layout made only of a RoundTextView root, which serves as both getRoot
 * and tvTab. Inflation goes through the three-argument inflate, which never lets the inflater
 * attach, adds the view itself when asked, and finishes in bind.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

/**
 * This is the Binding class for layout file news_news_voice_album_item_tab_layout.xml
 */
public final class NewsNewsVoiceAlbumItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTab;

  private NewsNewsVoiceAlbumItemTabLayoutBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsNewsVoiceAlbumItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsNewsVoiceAlbumItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater cannot return the parent in place of the new view, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.news_news_voice_album_item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsNewsVoiceAlbumItemTabLayoutBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is not enforced at runtime; casting null would
    // succeed, so without it a binding holding nulls could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id; tvTab is the root itself.
    RoundTextView tvTab = (RoundTextView) rootView;

    return new NewsNewsVoiceAlbumItemTabLayoutBinding((RoundTextView) rootView, tvTab);
  }
}
