/*
 * Binds a LinearLayout root, exposed both as rootView and activitySearchContent, plus one child
 * View with id content0. inflate builds the layout and calls bind; bind treats the root itself as
 * the search-content container and looks up only content0, throwing if it is absent.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.xsb_news.R;

public final class StonesunAppContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySearchContent;

  /**
   * Typed as plain View, so a view of any class carrying this id is accepted.
   */
  @NonNull
  public final View content0;

  private StonesunAppContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchContent, @NonNull View content0) {
    this.rootView = rootView;
    this.activitySearchContent = activitySearchContent;
    this.content0 = content0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StonesunAppContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StonesunAppContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stonesun_app_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StonesunAppContentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // immediately, before content0 is searched.
      LinearLayout activitySearchContent = (LinearLayout) rootView;

      id = R.id.content0;
      View content0 = rootView.findViewById(id);
      if (content0 == null) {
        break missingId;
      }

      return new StonesunAppContentBinding((LinearLayout) rootView, activitySearchContent,
          content0);
    }
    // Only content0 is ever assigned to id, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
