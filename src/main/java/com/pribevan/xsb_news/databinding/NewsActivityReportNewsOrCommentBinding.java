/*
 * Binds the news_activity_report_news_or_comment layout, whose ConstraintLayout root holds four
 * required children: an edit view, a RecyclerView, a text view and a title view. inflate produces
 * the tree, and bind resolves the children by id in order. If one is not found, bind throws a
 * NullPointerException that names the first absent one.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsActivityReportNewsOrCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditTextView edtContent;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Held only as View, so the lookup accepts any view class with this id. Callers cast it to use
   * more specific methods.
   */
  @NonNull
  public final View xsbViewTitle;

  private NewsActivityReportNewsOrCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditTextView edtContent, @NonNull RecyclerView rlvContent,
      @NonNull RoundTextView tvSubmit, @NonNull View xsbViewTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.rlvContent = rlvContent;
    this.tvSubmit = tvSubmit;
    this.xsbViewTitle = xsbViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityReportNewsOrCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityReportNewsOrCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. parent only shapes the layout params, and addView
    // attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_activity_report_news_or_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityReportNewsOrCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order edtContent, rlvContent, tvSubmit, xsbViewTitle. The first null
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.edtContent;
      RoundEditTextView edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.rlvContent;
      RecyclerView rlvContent = rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.xsb_view_title;
      View xsbViewTitle = rootView.findViewById(id);
      if (xsbViewTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when the layout's top
      // element is another type.
      return new NewsActivityReportNewsOrCommentBinding((ConstraintLayout) rootView, edtContent,
          rlvContent, tvSubmit, xsbViewTitle);
    }
    // Runs only after a break, so the name shown is the resource of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
