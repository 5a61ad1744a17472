/*
 * Gives typed access to the five views of the main_warning_mssage_bg layout, whose root is a
 * CardView. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * every child by id in a fixed order and either returns a fully populated binding or throws. A
 * binding is therefore never created with a null field.
 */
package com.pribevan.xsb_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_main.R;

public final class MainWarningMssageBgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civDelContent;

  @NonNull
  public final CircleImageView imgWaringImg;

  @NonNull
  public final RoundTextView rtvWarningContent;

  @NonNull
  public final RoundTextView rtvWarningTitle;

  @NonNull
  public final RoundTextView tvTitlePush;

  private MainWarningMssageBgBinding(@NonNull CardView rootView,
      @NonNull CircleImageView civDelContent, @NonNull CircleImageView imgWaringImg,
      @NonNull RoundTextView rtvWarningContent, @NonNull RoundTextView rtvWarningTitle,
      @NonNull RoundTextView tvTitlePush) {
    this.rootView = rootView;
    this.civDelContent = civDelContent;
    this.imgWaringImg = imgWaringImg;
    this.rtvWarningContent = rtvWarningContent;
    this.rtvWarningTitle = rtvWarningTitle;
    this.tvTitlePush = tvTitlePush;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that was passed to bind, which is the inflated layout root when the
    // binding comes from inflate.
    return rootView;
  }

  @NonNull
  public static MainWarningMssageBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWarningMssageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done manually after inflation, which means a true attachToParent
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.main_warning_mssage_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWarningMssageBgBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order the fields are declared, and the first null lookup breaks out
    // with id still holding that view's resource id.
    missingId: {
      id = R.id.civ_del_content;
      CircleImageView civDelContent = (CircleImageView) rootView.findViewById(id);
      if (civDelContent == null) {
        break missingId;
      }

      id = R.id.img_waringImg;
      CircleImageView imgWaringImg = (CircleImageView) rootView.findViewById(id);
      if (imgWaringImg == null) {
        break missingId;
      }

      id = R.id.rtv_warningContent;
      RoundTextView rtvWarningContent = (RoundTextView) rootView.findViewById(id);
      if (rtvWarningContent == null) {
        break missingId;
      }

      id = R.id.rtv_warningTitle;
      RoundTextView rtvWarningTitle = (RoundTextView) rootView.findViewById(id);
      if (rtvWarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_push;
      RoundTextView tvTitlePush = (RoundTextView) rootView.findViewById(id);
      if (tvTitlePush == null) {
        break missingId;
      }

      // Casting the root to CardView means bind must be given the layout root itself; any other
      // view type throws ClassCastException.
      return new MainWarningMssageBgBinding((CardView) rootView, civDelContent, imgWaringImg,
          rtvWarningContent, rtvWarningTitle, tvTitlePush);
    }
    // Only reached on a failed lookup; the integer id is converted to its resource name so the
    // exception message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
