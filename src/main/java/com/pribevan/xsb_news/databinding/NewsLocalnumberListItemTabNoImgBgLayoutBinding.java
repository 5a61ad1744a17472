/*
 * Binds a layout whose root is one RoundTextView, exposed both through getRoot and as tvTab.
 * inflate builds the view detached, attaches it to parent only when asked, and delegates to bind,
 * which does a single cast and no id lookups.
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
 * This is the Binding class for layout file news_localnumber_list_item_tab_no_img_bg_layout.xml
 */
public final class NewsLocalnumberListItemTabNoImgBgLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTab;

  private NewsLocalnumberListItemTabNoImgBgLayoutBinding(@NonNull RoundTextView rootView,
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
  public static NewsLocalnumberListItemTabNoImgBgLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLocalnumberListItemTabNoImgBgLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attach is false, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.news_localnumber_list_item_tab_no_img_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLocalnumberListItemTabNoImgBgLayoutBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTab is the root itself, so both fields hold one object.
    RoundTextView tvTab = (RoundTextView) rootView;

    return new NewsLocalnumberListItemTabNoImgBgLayoutBinding((RoundTextView) rootView, tvTab);
  }
}
