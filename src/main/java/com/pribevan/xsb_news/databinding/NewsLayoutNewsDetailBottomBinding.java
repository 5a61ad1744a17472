/*
 * Binds the news_layout_news_detail_bottom layout: four ImgTextLayouts, two ViewStubs and a
 * RoundTextView under a LinearLayout root, which is also exposed as llBottom. inflate builds the
 * tree and hands it to bind. bind looks up the seven child ids one after another and throws a
 * NullPointerException naming the first id it cannot find. Because two of the fields are
 * ViewStubs, the binding reflects the tree as it stands before those stubs are inflated.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_news.R;

public final class NewsLayoutNewsDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImgTextLayout itlBottomShare;

  @NonNull
  public final ImgTextLayout itlBottomZan;

  @NonNull
  public final ImgTextLayout itlCollection;

  @NonNull
  public final ImgTextLayout itlComment;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so bind must run while this stub
   * is still in place.
   */
  @NonNull
  public final ViewStub itlMsgNotify;

  /**
   * This is also a ViewStub. It, too, must still be in the tree when bind runs.
   */
  @NonNull
  public final ViewStub itlOpenVoice;

  /**
   * This is the root LinearLayout itself, so it and getRoot are the same object.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RoundTextView rtvBottomComment;

  private NewsLayoutNewsDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImgTextLayout itlBottomShare, @NonNull ImgTextLayout itlBottomZan,
      @NonNull ImgTextLayout itlCollection, @NonNull ImgTextLayout itlComment,
      @NonNull ViewStub itlMsgNotify, @NonNull ViewStub itlOpenVoice,
      @NonNull LinearLayout llBottom, @NonNull RoundTextView rtvBottomComment) {
    this.rootView = rootView;
    this.itlBottomShare = itlBottomShare;
    this.itlBottomZan = itlBottomZan;
    this.itlCollection = itlCollection;
    this.itlComment = itlComment;
    this.itlMsgNotify = itlMsgNotify;
    this.itlOpenVoice = itlOpenVoice;
    this.llBottom = llBottom;
    this.rtvBottomComment = rtvBottomComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutNewsDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutNewsDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root that bind casts below.
    View root = inflater.inflate(R.layout.news_layout_news_detail_bottom, parent, false);
    // A non-null parent is needed when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutNewsDetailBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The seven lookups run in this order: share, zan, collection, comment, msgNotify,
      // openVoice, then bottom_comment. If itl_collection and rtv_bottom_comment are both missing,
      // only itl_collection is reported.
      id = R.id.itl_bottom_share;
      ImgTextLayout itlBottomShare = rootView.findViewById(id);
      if (itlBottomShare == null) {
        break missingId;
      }

      id = R.id.itl_bottom_zan;
      ImgTextLayout itlBottomZan = rootView.findViewById(id);
      if (itlBottomZan == null) {
        break missingId;
      }

      id = R.id.itl_collection;
      ImgTextLayout itlCollection = rootView.findViewById(id);
      if (itlCollection == null) {
        break missingId;
      }

      id = R.id.itl_comment;
      ImgTextLayout itlComment = rootView.findViewById(id);
      if (itlComment == null) {
        break missingId;
      }

      // If this stub has already been inflated, the search no longer returns a ViewStub for this
      // id.
      id = R.id.itl_msgNotify;
      ViewStub itlMsgNotify = rootView.findViewById(id);
      if (itlMsgNotify == null) {
        break missingId;
      }

      id = R.id.itl_openVoice;
      ViewStub itlOpenVoice = rootView.findViewById(id);
      if (itlOpenVoice == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A wrong root type surfaces as ClassCastException
      // only after the first six ids are found.
      final LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.rtv_bottom_comment;
      RoundTextView rtvBottomComment = rootView.findViewById(id);
      if (rtvBottomComment == null) {
        break missingId;
      }

      return new NewsLayoutNewsDetailBottomBinding((LinearLayout) rootView, itlBottomShare,
          itlBottomZan, itlCollection, itlComment, itlMsgNotify, itlOpenVoice, llBottom,
          rtvBottomComment);
    }
    // Only the first missing id is reported. The remaining lookups never run once a break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
