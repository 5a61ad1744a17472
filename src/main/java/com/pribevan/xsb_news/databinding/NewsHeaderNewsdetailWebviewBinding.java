/*
 * Keeps typed references to the views of the news_header_newsdetail_webview layout: text views,
 * six NestedRecyclerViews, three plain separator Views, share and comment containers, an included
 * like section and a ViewStub. Either inflate overload builds the tree from that layout and passes
 * it to bind. bind resolves 21 ids in a fixed order, fails on the first missing one, and otherwise
 * builds the holder around the LinearLayout root. The holder only stores the references it finds;
 * it does not change any view.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.widget.CommentSelector;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class NewsHeaderNewsdetailWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentSelector commentSelector;

  @NonNull
  public final LinearLayout commentTitleContainer;

  @NonNull
  public final FrameLayout emptyLayout;

  /**
   * A nested binding rather than a view; its fields come from NewsIncludeLikeBinding.bind applied
   * to the view found under the likeContainer id.
   */
  @NonNull
  public final NewsIncludeLikeBinding likeContainer;

  @NonNull
  public final NestedRecyclerView rcvAppendix;

  @NonNull
  public final NestedRecyclerView rcvBottomImg;

  @NonNull
  public final NestedRecyclerView rcvDownImg;

  @NonNull
  public final NestedRecyclerView rcvRecommend;

  @NonNull
  public final NestedRecyclerView rcvTopImg;

  @NonNull
  public final NestedRecyclerView rcvUpImg;

  @NonNull
  public final RoundTextView rtvCommentCount;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final RoundTextView tvAuthor;

  @NonNull
  public final RoundTextView tvChannel;

  @NonNull
  public final RoundTextView tvNewsSources;

  @NonNull
  public final RoundTextView tvTimeAndReadCount;

  /**
   * Typed as AlignCornerTextView here, while the other headers use RoundTextView for their
   * tv_title. The assignment in bind therefore throws ClassCastException if this layout puts an
   * incompatible class under that id.
   */
  @NonNull
  public final AlignCornerTextView tvTitle;

  /**
   * This and the two line fields below are plain View, so any view class under their ids is
   * accepted.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final View viewUpLine;

  /**
   * A ViewStub creates its content only when inflate() is called, and then removes itself from its
   * parent. After that, this field still points at the detached stub rather than at the inflated
   * content.
   */
  @NonNull
  public final ViewStub vsVideo;

  /**
   * Private and reached only from bind, once all 21 lookups have returned non-null views.
   */
  private NewsHeaderNewsdetailWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommentSelector commentSelector, @NonNull LinearLayout commentTitleContainer,
      @NonNull FrameLayout emptyLayout, @NonNull NewsIncludeLikeBinding likeContainer,
      @NonNull NestedRecyclerView rcvAppendix, @NonNull NestedRecyclerView rcvBottomImg,
      @NonNull NestedRecyclerView rcvDownImg, @NonNull NestedRecyclerView rcvRecommend,
      @NonNull NestedRecyclerView rcvTopImg, @NonNull NestedRecyclerView rcvUpImg,
      @NonNull RoundTextView rtvCommentCount, @NonNull LinearLayout shareContainer,
      @NonNull RoundTextView tvAuthor, @NonNull RoundTextView tvChannel,
      @NonNull RoundTextView tvNewsSources, @NonNull RoundTextView tvTimeAndReadCount,
      @NonNull AlignCornerTextView tvTitle, @NonNull View viewBottomLine,
      @NonNull View viewTopLine, @NonNull View viewUpLine, @NonNull ViewStub vsVideo) {
    this.rootView = rootView;
    this.commentSelector = commentSelector;
    this.commentTitleContainer = commentTitleContainer;
    this.emptyLayout = emptyLayout;
    this.likeContainer = likeContainer;
    this.rcvAppendix = rcvAppendix;
    this.rcvBottomImg = rcvBottomImg;
    this.rcvDownImg = rcvDownImg;
    this.rcvRecommend = rcvRecommend;
    this.rcvTopImg = rcvTopImg;
    this.rcvUpImg = rcvUpImg;
    this.rtvCommentCount = rtvCommentCount;
    this.shareContainer = shareContainer;
    this.tvAuthor = tvAuthor;
    this.tvChannel = tvChannel;
    this.tvNewsSources = tvNewsSources;
    this.tvTimeAndReadCount = tvTimeAndReadCount;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
    this.viewUpLine = viewUpLine;
    this.vsVideo = vsVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderNewsdetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: nothing is attached, and root layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderNewsdetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is done manually below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_header_newsdetail_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderNewsdetailWebviewBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so a break leaves it naming the view that was
    // missing.
    int id;
    // The labeled block lets every miss jump to one shared error path instead of repeating the
    // throw 21 times.
    missingId: {
      id = R.id.comment_selector;
      CommentSelector commentSelector = rootView.findViewById(id);
      if (commentSelector == null) {
        break missingId;
      }

      id = R.id.comment_title_container;
      LinearLayout commentTitleContainer = rootView.findViewById(id);
      if (commentTitleContainer == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      FrameLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      View likeContainer = rootView.findViewById(id);
      if (likeContainer == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding; if that call throws, the remaining ids below
      // are not checked.
      NewsIncludeLikeBinding binding_likeContainer = NewsIncludeLikeBinding.bind(likeContainer);

      id = R.id.rcv_appendix;
      NestedRecyclerView rcvAppendix = rootView.findViewById(id);
      if (rcvAppendix == null) {
        break missingId;
      }

      id = R.id.rcv_bottomImg;
      NestedRecyclerView rcvBottomImg = rootView.findViewById(id);
      if (rcvBottomImg == null) {
        break missingId;
      }

      id = R.id.rcv_downImg;
      NestedRecyclerView rcvDownImg = rootView.findViewById(id);
      if (rcvDownImg == null) {
        break missingId;
      }

      id = R.id.rcv_recommend;
      NestedRecyclerView rcvRecommend = rootView.findViewById(id);
      if (rcvRecommend == null) {
        break missingId;
      }

      id = R.id.rcv_topImg;
      NestedRecyclerView rcvTopImg = rootView.findViewById(id);
      if (rcvTopImg == null) {
        break missingId;
      }

      id = R.id.rcv_upImg;
      NestedRecyclerView rcvUpImg = rootView.findViewById(id);
      if (rcvUpImg == null) {
        break missingId;
      }

      id = R.id.rtv_commentCount;
      RoundTextView rtvCommentCount = rootView.findViewById(id);
      if (rtvCommentCount == null) {
        break missingId;
      }

      id = R.id.share_container;
      LinearLayout shareContainer = rootView.findViewById(id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.tv_Author;
      RoundTextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      RoundTextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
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

      id = R.id.tv_title;
      AlignCornerTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_BottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_TopLine;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      id = R.id.view_upLine;
      View viewUpLine = rootView.findViewById(id);
      if (viewUpLine == null) {
        break missingId;
      }

      id = R.id.vs_video;
      // The stub can be found only while it is still in the tree, that is, before anything has
      // inflated it.
      ViewStub vsVideo = rootView.findViewById(id);
      if (vsVideo == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; otherwise ClassCastException is thrown even though
      // every child view was found.
      return new NewsHeaderNewsdetailWebviewBinding((LinearLayout) rootView, commentSelector,
          commentTitleContainer, emptyLayout, binding_likeContainer, rcvAppendix, rcvBottomImg,
          rcvDownImg, rcvRecommend, rcvTopImg, rcvUpImg, rtvCommentCount, shareContainer, tvAuthor,
          tvChannel, tvNewsSources, tvTimeAndReadCount, tvTitle, viewBottomLine, viewTopLine,
          viewUpLine, vsVideo);
    }
    // Turns the numeric id into its "package:id/entry" name. For example, a missing vs_video gives
    // a message ending in id/vs_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
