/*
 * Binds five views of the news_activity_news_detail_pic_browse layout to final fields: one
 * ImageView, one MyViewPager, two RoundTextViews and a FrameLayout. inflate builds the tree and
 * hands its root to bind. bind looks the five views up by id in order and returns a binding only
 * if all of them are found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.MyViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsActivityNewsDetailPicBrowseBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final MyViewPager mvpPhoto;

  @NonNull
  public final RoundTextView rtvAllPage;

  @NonNull
  public final RoundTextView rtvCurPage;

  @NonNull
  public final FrameLayout vViewDrag;

  /**
   * Private, so only bind calls it, after it has checked each argument for null.
   */
  private NewsActivityNewsDetailPicBrowseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSave, @NonNull MyViewPager mvpPhoto, @NonNull RoundTextView rtvAllPage,
      @NonNull RoundTextView rtvCurPage, @NonNull FrameLayout vViewDrag) {
    this.rootView = rootView;
    this.imgSave = imgSave;
    this.mvpPhoto = mvpPhoto;
    this.rtvAllPage = rtvAllPage;
    this.rtvCurPage = rtvCurPage;
    this.vViewDrag = vViewDrag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsDetailPicBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsDetailPicBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Adding the root to parent, which then must
    // not be null, is done separately below.
    View root = inflater.inflate(R.layout.news_activity_news_detail_pic_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsDetailPicBrowseBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      id = R.id.img_save;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.mvp_photo;
      MyViewPager mvpPhoto = rootView.findViewById(id);
      if (mvpPhoto == null) {
        break missingId;
      }

      id = R.id.rtv_allPage;
      RoundTextView rtvAllPage = rootView.findViewById(id);
      if (rtvAllPage == null) {
        break missingId;
      }

      id = R.id.rtv_curPage;
      RoundTextView rtvCurPage = rootView.findViewById(id);
      if (rtvCurPage == null) {
        break missingId;
      }

      id = R.id.v_viewDrag;
      FrameLayout vViewDrag = rootView.findViewById(id);
      if (vViewDrag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the five lookups, so the view given to bind
      // must be a FrameLayout or this line throws ClassCastException.
      return new NewsActivityNewsDetailPicBrowseBinding((FrameLayout) rootView, imgSave, mvpPhoto,
          rtvAllPage, rtvCurPage, vViewDrag);
    }
    // Example: with img_save found and mvp_photo absent, id still holds R.id.mvp_photo, and the
    // later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
