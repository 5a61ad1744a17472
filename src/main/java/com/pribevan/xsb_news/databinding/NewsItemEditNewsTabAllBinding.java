/*
 * Binds the news_item_edit_news_tab_all layout, exposing its rtv_item RoundTextView next to the
 * FrameLayout root. The inflate overloads create the tree and call bind, which finds the child and
 * builds the instance, or throws a NullPointerException naming rtv_item when it is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemEditNewsTabAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView rtvItem;

  private NewsItemEditNewsTabAllBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView rtvItem) {
    this.rootView = rootView;
    this.rtvItem = rtvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemEditNewsTabAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A shorthand that passes a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemEditNewsTabAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters; attaching happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_edit_news_tab_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemEditNewsTabAllBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The labeled block lets a null lookup skip the return and fall through to the throw with id
    // set.
    missingId: {
      id = R.id.rtv_item;
      RoundTextView rtvItem = rootView.findViewById(id);
      if (rtvItem == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new NewsItemEditNewsTabAllBinding((FrameLayout) rootView, rtvItem);
    }
    // Turns the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
