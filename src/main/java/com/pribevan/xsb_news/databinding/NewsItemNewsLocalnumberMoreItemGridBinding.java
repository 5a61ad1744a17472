/*
 * Wraps a grid item layout whose root is a LinearLayout and exposes its header image, attention
 * icon and two text views as final fields. Both inflate overloads inflate the layout and then pass
 * the root to bind, and a caller can also pass an already inflated view straight to bind. bind
 * looks up each child id in a fixed order and builds the object only when all four are found, so
 * every public field is non-null for the life of the binding.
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

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewsLocalnumberMoreItemGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView imgAttention;

  @NonNull
  public final RoundTextView rtvName;

  @NonNull
  public final RoundTextView rtvSynopsis;

  private NewsItemNewsLocalnumberMoreItemGridBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView imgAttention,
      @NonNull RoundTextView rtvName, @NonNull RoundTextView rtvSynopsis) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.imgAttention = imgAttention;
    this.rtvName = rtvName;
    this.rtvSynopsis = rtvSynopsis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsLocalnumberMoreItemGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent with false gives a detached root that takes no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsLocalnumberMoreItemGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated item root is returned rather than the
    // parent. Attaching is done by hand below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.news_item_news_localnumber_more_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsLocalnumberMoreItemGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // id is set again before each lookup, so when the block is left by break it holds the id that
    // failed. For example, if civ_header is found but img_attention is not, the message names
    // img_attention and rtv_Name is never looked up.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.img_attention;
      ImageView imgAttention = rootView.findViewById(id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.rtv_Name;
      RoundTextView rtvName = rootView.findViewById(id);
      if (rtvName == null) {
        break missingId;
      }

      id = R.id.rtv_synopsis;
      RoundTextView rtvSynopsis = rootView.findViewById(id);
      if (rtvSynopsis == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // children were found.
      return new NewsItemNewsLocalnumberMoreItemGridBinding((LinearLayout) rootView, civHeader,
          imgAttention, rtvName, rtvSynopsis);
    }
    // This point is reached only through a break, so getResourceName turns the failing numeric id
    // into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
