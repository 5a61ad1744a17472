/*
 * Binds the edit-info layout, a LinearLayout root with a round edit field, a LinearLayout and a
 * round text view, all found by ID. bind checks et_content, ll_nickname_remark and nickname_remark
 * in that order, and the first one missing stops the search and puts its resource name into a
 * NullPointerException. The inflate overloads only build the view and pass its root to bind, so
 * every path runs the same checks.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

public final class EditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundEditTextView etContent;

  @NonNull
  public final LinearLayout llNicknameRemark;

  @NonNull
  public final RoundTextView nicknameRemark;

  private EditInfoBinding(@NonNull LinearLayout rootView, @NonNull RoundEditTextView etContent,
      @NonNull LinearLayout llNicknameRemark, @NonNull RoundTextView nicknameRemark) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llNicknameRemark = llNicknameRemark;
    this.nicknameRemark = nicknameRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xsb_mine_activity_edit_info, parent, false);
    // parent may be null only when attachToParent is false; a true flag with a null parent throws
    // a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      RoundEditTextView etContent = (RoundEditTextView) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_nickname_remark;
      LinearLayout llNicknameRemark = (LinearLayout) rootView.findViewById(id);
      if (llNicknameRemark == null) {
        break missingId;
      }

      id = R.id.nickname_remark;
      RoundTextView nicknameRemark = (RoundTextView) rootView.findViewById(id);
      if (nicknameRemark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a type check, so a root of another type throws
      // ClassCastException, but only after all three child lookups have succeeded.
      return new EditInfoBinding((LinearLayout) rootView, etContent, llNicknameRemark,
          nicknameRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
