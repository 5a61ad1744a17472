/*
 * Binds the news_item_news_live_detail_notice_comment layout, a LinearLayout root, to eight child
 * views: a CircleImageView, an ImageView, an inner LinearLayout and five RoundTextView fields.
 * bind looks each one up by ID in field order and aborts at the first that is missing, so the
 * binding exists only when the layout provides all eight. The inflate methods are thin wrappers:
 * they create the root, optionally attach it to a parent, and delegate to bind.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemNewsLiveDetailNoticeCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView imgShangBang;

  /**
   * Declared as a LinearLayout, the same type bind assigns the rlv_content lookup to. If the
   * layout held a view of another type under that ID, the assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlvContent;

  @NonNull
  public final RoundTextView rtvContent;

  @NonNull
  public final RoundTextView rtvOriginal;

  @NonNull
  public final RoundTextView rtvTime;

  @NonNull
  public final RoundTextView rtvUserName;

  @NonNull
  public final RoundTextView rtvUserNameDesc;

  /**
   * The constructor is private, so bind is the only way to build the object, and every argument is
   * a view that bind already found to be non-null.
   */
  private NewsItemNewsLiveDetailNoticeCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView imgShangBang,
      @NonNull LinearLayout rlvContent, @NonNull RoundTextView rtvContent,
      @NonNull RoundTextView rtvOriginal, @NonNull RoundTextView rtvTime,
      @NonNull RoundTextView rtvUserName, @NonNull RoundTextView rtvUserNameDesc) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.imgShangBang = imgShangBang;
    this.rlvContent = rlvContent;
    this.rtvContent = rtvContent;
    this.rtvOriginal = rtvOriginal;
    this.rtvTime = rtvTime;
    this.rtvUserName = rtvUserName;
    this.rtvUserNameDesc = rtvUserNameDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsLiveDetailNoticeCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsLiveDetailNoticeCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView after inflating, rather than letting inflate attach, means the
    // returned root is always this layout's LinearLayout and not parent.
    View root = inflater.inflate(R.layout.news_item_news_live_detail_notice_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsLiveDetailNoticeCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // All eight checks share one exit. Whichever lookup fails first sets id and breaks. When
    // several views are missing, only the earliest in the order civ_header through
    // rtv_userName_desc appears in the message.
    missingId: {
      CircleImageView civHeader = rootView.findViewById(R.id.civ_header);
      if (civHeader == null) {
        id = R.id.civ_header;
        break missingId;
      }
      ImageView imgShangBang = rootView.findViewById(R.id.img_shangBang);
      if (imgShangBang == null) {
        id = R.id.img_shangBang;
        break missingId;
      }
      LinearLayout rlvContent = rootView.findViewById(R.id.rlv_content);
      if (rlvContent == null) {
        id = R.id.rlv_content;
        break missingId;
      }
      RoundTextView rtvContent = rootView.findViewById(R.id.rtv_content);
      if (rtvContent == null) {
        id = R.id.rtv_content;
        break missingId;
      }
      RoundTextView rtvOriginal = rootView.findViewById(R.id.rtv_original);
      if (rtvOriginal == null) {
        id = R.id.rtv_original;
        break missingId;
      }
      RoundTextView rtvTime = rootView.findViewById(R.id.rtv_time);
      if (rtvTime == null) {
        id = R.id.rtv_time;
        break missingId;
      }
      RoundTextView rtvUserName = rootView.findViewById(R.id.rtv_userName);
      if (rtvUserName == null) {
        id = R.id.rtv_userName;
        break missingId;
      }
      RoundTextView rtvUserNameDesc = rootView.findViewById(R.id.rtv_userName_desc);
      if (rtvUserNameDesc == null) {
        id = R.id.rtv_userName_desc;
        break missingId;
      }
      return new NewsItemNewsLiveDetailNoticeCommentBinding((LinearLayout) rootView, civHeader,
          imgShangBang, rlvContent, rtvContent, rtvOriginal, rtvTime, rtvUserName, rtvUserNameDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
