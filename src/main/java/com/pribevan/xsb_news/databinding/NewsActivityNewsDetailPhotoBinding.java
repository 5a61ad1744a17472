/*
 * Binds the views of the news_activity_news_detail_photo layout to final fields. inflate builds
 * the tree from that layout and passes its root to bind. bind takes the root itself as flRoot,
 * looks up fourteen descendants by id in a fixed order and hands all of them to the private
 * constructor, or throws naming the first id not found. flRoot is not searched for, so the root
 * must be a FrameLayout and fills both rootView and flRoot.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.MyViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.widget.PicNestedScrollLayout;
import com.pribevan.xsb_news.R;

public final class NewsActivityNewsDetailPhotoBinding implements ViewBinding {

  /**
   * This is the same object as flRoot, since both come from the one view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind does not look this up by id; it casts the root view to fill it, so it refers to the top
   * of the layout.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final MyViewPager mvpPhoto;

  @NonNull
  public final NestedScrollView nslPhotoMsg;

  @NonNull
  public final RoundTextView rtvAllPage;

  @NonNull
  public final RoundTextView rtvChannel;

  @NonNull
  public final RoundTextView rtvContent;

  @NonNull
  public final RoundTextView rtvCurPage;

  @NonNull
  public final RoundTextView rtvTitle;

  @NonNull
  public final RoundTextView tvAuthor;

  @NonNull
  public final RoundTextView tvNewsSources;

  @NonNull
  public final RoundTextView tvTimeAndReadCount;

  @NonNull
  public final FrameLayout vViewDrag;

  @NonNull
  public final PicNestedScrollLayout wsdBottom;

  @NonNull
  public final TitleView xsbViewTitle;

  /**
   * Receives the root twice, once as rootView and once as flRoot, and only stores references.
   */
  private NewsActivityNewsDetailPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull LoadingView lvLoading, @NonNull MyViewPager mvpPhoto,
      @NonNull NestedScrollView nslPhotoMsg, @NonNull RoundTextView rtvAllPage,
      @NonNull RoundTextView rtvChannel, @NonNull RoundTextView rtvContent,
      @NonNull RoundTextView rtvCurPage, @NonNull RoundTextView rtvTitle,
      @NonNull RoundTextView tvAuthor, @NonNull RoundTextView tvNewsSources,
      @NonNull RoundTextView tvTimeAndReadCount, @NonNull FrameLayout vViewDrag,
      @NonNull PicNestedScrollLayout wsdBottom, @NonNull TitleView xsbViewTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.lvLoading = lvLoading;
    this.mvpPhoto = mvpPhoto;
    this.nslPhotoMsg = nslPhotoMsg;
    this.rtvAllPage = rtvAllPage;
    this.rtvChannel = rtvChannel;
    this.rtvContent = rtvContent;
    this.rtvCurPage = rtvCurPage;
    this.rtvTitle = rtvTitle;
    this.tvAuthor = tvAuthor;
    this.tvNewsSources = tvNewsSources;
    this.tvTimeAndReadCount = tvTimeAndReadCount;
    this.vViewDrag = vViewDrag;
    this.wsdBottom = wsdBottom;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater derive the root's layout params from the
    // parent without attaching the root yet.
    View root = inflater.inflate(R.layout.news_activity_news_detail_photo, parent, false);
    // attachToParent true needs a non-null parent. The root is added before bind runs, so it stays
    // attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsDetailPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a FrameLayout throws ClassCastException
      // before any lookup, unlike bindings that cast only at the end.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.lv_loading;
      // Each assignment narrows findViewById's result to the declared class, so a view with the
      // right id but another class throws ClassCastException instead of being reported as missing.
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.mvp_photo;
      MyViewPager mvpPhoto = rootView.findViewById(id);
      if (mvpPhoto == null) {
        break missingId;
      }

      id = R.id.nsl_photoMsg;
      NestedScrollView nslPhotoMsg = rootView.findViewById(id);
      if (nslPhotoMsg == null) {
        break missingId;
      }

      id = R.id.rtv_allPage;
      RoundTextView rtvAllPage = rootView.findViewById(id);
      if (rtvAllPage == null) {
        break missingId;
      }

      id = R.id.rtv_channel;
      RoundTextView rtvChannel = rootView.findViewById(id);
      if (rtvChannel == null) {
        break missingId;
      }

      id = R.id.rtv_content;
      RoundTextView rtvContent = rootView.findViewById(id);
      if (rtvContent == null) {
        break missingId;
      }

      id = R.id.rtv_curPage;
      RoundTextView rtvCurPage = rootView.findViewById(id);
      if (rtvCurPage == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      RoundTextView rtvTitle = rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      id = R.id.tv_Author;
      RoundTextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_newsSources;
      RoundTextView tvNewsSources = rootView.findViewById(id);
      if (tvNewsSources == null) {
        break missingId;
      }

      id = R.id.tv_timeAndReadCount;
      RoundTextView tvTimeAndReadCount = rootView.findViewById(id);
      if (tvTimeAndReadCount == null) {
        break missingId;
      }

      id = R.id.v_viewDrag;
      FrameLayout vViewDrag = rootView.findViewById(id);
      if (vViewDrag == null) {
        break missingId;
      }

      id = R.id.wsd_bottom;
      PicNestedScrollLayout wsdBottom = rootView.findViewById(id);
      if (wsdBottom == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      TitleView xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held as flRoot.
      return new NewsActivityNewsDetailPhotoBinding((FrameLayout) rootView, flRoot, lvLoading,
          mvpPhoto, nslPhotoMsg, rtvAllPage, rtvChannel, rtvContent, rtvCurPage, rtvTitle, tvAuthor,
          tvNewsSources, tvTimeAndReadCount, vViewDrag, wsdBottom, xsbViewTitle);
    }
    // Example: if lv_loading through rtv_title are all present but tv_Author is not, id holds
    // R.id.tv_Author. The message then ends with a resource name of the form package:id/tv_Author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
