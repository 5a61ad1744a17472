/*
 * Binds the news_hot_rank_item layout, whose root is a LinearLayout, to typed fields for the
 * first-rank image, the rank text and an AlignCornerTextView title. Both inflate overloads end in
 * bind. bind looks up the three children in order and fails fast on the first missing one, so a
 * binding that is returned always holds non-null views.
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

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

public final class NewsHotRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRankFirst;

  @NonNull
  public final RoundTextView rankText;

  @NonNull
  public final AlignCornerTextView tvTitleItem;

  private NewsHotRankItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageRankFirst,
      @NonNull RoundTextView rankText, @NonNull AlignCornerTextView tvTitleItem) {
    this.rootView = rootView;
    this.imageRankFirst = imageRankFirst;
    this.rankText = rankText;
    this.tvTitleItem = tvTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHotRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHotRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_hot_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHotRankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order: image_rank_first, then rank_text, then tv_title_item; the
    // first one that returns null ends the block.
    missingId: {
      id = R.id.image_rank_first;
      ImageView imageRankFirst = rootView.findViewById(id);
      if (imageRankFirst == null) {
        break missingId;
      }

      id = R.id.rank_text;
      RoundTextView rankText = rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.tv_title_item;
      AlignCornerTextView tvTitleItem = rootView.findViewById(id);
      if (tvTitleItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a missing
      // child is reported before a wrong root type would be.
      return new NewsHotRankItemBinding((LinearLayout) rootView, imageRankFirst, rankText,
          tvTitleItem);
    }
    // getResourceName converts the numeric id of the view that was not found into package:id/entry
    // form, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
