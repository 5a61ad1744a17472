/*
 * Inflates the recommend "more" item layout and exposes an attention image, a circular logo and a
 * name RoundTextView as final fields. inflate builds the view tree and bind resolves the three
 * children by id in that order. bind returns a holder only when all three exist, and otherwise
 * throws, naming the first missing view. getRoot returns the bound outer LinearLayout.
 */
package com.pribevan.xsb_news_common.databinding;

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
import com.pribevan.xsb_news_common.R;

public final class NewsItemNewsRecommendLocalnumberItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAttention;

  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final RoundTextView rtvName;

  private NewsItemNewsRecommendLocalnumberItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAttention, @NonNull CircleImageView imgLogo,
      @NonNull RoundTextView rtvName) {
    this.rootView = rootView;
    this.imgAttention = imgAttention;
    this.imgLogo = imgLogo;
    this.rtvName = rtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsRecommendLocalnumberItemMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsRecommendLocalnumberItemMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. attachToRoot is false so inflate returns the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.news_item_news_recommend_localnumber_item_more, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsRecommendLocalnumberItemMoreBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The lookup order fixes which view is reported. If img_logo and rtv_name are both absent, id
    // holds R.id.img_logo at the break, so only img_logo is named.
    missingId: {
      id = R.id.img_attention;
      ImageView imgAttention = rootView.findViewById(id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.img_logo;
      CircleImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rtv_name;
      RoundTextView rtvName = rootView.findViewById(id);
      if (rtvName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root other than a LinearLayout throws
      // ClassCastException here.
      return new NewsItemNewsRecommendLocalnumberItemMoreBinding((LinearLayout) rootView,
          imgAttention, imgLogo, rtvName);
    }
    // Gives the missing view's full resource name, so the error shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
