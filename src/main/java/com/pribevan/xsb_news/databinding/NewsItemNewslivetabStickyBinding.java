/*
 * Binds a sticky label layout whose views are inflated directly into a caller-supplied parent,
 * which then becomes the binding root. inflate requires that parent, and bind finds the tv_Sticky
 * text view under whatever root it is given.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewslivetabStickyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundTextView tvSticky;

  private NewsItemNewslivetabStickyBinding(@NonNull View rootView,
      @NonNull RoundTextView tvSticky) {
    this.rootView = rootView;
    this.tvSticky = tvSticky;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is whatever view was passed to bind. When the binding comes from inflate, that view
    // is the parent container and not a view from this layout.
    return rootView;
  }

  @NonNull
  public static NewsItemNewslivetabStickyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This method has no detached form, so a null parent is rejected up front with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. This is why parent, and not
    // the return value, is what gets bound next.
    inflater.inflate(R.layout.news_item_newslivetab_sticky, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsItemNewslivetabStickyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // There is a single lookup. If tv_Sticky is absent, id still holds its value and the message
    // names it.
    missingId: {
      id = R.id.tv_Sticky;
      RoundTextView tvSticky = rootView.findViewById(id);
      if (tvSticky == null) {
        break missingId;
      }

      // No cast is applied, so any View that contains tv_Sticky can serve as the root.
      return new NewsItemNewslivetabStickyBinding(rootView, tvSticky);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
