/*
 * Binds the news_header_newstab layout to typed fields for a card container, the banner frame, a
 * tag text, the view_zhezhao view and a pager. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order, throws with the resource name of the first missing one, and
 * only then builds the immutable binding. The root FrameLayout is also exposed as flBannerHeader.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.MyViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsHeaderNewstabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final FrameLayout flBannerHeader;

  @NonNull
  public final RoundTextView tvTag;

  @NonNull
  public final View viewZhezhao;

  @NonNull
  public final MyViewPager vpPager;

  private NewsHeaderNewstabBinding(@NonNull FrameLayout rootView, @NonNull CardView cardParent,
      @NonNull FrameLayout flBannerHeader, @NonNull RoundTextView tvTag,
      @NonNull View viewZhezhao, @NonNull MyViewPager vpPager) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.flBannerHeader = flBannerHeader;
    this.tvTag = tvTag;
    this.viewZhezhao = viewZhezhao;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderNewstabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderNewstabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_header_newstab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderNewstabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardParent;
      CardView cardParent = rootView.findViewById(id);
      if (cardParent == null) {
        break missingId;
      }

      // flBannerHeader is not looked up by id, because it is the root itself; getRoot() and
      // flBannerHeader therefore return the same FrameLayout.
      FrameLayout flBannerHeader = (FrameLayout) rootView;

      id = R.id.tv_tag;
      RoundTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_zhezhao;
      View viewZhezhao = rootView.findViewById(id);
      if (viewZhezhao == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      MyViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      return new NewsHeaderNewstabBinding((FrameLayout) rootView, cardParent, flBannerHeader, tvTag,
          viewZhezhao, vpPager);
    }
    // id still holds the id that was looked up last, so if only vp_pager is absent the message
    // names vp_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
