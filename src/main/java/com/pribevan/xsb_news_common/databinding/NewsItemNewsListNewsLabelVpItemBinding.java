/*
 * Binds the label pager item, whose root is a LinearLayout, to three RoundTextViews. inflate
 * creates the tree without attaching, attaches it by hand if asked, and passes the root to bind.
 * bind resolves the three views once into public final fields, or throws naming the first id that
 * is missing.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsListNewsLabelVpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvOne;

  @NonNull
  public final RoundTextView rtvThree;

  @NonNull
  public final RoundTextView rtvTwo;

  /**
   * The parameter and field order is one, three, two, matching the lookup order in bind, so check
   * argument positions when adding a view.
   */
  private NewsItemNewsListNewsLabelVpItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvOne, @NonNull RoundTextView rtvThree,
      @NonNull RoundTextView rtvTwo) {
    this.rootView = rootView;
    this.rtvOne = rtvOne;
    this.rtvThree = rtvThree;
    this.rtvTwo = rtvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsListNewsLabelVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsListNewsLabelVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves the attach decision to the check below; a true flag with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.news_item_news_list_news_label_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsListNewsLabelVpItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Because rtv_three is looked up before rtv_two, a layout missing both reports rtv_three in
    // the exception.
    missingId: {
      id = R.id.rtv_one;
      RoundTextView rtvOne = rootView.findViewById(id);
      if (rtvOne == null) {
        break missingId;
      }

      id = R.id.rtv_three;
      RoundTextView rtvThree = rootView.findViewById(id);
      if (rtvThree == null) {
        break missingId;
      }

      id = R.id.rtv_two;
      RoundTextView rtvTwo = rootView.findViewById(id);
      if (rtvTwo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws a ClassCastException.
      return new NewsItemNewsListNewsLabelVpItemBinding((LinearLayout) rootView, rtvOne, rtvThree,
          rtvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
