/*
 * Binds the news_fragment_news_notice layout, whose root is a LinearLayout, to a close image, a
 * notice list and a text view for when there are no notices. Both inflate overloads create the
 * tree and then call bind, which finds the three views in order and throws on the first missing
 * ID.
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

import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentNewsNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final XRecyclerView rcvNoticeContent;

  @NonNull
  public final RoundTextView rtvNoNotice;

  private NewsFragmentNewsNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull XRecyclerView rcvNoticeContent, @NonNull RoundTextView rtvNoNotice) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rcvNoticeContent = rcvNoticeContent;
    this.rtvNoNotice = rtvNoNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root and not the parent, because false is passed. Attaching is done by
    // hand afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment_news_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the error names
      // img_close first.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rcv_noticeContent;
      XRecyclerView rcvNoticeContent = rootView.findViewById(id);
      if (rcvNoticeContent == null) {
        break missingId;
      }

      id = R.id.rtv_noNotice;
      RoundTextView rtvNoNotice = rootView.findViewById(id);
      if (rtvNoNotice == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a LinearLayout.
      return new NewsFragmentNewsNoticeBinding((LinearLayout) rootView, imgClose, rcvNoticeContent,
          rtvNoNotice);
    }
    // The name comes from whichever ID was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
