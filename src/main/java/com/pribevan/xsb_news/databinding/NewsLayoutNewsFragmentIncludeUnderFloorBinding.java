/*
 * Binds the news_layout_news_fragment_include_under_floor layout to public final fields. The
 * layout is a LinearLayout holding a NoTouchableRecyclerView, an ImageView, a RecyclerView and a
 * NewsTitleView. inflate creates the view tree and hands it to bind. bind resolves the four
 * children in field order and stops at the first absent one. The private constructor only stores
 * the references bind found, so the binding holds no other state.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.news_title.NewsTitleView;
import com.pribevan.widget.NoTouchableRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutNewsFragmentIncludeUnderFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoTouchableRecyclerView headerUnderFloorView;

  @NonNull
  public final ImageView imgUnderFloorHeaderImg;

  @NonNull
  public final RecyclerView rlvUnderFloorHeaderTopRecommend;

  @NonNull
  public final NewsTitleView underHeaderTitle;

  private NewsLayoutNewsFragmentIncludeUnderFloorBinding(@NonNull LinearLayout rootView,
      @NonNull NoTouchableRecyclerView headerUnderFloorView,
      @NonNull ImageView imgUnderFloorHeaderImg,
      @NonNull RecyclerView rlvUnderFloorHeaderTopRecommend,
      @NonNull NewsTitleView underHeaderTitle) {
    this.rootView = rootView;
    this.headerUnderFloorView = headerUnderFloorView;
    this.imgUnderFloorHeaderImg = imgUnderFloorHeaderImg;
    this.rlvUnderFloorHeaderTopRecommend = rlvUnderFloorHeaderTopRecommend;
    this.underHeaderTitle = underHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsFragmentIncludeUnderFloorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsFragmentIncludeUnderFloorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // bind casts this root to LinearLayout, so the layout's top element must stay one.
    View root = inflater.inflate(R.layout.news_layout_news_fragment_include_under_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsFragmentIncludeUnderFloorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in order and id is overwritten before each one, so after a break it names the
    // view that failed. For example, if headerUnderFloorView is found but imgUnderFloorHeaderImg
    // is not, the break leaves id at R.id.imgUnderFloorHeaderImg. The message then ends with that
    // id's full package:id/imgUnderFloorHeaderImg name.
    missingId: {
      id = R.id.headerUnderFloorView;
      // findViewById searches the whole subtree under rootView, so each child may sit at any depth
      // below the root.
      NoTouchableRecyclerView headerUnderFloorView = rootView.findViewById(id);
      if (headerUnderFloorView == null) {
        break missingId;
      }

      id = R.id.imgUnderFloorHeaderImg;
      ImageView imgUnderFloorHeaderImg = rootView.findViewById(id);
      if (imgUnderFloorHeaderImg == null) {
        break missingId;
      }

      id = R.id.rlvUnderFloorHeaderTopRecommend;
      RecyclerView rlvUnderFloorHeaderTopRecommend = rootView.findViewById(id);
      if (rlvUnderFloorHeaderTopRecommend == null) {
        break missingId;
      }

      id = R.id.underHeaderTitle;
      NewsTitleView underHeaderTitle = rootView.findViewById(id);
      if (underHeaderTitle == null) {
        break missingId;
      }

      return new NewsLayoutNewsFragmentIncludeUnderFloorBinding((LinearLayout) rootView,
          headerUnderFloorView, imgUnderFloorHeaderImg, rlvUnderFloorHeaderTopRecommend,
          underHeaderTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
