/*
 * Binds a search condition row whose root is a LinearLayout and holds a selection icon, a plain
 * View named line and a content text view. Both inflate overloads inflate the row without
 * attaching it, optionally add it to a parent, and then hand it to bind. bind looks up the three
 * children in order and throws a NullPointerException that names the first id it cannot find.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewsSearchConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcSearchSelectIcon;

  @NonNull
  public final View line;

  @NonNull
  public final RoundTextView rtvContent;

  private NewsItemNewsSearchConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcSearchSelectIcon, @NonNull View line,
      @NonNull RoundTextView rtvContent) {
    this.rootView = rootView;
    this.imgIcSearchSelectIcon = imgIcSearchSelectIcon;
    this.line = line;
    this.rtvContent = rtvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent with false keeps the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_news_search_condition, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so a null parent is accepted as long as attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsSearchConditionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // The lookups run in the order icon, line, content. A break leaves the block with id set to
    // the lookup that failed and skips construction.
    missingId: {
      id = R.id.img_ic_search_select_icon;
      ImageView imgIcSearchSelectIcon = rootView.findViewById(id);
      if (imgIcSearchSelectIcon == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so a view of any class under R.id.line satisfies this
      // lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rtv_content;
      RoundTextView rtvContent = rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new NewsItemNewsSearchConditionBinding((LinearLayout) rootView, imgIcSearchSelectIcon,
          line, rtvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
