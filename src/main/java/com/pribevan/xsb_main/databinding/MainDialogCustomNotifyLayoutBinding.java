/*
 * Binds main_dialog_custom_notify_layout, whose root is a CardView holding a LinearLayout content
 * area and three RoundTextViews. inflate builds the view tree and forwards its root to bind; bind
 * may also be called directly on a root already in place. The four children are resolved by id in
 * a fixed order, and the binding is built only once all four are found. Otherwise the first
 * missing id is reported in a NullPointerException.
 */
package com.pribevan.xsb_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_main.R;

public final class MainDialogCustomNotifyLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the passed root to that class, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cvContent;

  @NonNull
  public final RoundTextView tvPushTitle;

  @NonNull
  public final RoundTextView updateMsg;

  @NonNull
  public final RoundTextView updateTitle;

  private MainDialogCustomNotifyLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cvContent, @NonNull RoundTextView tvPushTitle,
      @NonNull RoundTextView updateMsg, @NonNull RoundTextView updateTitle) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.tvPushTitle = tvPushTitle;
    this.updateMsg = updateMsg;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogCustomNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogCustomNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so that addView below does the
    // attaching; with true and a null parent, that call throws.
    View root = inflater.inflate(R.layout.main_dialog_custom_notify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogCustomNotifyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.cv_content;
      LinearLayout cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.tv_pushTitle;
      RoundTextView tvPushTitle = rootView.findViewById(id);
      if (tvPushTitle == null) {
        break missingId;
      }

      id = R.id.update_msg;
      RoundTextView updateMsg = rootView.findViewById(id);
      if (updateMsg == null) {
        break missingId;
      }

      id = R.id.update_title;
      RoundTextView updateTitle = rootView.findViewById(id);
      if (updateTitle == null) {
        break missingId;
      }

      return new MainDialogCustomNotifyLayoutBinding((CardView) rootView, cvContent, tvPushTitle,
          updateMsg, updateTitle);
    }
    // If update_msg is absent, update_title is never looked up and the message names update_msg
    // through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
