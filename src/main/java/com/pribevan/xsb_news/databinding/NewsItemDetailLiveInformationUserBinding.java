/*
 * Collects seven child views of the news_item_detail_live_information_user layout, rooted at a
 * FrameLayout: the civ_header avatar, two image views, the ll_sort container and three
 * RoundTextView fields for content, name and time. inflate creates the view tree and calls bind,
 * which searches for each id in a fixed order and constructs the object only after every lookup
 * succeeds. The first id whose lookup returns null is turned into its resource name and thrown in
 * a NullPointerException, so later ids are not searched.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveInformationUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView imgShangBang;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RoundTextView rtvContent;

  @NonNull
  public final RoundTextView rtvName;

  @NonNull
  public final RoundTextView rtvTime;

  private NewsItemDetailLiveInformationUserBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView imgShangBang,
      @NonNull ImageView imgSort, @NonNull LinearLayout llSort, @NonNull RoundTextView rtvContent,
      @NonNull RoundTextView rtvName, @NonNull RoundTextView rtvTime) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.imgShangBang = imgShangBang;
    this.imgSort = imgSort;
    this.llSort = llSort;
    this.rtvContent = rtvContent;
    this.rtvName = rtvName;
    this.rtvTime = rtvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveInformationUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveInformationUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment happens below only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.news_item_detail_live_information_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveInformationUserBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The label gives every failed lookup one exit: a break skips the return and lands on the
    // throw, with id holding the view that was not found.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      // Searched only after civ_header was found; the order is civ_header, img_shangBang,
      // img_sort, ll_sort, rtv_content, rtv_name, rtv_time.
      id = R.id.img_shangBang;
      ImageView imgShangBang = rootView.findViewById(id);
      if (imgShangBang == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      // If, say, ll_sort is found but rtv_content is not, rtv_content is reported and rtv_name and
      // rtv_time are never searched.
      id = R.id.rtv_content;
      RoundTextView rtvContent = rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      id = R.id.rtv_name;
      RoundTextView rtvName = rootView.findViewById(id);
      if (rtvName == null) {
        break missingId;
      }

      id = R.id.rtv_time;
      RoundTextView rtvTime = rootView.findViewById(id);
      if (rtvTime == null) {
        break missingId;
      }

      // Reached only with all seven views non-null; the root must be a FrameLayout for the cast to
      // succeed.
      return new NewsItemDetailLiveInformationUserBinding((FrameLayout) rootView, civHeader,
          imgShangBang, imgSort, llSort, rtvContent, rtvName, rtvTime);
    }
    // getResourceName turns the stored numeric id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
