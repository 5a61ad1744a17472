/*
 * Ties the news_activity_news_detail_videoalbum layout to typed references for its nine id-bearing
 * views plus the root LinearLayout. inflate builds the layout and hands it to bind. bind looks up
 * each id in a fixed order and either returns a fully populated instance or throws
 * NullPointerException naming the first absent id. Every public field is final and set once in the
 * private constructor, so a binding never changes which views it points to.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsActivityNewsDetailVideoalbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgVideoAlbumClose;

  /**
   * This is the same object as the root view, taken from bind's cast rather than from an id
   * lookup, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llVideoAlbum;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RoundTextView rtvVideoTitle;

  /**
   * ViewStub placeholder: inflating it swaps the stub out of the hierarchy, so this field keeps
   * pointing at the stub, not at the content it produced.
   */
  @NonNull
  public final ViewStub vsVideo;

  @NonNull
  public final XRecyclerView xrvData;

  @NonNull
  public final RecyclerView xrvVideoAlbumGrid;

  @NonNull
  public final TitleView xsbViewTitle;

  private NewsActivityNewsDetailVideoalbumBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView imgVideoAlbumClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llVideoAlbum,
      @NonNull LoadingView lvLoading, @NonNull RoundTextView rtvVideoTitle,
      @NonNull ViewStub vsVideo, @NonNull XRecyclerView xrvData,
      @NonNull RecyclerView xrvVideoAlbumGrid, @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgVideoAlbumClose = imgVideoAlbumClose;
    this.llContent = llContent;
    this.llVideoAlbum = llVideoAlbum;
    this.lvLoading = lvLoading;
    this.rtvVideoTitle = rtvVideoTitle;
    this.vsVideo = vsVideo;
    this.xrvData = xrvData;
    this.xrvVideoAlbumGrid = xrvVideoAlbumGrid;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsDetailVideoalbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsDetailVideoalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.news_activity_news_detail_videoalbum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsDetailVideoalbumBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, so when several views are absent only the first of them is
    // reported.
    missingId: {
      id = R.id.fl_content;
      // findViewById is generic, so a view with this id but another class throws
      // ClassCastException at this assignment instead of breaking out.
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_VideoAlbumClose;
      ImageView imgVideoAlbumClose = rootView.findViewById(id);
      if (imgVideoAlbumClose == null) {
        break missingId;
      }

      // id is not reassigned here, which is harmless because every break below follows a fresh
      // assignment.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_videoAlbum;
      LinearLayout llVideoAlbum = rootView.findViewById(id);
      if (llVideoAlbum == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rtv_video_title;
      RoundTextView rtvVideoTitle = rootView.findViewById(id);
      if (rtvVideoTitle == null) {
        break missingId;
      }

      id = R.id.vs_video;
      ViewStub vsVideo = rootView.findViewById(id);
      if (vsVideo == null) {
        break missingId;
      }

      id = R.id.xrv_data;
      XRecyclerView xrvData = rootView.findViewById(id);
      if (xrvData == null) {
        break missingId;
      }

      id = R.id.xrv_VideoAlbumGrid;
      RecyclerView xrvVideoAlbumGrid = rootView.findViewById(id);
      if (xrvVideoAlbumGrid == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      return new NewsActivityNewsDetailVideoalbumBinding((LinearLayout) rootView, flContent,
          imgVideoAlbumClose, llContent, llVideoAlbum, lvLoading, rtvVideoTitle, vsVideo, xrvData,
          xrvVideoAlbumGrid, xsbViewTitle);
    }
    // id still names the failed lookup. For example, a layout lacking rtv_video_title stops at
    // that step, and getResourceName yields a package:id/rtv_video_title string that is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
