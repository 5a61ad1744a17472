/*
 * Wraps the banner-header layout, whose root is a ConstraintLayout, and holds nine required child
 * views: a card, a frame, background images, a list, a tag, a pager and an overlay view. Both
 * inflate overloads inflate the layout and pass its root to bind. bind fills every field or throws
 * on the first view it cannot find, so a binding never exists with a missing child.
 */
package com.pribevan.xsb_news_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.MyViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;

public final class NewsItemBannerHeaderNewstabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final FrameLayout flBannerHeader;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final View imgBgBg;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rlvBanner;

  @NonNull
  public final RoundTextView tvTag;

  @NonNull
  public final View viewZhezhao;

  @NonNull
  public final MyViewPager vpPager;

  private NewsItemBannerHeaderNewstabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardParent, @NonNull FrameLayout flBannerHeader, @NonNull ImageView imgBg,
      @NonNull View imgBgBg, @NonNull LinearLayout llParent, @NonNull RecyclerView rlvBanner,
      @NonNull RoundTextView tvTag, @NonNull View viewZhezhao, @NonNull MyViewPager vpPager) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.flBannerHeader = flBannerHeader;
    this.imgBg = imgBg;
    this.imgBgBg = imgBgBg;
    this.llParent = llParent;
    this.rlvBanner = rlvBanner;
    this.tvTag = tvTag;
    this.viewZhezhao = viewZhezhao;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBannerHeaderNewstabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBannerHeaderNewstabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets the parent's layout params
    // while inflate still returns the root itself. When attachToParent is true, addView then
    // attaches it.
    View root = inflater.inflate(R.layout.news_item_banner_header_newstab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBannerHeaderNewstabBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Views are checked in the order cardParent, fl_banner_header, imgBg, imgBgBg, llParent,
    // rlvBanner, tv_tag, view_zhezhao, vp_pager, and the first absent one stops the search. For
    // example, if both tv_tag and vp_pager are missing, id holds R.id.tv_tag at the break, and the
    // message ends with that id's resource name.
    missingId: {
      id = R.id.cardParent;
      CardView cardParent = (CardView) rootView.findViewById(id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.fl_banner_header;
      FrameLayout flBannerHeader = (FrameLayout) rootView.findViewById(id);
      if (flBannerHeader == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgBgBg;
      // imgBgBg and view_zhezhao are kept as plain View with no cast, so any widget type works for
      // those ids. Every other lookup casts and throws a ClassCastException if its id belongs to a
      // different widget type.
      View imgBgBg = rootView.findViewById(id);
      if (imgBgBg == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = (LinearLayout) rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rlvBanner;
      RecyclerView rlvBanner = (RecyclerView) rootView.findViewById(id);
      if (rlvBanner == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RoundTextView tvTag = (RoundTextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_zhezhao;
      View viewZhezhao = rootView.findViewById(id);
      if (viewZhezhao == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      // vp_pager must be a MyViewPager, the custom pager class, not just any pager, or this cast
      // fails.
      MyViewPager vpPager = (MyViewPager) rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new NewsItemBannerHeaderNewstabBinding((ConstraintLayout) rootView, cardParent,
          flBannerHeader, imgBg, imgBgBg, llParent, rlvBanner, tvTag, viewZhezhao, vpPager);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
