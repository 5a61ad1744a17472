/*
 * Holds typed references to the views of the forum_like_layout resource. Either inflate overload
 * builds that layout and hands its root to bind. bind finds five child views by id and keeps them
 * in public final fields, next to the ConstraintLayout root that getRoot returns. If any id is not
 * found, bind throws a NullPointerException naming that id, so an instance exists only when all
 * five views were found.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.RoundTextView;

public final class ForumLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView header;

  @NonNull
  public final View llVAuthenticationImg;

  @NonNull
  public final RoundTextView tvName;

  @NonNull
  public final RoundTextView tvUserFans;

  private ForumLikeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flHeader,
      @NonNull ImageView header, @NonNull View llVAuthenticationImg,
      @NonNull RoundTextView tvName, @NonNull RoundTextView tvUserFans) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.header = header;
    this.llVAuthenticationImg = llVAuthenticationImg;
    this.tvName = tvName;
    this.tvUserFans = tvUserFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params for the
    // root. Attaching is done by hand below, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.forum_like_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null. The one-argument inflate passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLikeLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a missing view can be named.
    int id;
    // Lookups run in a fixed order, starting with flHeader. If both header and tv_name are absent,
    // the break at header comes first and the message names header. Falling out of this block
    // always leads to the throw.
    missingId: {
      id = R.id.flHeader;
      // A view with this id but of another class throws ClassCastException here, not the
      // missing-view error.
      FrameLayout flHeader = (FrameLayout) rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = (ImageView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.llVAuthenticationImg;
      // Kept as a plain View with no cast, so any view class under this id is accepted.
      View llVAuthenticationImg = rootView.findViewById(id);
      if (llVAuthenticationImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RoundTextView tvName = (RoundTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_fans;
      RoundTextView tvUserFans = (RoundTextView) rootView.findViewById(id);
      if (tvUserFans == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other class fails this cast after all five
      // lookups have succeeded.
      return new ForumLikeLayoutBinding((ConstraintLayout) rootView, flHeader, header,
          llVAuthenticationImg, tvName, tvUserFans);
    }
    // getResourceName returns the full package:id/entry form, such as "…:id/tv_name". That form is
    // then appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
