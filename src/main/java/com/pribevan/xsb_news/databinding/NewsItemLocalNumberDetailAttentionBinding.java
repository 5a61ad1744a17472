/*
 * Binds news_item_local_number_detail_attention: a LinearLayout root with a CircleImageView, a
 * RoundTextView and a plain View. inflate creates the tree without attaching it, adds it to parent
 * only on request, then calls bind. bind resolves img_header, rtv_name and view_line in that order
 * and throws on the first one absent. Each public field is therefore non-null on any returned
 * instance.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemLocalNumberDetailAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final RoundTextView rtvName;

  /**
   * Typed as the base View class, so any widget under view_line is accepted; only its absence
   * fails bind.
   */
  @NonNull
  public final View viewLine;

  private NewsItemLocalNumberDetailAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull RoundTextView rtvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.rtvName = rtvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLocalNumberDetailAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLocalNumberDetailAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching waits for the flag check below. If
    // that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.news_item_local_number_detail_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLocalNumberDetailAttentionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // If img_header is present but rtv_name and view_line are both missing, the exception names
      // rtv_name, since it is checked first.
      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.rtv_name;
      RoundTextView rtvName = rootView.findViewById(id);
      if (rtvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException only then.
      return new NewsItemLocalNumberDetailAttentionBinding((LinearLayout) rootView, imgHeader,
          rtvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
