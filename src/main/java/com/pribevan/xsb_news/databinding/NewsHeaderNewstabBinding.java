/*
 * Binds the news_header_newstab layout, whose root is a FrameLayout, to typed fields for five
 * child views and for the root itself. inflate builds the layout and passes its root to bind. bind
 * finds each child by ID and builds the binding only when all five lookups succeed; otherwise it
 * throws, naming the first ID that was missing.
 */
package com.pribevan.xsb_news.databinding;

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
import com.pribevan.xsb_news.R;

public final class NewsHeaderNewstabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final FrameLayout flBannerHeader;

  @NonNull
  public final RoundTextView rtvLocalChangeCity;

  @NonNull
  public final RoundTextView tvTag;

  @NonNull
  public final View viewZhezhao;

  @NonNull
  public final MyViewPager vpPager;

  private NewsHeaderNewstabBinding(@NonNull FrameLayout rootView, @NonNull CardView cardParent,
      @NonNull FrameLayout flBannerHeader, @NonNull RoundTextView rtvLocalChangeCity,
      @NonNull RoundTextView tvTag, @NonNull View viewZhezhao, @NonNull MyViewPager vpPager) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.flBannerHeader = flBannerHeader;
    this.rtvLocalChangeCity = rtvLocalChangeCity;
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
    // The inflater never attaches the root here; attaching happens below only when asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.news_header_newstab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderNewstabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, whose ID is left in id for
    // the message after this block.
    missingId: {
      id = R.id.cardParent;
      CardView cardParent = rootView.findViewById(id);
      if (cardParent == null) {
        break missingId;
      }

      // The root is cast into this field instead of being looked up, so flBannerHeader and getRoot
      // return the same FrameLayout. A root of another type throws ClassCastException here.
      FrameLayout flBannerHeader = (FrameLayout) rootView;

      id = R.id.rtv_localChangeCity;
      RoundTextView rtvLocalChangeCity = rootView.findViewById(id);
      if (rtvLocalChangeCity == null) {
        break missingId;
      }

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

      return new NewsHeaderNewstabBinding((FrameLayout) rootView, cardParent, flBannerHeader,
          rtvLocalChangeCity, tvTag, viewZhezhao, vpPager);
    }
    // For example, if cardParent and the next three views are found but vp_pager is absent, the
    // message names vp_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
