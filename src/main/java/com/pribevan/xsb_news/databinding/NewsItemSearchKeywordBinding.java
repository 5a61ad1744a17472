/*
 * Gives typed access to the single RoundTextView rtvText inside the LinearLayout root of
 * news_item_search_keyword. Either inflate overload builds the view tree and passes it to bind.
 * bind locates rtvText by id, casts the root, and throws with the id's resource name if the child
 * is absent, so a returned binding never holds a null view.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvText;

  private NewsItemSearchKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvText) {
    this.rootView = rootView;
    this.rtvText = rtvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemSearchKeywordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rtv_text;
      RoundTextView rtvText = rootView.findViewById(id);
      if (rtvText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding a view with another root
      // type throws ClassCastException here even though rtvText was found.
      return new NewsItemSearchKeywordBinding((LinearLayout) rootView, rtvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
