/*
 * Binds the views of news_dialog_addshortcut_layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up four RoundTextView children and one plain
 * View by ID and keeps them, with the LinearLayout root, in a holder whose fields are all final.
 * The first absent child stops binding with an exception.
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

public final class NewsDialogAddshortcutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvLeft;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final RoundTextView tvSubTitle;

  @NonNull
  public final RoundTextView tvTitle;

  @NonNull
  public final View vMiddleLine;

  private NewsDialogAddshortcutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvLeft, @NonNull RoundTextView tvRight,
      @NonNull RoundTextView tvSubTitle, @NonNull RoundTextView tvTitle,
      @NonNull View vMiddleLine) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vMiddleLine = vMiddleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDialogAddshortcutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDialogAddshortcutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it below. A non-null
    // parent still gives the root layout params suited to it, but attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.news_dialog_addshortcut_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDialogAddshortcutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, if tv_left exists but tv_right does not, the message names tv_right and the later
    // IDs are never checked.
    missingId: {
      id = R.id.tv_left;
      RoundTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RoundTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      RoundTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_middleLine;
      View vMiddleLine = rootView.findViewById(id);
      if (vMiddleLine == null) {
        break missingId;
      }

      return new NewsDialogAddshortcutLayoutBinding((LinearLayout) rootView, tvLeft, tvRight,
          tvSubTitle, tvTitle, vMiddleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
