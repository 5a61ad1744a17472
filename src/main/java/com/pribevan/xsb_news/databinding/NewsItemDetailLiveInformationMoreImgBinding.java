/*
 * Builds and holds the views of the news_item_detail_live_information_more_img layout. Both
 * inflate overloads end in bind, which finds the rcv_img child under the given root and keeps it,
 * with the root, in final fields. A caller can also call bind directly on a view it inflated
 * itself; if the child is absent, bind throws instead of returning a partly filled object.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.widget.NoTouchableRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsItemDetailLiveInformationMoreImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoTouchableRecyclerView rcvImg;

  private NewsItemDetailLiveInformationMoreImgBinding(@NonNull LinearLayout rootView,
      @NonNull NoTouchableRecyclerView rcvImg) {
    this.rootView = rootView;
    this.rcvImg = rcvImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemDetailLiveInformationMoreImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemDetailLiveInformationMoreImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; attaching is done
    // below only on request, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.news_item_detail_live_information_more_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemDetailLiveInformationMoreImgBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, skipping the return and falling through to the throw
    // with id naming the view not found.
    missingId: {
      id = R.id.rcv_img;
      NoTouchableRecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new NewsItemDetailLiveInformationMoreImgBinding((LinearLayout) rootView, rcvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
