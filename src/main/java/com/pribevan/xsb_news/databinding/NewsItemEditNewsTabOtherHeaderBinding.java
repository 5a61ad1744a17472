/*
 * Binds news_item_edit_news_tab_other_header, whose root is a LinearLayout containing one
 * RoundTextView with id id_my_header_tip_tv. inflate creates the tree and passes the root to bind.
 * bind checks that single child and wraps both views in a new instance.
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

public final class NewsItemEditNewsTabOtherHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same id is used by the "my" header binding, but findViewById searches only within the
   * rootView given to bind. Each binding therefore holds the view from its own tree.
   */
  @NonNull
  public final RoundTextView idMyHeaderTipTv;

  private NewsItemEditNewsTabOtherHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView idMyHeaderTipTv) {
    this.rootView = rootView;
    this.idMyHeaderTipTv = idMyHeaderTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemEditNewsTabOtherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemEditNewsTabOtherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_edit_news_tab_other_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemEditNewsTabOtherHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.id_my_header_tip_tv;
      RoundTextView idMyHeaderTipTv = rootView.findViewById(id);
      if (idMyHeaderTipTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs last. A root of another type passes the child lookup and then
      // throws ClassCastException.
      return new NewsItemEditNewsTabOtherHeaderBinding((LinearLayout) rootView, idMyHeaderTipTv);
    }
    // Reached only when id_my_header_tip_tv is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
