/*
 * Inflates the news_fragment_qk_channel layout, or binds an existing view of it, and exposes a
 * loading view, a plain RecyclerView and an XRecyclerView under a LinearLayout root. The inflate
 * overloads hand the inflated root to bind. bind checks the three ids in order and builds the
 * binding in one constructor call, or throws naming the first id it did not find.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsFragmentQkChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final XRecyclerView xrvContent;

  private NewsFragmentQkChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadView, @NonNull RecyclerView rvDate,
      @NonNull XRecyclerView xrvContent) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.rvDate = rvDate;
    this.xrvContent = xrvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentQkChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentQkChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the same root reaches bind whether or
    // not it was attached. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.news_fragment_qk_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentQkChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order is loadView, rv_date, then xrv_content. With rv_date absent, the exception names
      // rv_date even if xrv_content is missing too.
      id = R.id.loadView;
      LoadingView loadView = rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.rv_date;
      // rvDate is declared as a plain RecyclerView and xrvContent as an XRecyclerView.
      // findViewById's generic result is cast at each assignment, so a view of an unrelated class
      // under either id throws ClassCastException.
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.xrv_content;
      XRecyclerView xrvContent = rootView.findViewById(id);
      if (xrvContent == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root class fails this cast.
      return new NewsFragmentQkChannelBinding((LinearLayout) rootView, loadView, rvDate,
          xrvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
