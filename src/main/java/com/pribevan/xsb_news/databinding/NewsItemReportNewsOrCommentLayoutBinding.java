/*
 * Wraps the news_item_report_news_or_comment_layout layout: a LinearLayout root holding the
 * RoundTextView ebItem and the plain View viewLine. inflate creates the view tree and hands it to
 * bind. bind resolves both children by id in that order and either returns a fully populated
 * binding or throws naming the first id it could not find. Callers read ebItem and viewLine
 * directly and use getRoot for the item itself.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsItemReportNewsOrCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView ebItem;

  @NonNull
  public final View viewLine;

  private NewsItemReportNewsOrCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView ebItem, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ebItem = ebItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemReportNewsOrCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemReportNewsOrCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_report_news_or_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemReportNewsOrCommentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ebItem;
      RoundTextView ebItem = rootView.findViewById(id);
      if (ebItem == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new NewsItemReportNewsOrCommentLayoutBinding((LinearLayout) rootView, ebItem,
          viewLine);
    }
    // getResourceName turns the numeric id left in id into a readable name for the message. For
    // example, if ebItem is found but viewLine is not, id still holds R.id.viewLine and the
    // message ends with "id/viewLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
