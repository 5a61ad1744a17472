/*
 * Binds news_item_localnumber_list, a LinearLayout root whose five required children are a
 * CircleImageView, an ImageView, two RoundTextViews and a plain View. Both inflate overloads end
 * in bind, which checks the children one by one and reports the first missing id. Only bind calls
 * the private constructor, so every field of a returned instance is non-null. The root is exposed
 * through getRoot.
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

public final class NewsItemLocalnumberListBinding implements ViewBinding {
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

  /**
   * Held as a plain View, so the view_line entry may be any widget type; bind rejects it only when
   * absent.
   */
  @NonNull
  public final View viewLine;

  private NewsItemLocalnumberListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView imgAttention,
      @NonNull RoundTextView rtvName, @NonNull RoundTextView rtvSynopsis, @NonNull View viewLine) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.imgAttention = imgAttention;
    this.rtvName = rtvName;
    this.rtvSynopsis = rtvSynopsis;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLocalnumberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLocalnumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the flag is applied by addView below. A true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.news_item_localnumber_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLocalnumberListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The five lookups run civ_header, img_attention, rtv_Name, rtv_synopsis, view_line. If
      // rtv_Name and view_line are both absent, only rtv_Name is reported.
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

      // Resource names are case-sensitive, so R.id.rtv_Name is a different constant from
      // R.id.rtv_name used by the attention binding. A layout using the other spelling fails this
      // lookup.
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last. A root of another type throws ClassCastException
      // even after every child was found.
      return new NewsItemLocalnumberListBinding((LinearLayout) rootView, civHeader, imgAttention,
          rtvName, rtvSynopsis, viewLine);
    }
    // id still holds the constant of the lookup that returned null, so the message names exactly
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
