/*
 * Binds main_dialog_custom_update_layout: a LinearLayout root with a progress bar, left and right
 * texts, a waiting text, a BaseWebView and a title. inflate creates the tree and passes its root
 * to bind; bind can also take an existing root. bind checks six ids in a fixed order and stops at
 * the first missing one to throw a NullPointerException with its resource name. Otherwise it
 * returns an object exposing the six views as public final fields, next to the root from getRoot.
 */
package com.pribevan.xsb_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_main.R;

public final class MainDialogCustomUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final RoundTextView tvLeft;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final RoundTextView tvWaitDown;

  @NonNull
  public final BaseWebView updateRemark;

  @NonNull
  public final RoundTextView updateTitle;

  /**
   * Only bind calls this, and only after all six lookups succeeded, which is what lets each field
   * be marked non-null.
   */
  private MainDialogCustomUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbUpdate, @NonNull RoundTextView tvLeft, @NonNull RoundTextView tvRight,
      @NonNull RoundTextView tvWaitDown, @NonNull BaseWebView updateRemark,
      @NonNull RoundTextView updateTitle) {
    this.rootView = rootView;
    this.pbUpdate = pbUpdate;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvWaitDown = tvWaitDown;
    this.updateRemark = updateRemark;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogCustomUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogCustomUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; when attachToParent is true the root is
    // added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.main_dialog_custom_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogCustomUpdateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.pb_update;
      ProgressBar pbUpdate = rootView.findViewById(id);
      if (pbUpdate == null) {
        break missingId;
      }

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

      id = R.id.tvWaitDown;
      RoundTextView tvWaitDown = rootView.findViewById(id);
      if (tvWaitDown == null) {
        break missingId;
      }

      id = R.id.update_remark;
      // The BaseWebView type is checked at this assignment, so a view of an unrelated class
      // carrying this id throws ClassCastException instead of reaching the null check.
      BaseWebView updateRemark = rootView.findViewById(id);
      if (updateRemark == null) {
        break missingId;
      }

      id = R.id.update_title;
      RoundTextView updateTitle = rootView.findViewById(id);
      if (updateTitle == null) {
        break missingId;
      }

      // Reaching this line means none of the six lookups returned null; the root cast requires a
      // LinearLayout at the top of the layout.
      return new MainDialogCustomUpdateLayoutBinding((LinearLayout) rootView, pbUpdate, tvLeft,
          tvRight, tvWaitDown, updateRemark, updateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
