/*
 * Binds the news_layout_comment_newstitle_layout tree, whose root is a CardView, to typed fields
 * for two RoundTextViews. The inflate overloads inflate the layout and pass the result to bind.
 * bind checks the two child ids in a fixed order and throws a NullPointerException that carries
 * the resource name of the first missing view.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;

public final class NewsLayoutCommentNewstitleLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than by
   * id lookup.
   */
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final RoundTextView rtvTitle;

  @NonNull
  public final RoundTextView tvTag;

  private NewsLayoutCommentNewstitleLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cvCard, @NonNull RoundTextView rtvTitle, @NonNull RoundTextView tvTag) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.rtvTitle = rtvTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutCommentNewstitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutCommentNewstitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the CardView itself. Attaching happens in
    // the next step only on request.
    View root = inflater.inflate(R.layout.news_layout_comment_newstitle_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutCommentNewstitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a CardView therefore fails with a
      // ClassCastException even when the ids are present.
      final CardView cvCard = (CardView) rootView;

      // The rtv_title lookup comes before tv_tag, so when both are absent the error reports
      // rtv_title.
      id = R.id.rtv_title;
      RoundTextView rtvTitle = rootView.findViewById(id);
      if (rtvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RoundTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new NewsLayoutCommentNewstitleLayoutBinding((CardView) rootView, cvCard, rtvTitle,
          tvTag);
    }
    // This is reached only through a break, with id still holding the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
