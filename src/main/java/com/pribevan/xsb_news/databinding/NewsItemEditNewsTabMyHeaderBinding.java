/*
 * Binds the news_item_edit_news_tab_my_header layout, whose FrameLayout root holds a CheckBox and
 * two RoundTextViews. inflate builds the view tree without attaching it, optionally adds it to the
 * parent, then passes it to bind. bind resolves the three children by id in a fixed order and
 * stops at the first one absent. Instances are created only through bind, so every public field is
 * non-null once an object is returned.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemEditNewsTabMyHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox idEditMode;

  @NonNull
  public final RoundTextView idMyHeaderTipTv;

  @NonNull
  public final RoundTextView rtvMyTitle;

  private NewsItemEditNewsTabMyHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox idEditMode, @NonNull RoundTextView idMyHeaderTipTv,
      @NonNull RoundTextView rtvMyTitle) {
    this.rootView = rootView;
    this.idEditMode = idEditMode;
    this.idMyHeaderTipTv = idMyHeaderTipTv;
    this.rtvMyTitle = rtvMyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemEditNewsTabMyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to turn them into layout
    // params. A caller that adds this view later must supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemEditNewsTabMyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_edit_news_tab_my_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemEditNewsTabMyHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run id_edit_mode, id_my_header_tip_tv, then rtv_myTitle. If two are absent, only
      // the first in this order is named in the exception.
      id = R.id.id_edit_mode;
      CheckBox idEditMode = rootView.findViewById(id);
      if (idEditMode == null) {
        break missingId;
      }

      id = R.id.id_my_header_tip_tv;
      RoundTextView idMyHeaderTipTv = rootView.findViewById(id);
      if (idMyHeaderTipTv == null) {
        break missingId;
      }

      id = R.id.rtv_myTitle;
      RoundTextView rtvMyTitle = rootView.findViewById(id);
      if (rtvMyTitle == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a root that is not a FrameLayout fails with
      // ClassCastException only once all three children were found.
      return new NewsItemEditNewsTabMyHeaderBinding((FrameLayout) rootView, idEditMode,
          idMyHeaderTipTv, rtvMyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
